/*
 * Binds the price activity's layout. The constructor finds each required view in the source,
 * stores it on the activity's fields, and gives the filter card a debounced click listener that
 * calls filterClicked. unbind clears those fields and the listener once; calling it again throws
 * because the target reference is already null.
 */
package com.quatalia.farmerapps.ui.tradernew.todayprice;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class TraderTodayPriceActivity_ViewBinding implements Unbinder {
  private TraderTodayPriceActivity target;

  /**
   * The filter card has no field on the activity, so its view is kept here for unbind to detach
   * the listener.
   */
  private View filterView;

  public TraderTodayPriceActivity_ViewBinding(TraderTodayPriceActivity target, View source) {
    this.target = target;

    target.rvTraderPriceInfo = Utils.findRequiredViewAsType(source, R.id.rvTraderPriceInfo, "field 'rvTraderPriceInfo'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The loading and empty layouts are bound as plain views, since the activity only changes
    // their visibility.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cvFilter, "method 'filterClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TraderTodayPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTraderPriceInfo = null;
    target.toolbar = null;
    target.layoutLoading = null;
    target.layoutEmpty = null;
    target.tvEmptyMessage = null;
    target.swipeRefreshLayout = null;

    // Detaching the listener stops the card from calling back into the activity after unbind.
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
