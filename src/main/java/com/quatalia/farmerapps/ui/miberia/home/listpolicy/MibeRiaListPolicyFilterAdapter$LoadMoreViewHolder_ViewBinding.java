/*
 * Binds the load-more row's text view into a LoadMoreViewHolder by id and releases it on unbind.
 */
package com.quatalia.farmerapps.ui.miberia.home.listpolicy;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MibeRiaListPolicyFilterAdapter$LoadMoreViewHolder_ViewBinding implements Unbinder {
  private MibeRiaListPolicyFilterAdapter.LoadMoreViewHolder target;

  public MibeRiaListPolicyFilterAdapter$LoadMoreViewHolder_ViewBinding(
      MibeRiaListPolicyFilterAdapter.LoadMoreViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no tv_load_more view or that view is not a TextView.
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
    MibeRiaListPolicyFilterAdapter.LoadMoreViewHolder target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadMore = null;
  }
}
