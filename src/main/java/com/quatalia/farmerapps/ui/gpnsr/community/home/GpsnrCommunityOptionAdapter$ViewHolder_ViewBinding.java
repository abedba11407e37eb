/*
 * Looks up the views of one community-option row by id and stores them in a
 * GpsnrCommunityOptionAdapter.ViewHolder: the title text, the see-all text, the nested horizontal
 * list and the content container. unbind sets the same fields to null and can run only once per
 * binding.
 */
package com.quatalia.farmerapps.ui.gpnsr.community.home;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class GpsnrCommunityOptionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GpsnrCommunityOptionAdapter.ViewHolder target;

  @UiThread
  public GpsnrCommunityOptionAdapter$ViewHolder_ViewBinding(GpsnrCommunityOptionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCommunityOption = Utils.findRequiredViewAsType(source, R.id.tvCommunityOption, "field 'tvCommunityOption'", TextView.class);
    target.tvSeeAllCommunity = Utils.findRequiredViewAsType(source, R.id.tvSeeAllCommunity, "field 'tvSeeAllCommunity'", TextView.class);
    target.rvCommunity = Utils.findRequiredViewAsType(source, R.id.rvCommunity, "field 'rvCommunity'", RecyclerView.class);
    // layoutContent is looked up as a plain View because the holder declares it as View, so no
    // type check applies.
    target.layoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GpsnrCommunityOptionAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommunityOption = null;
    target.tvSeeAllCommunity = null;
    target.rvCommunity = null;
    target.layoutContent = null;
  }
}
