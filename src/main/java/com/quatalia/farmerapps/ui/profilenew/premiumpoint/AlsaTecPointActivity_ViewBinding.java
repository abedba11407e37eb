/*
 * Assigns the activity's RecyclerView, toolbar, loading container and error text from the root
 * view, and nulls the same four fields on unbind. target holds the activity between the two calls;
 * unbind clears it first, so a second unbind throws instead of running again.
 */
package com.quatalia.farmerapps.ui.profilenew.premiumpoint;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

/**
 * Binds the four views of AlsaTecPointActivity. A missing id or a wrong view type throws
 * IllegalStateException at bind time.
 */
public class AlsaTecPointActivity_ViewBinding implements Unbinder {
  private AlsaTecPointActivity target;

  public AlsaTecPointActivity_ViewBinding(AlsaTecPointActivity target, View source) {
    this.target = target;

    target.rvPremiumPoint = Utils.findRequiredViewAsType(source, R.id.rvPremiumPoint, "field 'rvPremiumPoint'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // layoutLoading is bound as plain View, so only View methods such as setVisibility are
    // available on it.
    target.layoutLoading = Utils.findRequiredView(source, R.id.layoutLoading, "field 'layoutLoading'");
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
  }

  @Override
  public void unbind() {
    AlsaTecPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPremiumPoint = null;
    target.toolbar = null;
    target.layoutLoading = null;
    target.tvError = null;
  }
}
