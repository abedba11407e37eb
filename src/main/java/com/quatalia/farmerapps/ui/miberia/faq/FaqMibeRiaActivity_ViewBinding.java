/*
 * Links each annotated view field of the FAQ activity to its layout view by id, and clears those
 * fields again on unbind.
 */
package com.quatalia.farmerapps.ui.miberia.faq;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;

public class FaqMibeRiaActivity_ViewBinding implements Unbinder {
  private FaqMibeRiaActivity target;

  public FaqMibeRiaActivity_ViewBinding(FaqMibeRiaActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes the lookup throw,
    // naming the field in the message.
    target.layoutLoading = Utils.findRequiredViewAsType(source, R.id.layoutLoading, "field 'layoutLoading'", ShimmerFrameLayout.class);
    target.lyEmpty = Utils.findRequiredViewAsType(source, R.id.lyEmpty, "field 'lyEmpty'", LinearLayout.class);
    target.rvFaq = Utils.findRequiredViewAsType(source, R.id.rvFaq, "field 'rvFaq'", RecyclerView.class);
    target.llFaq = Utils.findRequiredViewAsType(source, R.id.ll_faq, "field 'llFaq'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tvContact, "field 'tvContact'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.lyHelp = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'lyHelp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FaqMibeRiaActivity target = this.target;
    // Calling unbind a second time throws, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutLoading = null;
    target.lyEmpty = null;
    target.rvFaq = null;
    target.llFaq = null;
    target.toolbar = null;
    target.tvContact = null;
    target.refreshLayout = null;
    target.lyHelp = null;
  }
}
