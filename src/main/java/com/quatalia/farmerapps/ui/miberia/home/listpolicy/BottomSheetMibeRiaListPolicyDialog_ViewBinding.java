/*
 * Binds the policy-list dialog's layout to its fields. The close icon and select button get
 * debouncing click listeners that call close and select; the other views are plain typed lookups
 * that throw if an id is missing or has another class. unbind may run only once: it nulls the
 * fields and removes both listeners, so the views no longer hold the dialog.
 */
package com.quatalia.farmerapps.ui.miberia.home.listpolicy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quatalia.farmcloud.R;

public class BottomSheetMibeRiaListPolicyDialog_ViewBinding implements Unbinder {
  private BottomSheetMibeRiaListPolicyDialog target;

  /**
   * Untyped views kept only so unbind can clear their listeners.
   */
  private View ivCloseView;

  private View btnSelectView;

  public BottomSheetMibeRiaListPolicyDialog_ViewBinding(
      BottomSheetMibeRiaListPolicyDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvPolicy = Utils.findRequiredViewAsType(source, R.id.rv_policy, "field 'rvPolicy'", RecyclerView.class);
    target.shimmerPolicy = Utils.findRequiredViewAsType(source, R.id.shimmer_policy, "field 'shimmerPolicy'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_select, "field 'btnSelect' and method 'select'");
    target.btnSelect = Utils.castView(view, R.id.btn_select, "field 'btnSelect'", Button.class);
    btnSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.select();
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BottomSheetMibeRiaListPolicyDialog target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.rvPolicy = null;
    target.shimmerPolicy = null;
    target.btnSelect = null;
    target.llEmpty = null;

    // Both listeners capture the dialog, so they are removed before the references are dropped.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnSelectView.setOnClickListener(null);
    btnSelectView = null;
  }
}
