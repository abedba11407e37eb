/*
 * Generated ButterKnife binding for the district price list screen. It looks up eight required
 * views into the activity's fields, throwing if one is missing or has the wrong type, and sends
 * clicks on the filter card to filterClicked through a debouncing listener. unbind nulls those
 * fields, removes the click listener, and throws if it is called a second time.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class PriceInfoNewLocalDistrictActivity_ViewBinding implements Unbinder {
  private PriceInfoNewLocalDistrictActivity target;

  private View filterView;

  @UiThread
  public PriceInfoNewLocalDistrictActivity_ViewBinding(PriceInfoNewLocalDistrictActivity target,
      View source) {
    this.target = target;

    target.rvPriceInfo = Utils.findRequiredViewAsType(source, R.id.rvPriceInfo, "field 'rvPriceInfo'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
    target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.ivEmptyImage, "field 'ivEmptyImage'", ImageView.class);
    target.tvLabelMarketPrice = Utils.findRequiredViewAsType(source, R.id.tvLabelMarketPrice, "field 'tvLabelMarketPrice'", TextView.class);
    View view;
    // The filter card is looked up only for its click handler and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.cvFilter, "method 'filterClicked'");
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filterClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceInfoNewLocalDistrictActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPriceInfo = null;
    target.toolbar = null;
    target.layoutLoading = null;
    target.swipeRefreshLayout = null;
    target.layoutEmpty = null;
    target.tvEmptyMessage = null;
    target.ivEmptyImage = null;
    target.tvLabelMarketPrice = null;

    // Clearing the listener stops the filter card from calling back into a destroyed activity.
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
