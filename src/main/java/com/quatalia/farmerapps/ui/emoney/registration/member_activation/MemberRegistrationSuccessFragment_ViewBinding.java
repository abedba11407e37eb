/*
 * Wires the confirmation fragment's btnNext view to its btnNext method through a debouncing click
 * listener. The view is kept here so unbind can remove that listener. No fields on the fragment
 * are assigned.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberRegistrationSuccessFragment_ViewBinding implements Unbinder {
  private MemberRegistrationSuccessFragment target;

  private View btnNextView;

  public MemberRegistrationSuccessFragment_ViewBinding(final MemberRegistrationSuccessFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
  }

  @Override
  public void unbind() {
    MemberRegistrationSuccessFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of removing the
    // listener again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
