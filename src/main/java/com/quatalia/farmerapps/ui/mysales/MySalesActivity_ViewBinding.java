/*
 * Connects MySalesActivity's view fields to the views in its layout and wires the period label's
 * click to changePeriod. The constructor looks up every required view by id and fails when one is
 * missing or has the wrong type. unbind clears those fields and the click listener, and it may run
 * only once.
 */
package com.quatalia.farmerapps.ui.mysales;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class MySalesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind finds it null and throws.
   */
  private MySalesActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on it.
   */
  private View changePeriodView;

  public MySalesActivity_ViewBinding(final MySalesActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvTransaction = Utils.findRequiredViewAsType(source, R.id.rvTransaction, "field 'rvTransaction'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    // One view serves as both a field and a click source, so it is looked up once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.tvChangePeriod, "field 'tvChangePeriod' and method 'changePeriod'");
    target.tvChangePeriod = Utils.castView(view, R.id.tvChangePeriod, "field 'tvChangePeriod'", TextView.class);
    changePeriodView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePeriod();
      }
    });
    target.rvFilter = Utils.findRequiredViewAsType(source, R.id.rvFilter, "field 'rvFilter'", RecyclerView.class);
    target.layoutFilter = Utils.findRequiredView(source, R.id.layoutFilter, "field 'layoutFilter'");
    target.layoutFilterLoading = Utils.findRequiredView(source, R.id.layoutFilterLoading, "field 'layoutFilterLoading'");
    target.layoutNoData = Utils.findRequiredView(source, R.id.layoutNoData, "field 'layoutNoData'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySalesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvTransaction = null;
    target.layoutLoading = null;
    target.tvChangePeriod = null;
    target.rvFilter = null;
    target.layoutFilter = null;
    target.layoutFilterLoading = null;
    target.layoutNoData = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the click callback's reference to the activity.
    changePeriodView.setOnClickListener(null);
    changePeriodView = null;
  }
}
