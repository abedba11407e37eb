/*
 * Connects the upgrade activity's btn_back to back(), which runs the activity's back-stack
 * handling, and detaches it on unbind; unbinding twice throws.
 */
package com.quatalia.koltipaylib.ui.registration.alredex_member_upgrade_v2;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpUpgradeMemberV2Activity_ViewBinding implements Unbinder {
  private KpUpgradeMemberV2Activity target;

  private View viewBack;

  public KpUpgradeMemberV2Activity_ViewBinding(final KpUpgradeMemberV2Activity target, View source) {
    this.target = target;

    View view;
    // Binding fails with an exception naming method 'back' if the layout has no btn_back.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference back to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
