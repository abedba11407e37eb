/*
 * ButterKnife binding for the community list activity. The constructor looks up four views in the
 * given root and writes them into the activity's fields, failing with the quoted field description
 * if a required id is missing or has the wrong type. unbind nulls those fields and drops the
 * target.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.view.SwipeRefreshLayout;

public class GpsnrCommunityListActivity_ViewBinding implements Unbinder {
  private GpsnrCommunityListActivity target;

  public GpsnrCommunityListActivity_ViewBinding(GpsnrCommunityListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvCommunity = Utils.findRequiredViewAsType(source, R.id.rvCommunity, "field 'rvCommunity'", RecyclerView.class);
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GpsnrCommunityListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because the target is cleared first, a second unbind call throws IllegalStateException
    // instead of clearing again.
    this.target = null;

    target.toolbar = null;
    target.rvCommunity = null;
    target.layoutLoading = null;
    target.swipeRefreshLayout = null;
  }
}
