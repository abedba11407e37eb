/*
 * Wires the intro activity's back and next buttons to its back() and next() methods when
 * constructed, and detaches both listeners on unbind. The constructor looks the buttons up in
 * source, so the layout must already be inflated when it runs.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpIntroUpgradeMemberV2Activity_ViewBinding implements Unbinder {
  private KpIntroUpgradeMemberV2Activity target;

  private View viewBack;

  private View viewNext;

  public KpIntroUpgradeMemberV2Activity_ViewBinding(final KpIntroUpgradeMemberV2Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, and puts the quoted text in
    // the error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'next'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.next();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call fails fast here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
