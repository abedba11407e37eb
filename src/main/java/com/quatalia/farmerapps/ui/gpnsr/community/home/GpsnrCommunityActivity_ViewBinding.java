/*
 * Connects the home activity's view fields to views found by id in the given source view, and
 * unbind sets them all back to null. It sets no click handlers. Every lookup is required, so a
 * layout lacking any id fails when the binding is constructed. Calling unbind twice throws
 * IllegalStateException.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.home;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class GpsnrCommunityActivity_ViewBinding implements Unbinder {
  private GpsnrCommunityActivity target;

  public GpsnrCommunityActivity_ViewBinding(GpsnrCommunityActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvComingSoonTitle = Utils.findRequiredViewAsType(source, R.id.tvComingSoonTitle, "field 'tvComingSoonTitle'", TextView.class);
    target.tvComingSoonMessage = Utils.findRequiredViewAsType(source, R.id.tvComingSoonMessage, "field 'tvComingSoonMessage'", TextView.class);
    target.rvCommunityOption = Utils.findRequiredViewAsType(source, R.id.rvCommunityOption, "field 'rvCommunityOption'", RecyclerView.class);
    // Container layouts are bound as plain View with no cast, since only View methods are needed
    // for them.
    target.layoutCommodityHome = Utils.findRequiredView(source, R.id.layoutCommodityHome, "field 'layoutCommodityHome'");
    target.layoutComingSoon = Utils.findRequiredView(source, R.id.layoutComingSoon, "field 'layoutComingSoon'");
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    // This SwipeRefreshLayout is the app's own class from util.view, matching the field's declared
    // type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tvEmptyMessage, "field 'tvEmptyMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    GpsnrCommunityActivity target = this.target;
    // A cleared target marks the binding as already undone, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views of its old layout.
    target.toolbar = null;
    target.tvComingSoonTitle = null;
    target.tvComingSoonMessage = null;
    target.rvCommunityOption = null;
    target.layoutCommodityHome = null;
    target.layoutComingSoon = null;
    target.layoutLoading = null;
    target.layoutEmpty = null;
    target.layoutInfo = null;
    target.swipeRefreshLayout = null;
    target.tvEmptyMessage = null;
  }
}
