/*
 * Connects the province price-info activity to its layout. The constructor looks up each required
 * view in the source hierarchy, stores it on the activity, and routes taps on the filter card to
 * filterClicked. unbind reverses this by nulling the activity's view fields and detaching the
 * filter listener, and it may run only once per binding.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class PriceInfoNewLocalProvinceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released, so a second unbind
   * throws.
   */
  private PriceInfoNewLocalProvinceActivity target;

  /**
   * Kept apart from target.cvFilter so unbind can still detach the click listener after the
   * activity's field has been nulled.
   */
  private View cvFilterView;

  public PriceInfoNewLocalProvinceActivity_ViewBinding(final PriceInfoNewLocalProvinceActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of another type throws, and the quoted text
    // names the field in that error.
    target.rvPriceInfo = Utils.findRequiredViewAsType(source, R.id.rvPriceInfo, "field 'rvPriceInfo'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
    target.ivEmptyImage = Utils.findRequiredViewAsType(source, R.id.ivEmptyImage, "field 'ivEmptyImage'", ImageView.class);
    target.tvLabelMarketPrice = Utils.findRequiredViewAsType(source, R.id.tvLabelMarketPrice, "field 'tvLabelMarketPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvFilter, "field 'cvFilter' and method 'filterClicked'");
    target.cvFilter = view;
    cvFilterView = view;
    // The debouncing listener swallows quick repeated taps, so they do not each reach
    // filterClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PriceInfoNewLocalProvinceActivity target = this.target;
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
    target.cvFilter = null;

    cvFilterView.setOnClickListener(null);
    cvFilterView = null;
  }
}
