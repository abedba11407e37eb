/*
 * Binds the success fragment's title and description fields and routes btnNext clicks to its
 * btnNext() method. unbind() clears the fields and the listener, and it throws if called twice.
 */
package com.quatalia.farmerapps.ui.emoney.registration.member_activation.new_registration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class MemberRegistrationSuccessNewFragment_ViewBinding implements Unbinder {
  private MemberRegistrationSuccessNewFragment target;

  private View viewBtnNext;

  @UiThread
  public MemberRegistrationSuccessNewFragment_ViewBinding(
      final MemberRegistrationSuccessNewFragment target, View source) {
    // The target is kept so unbind() can null its fields and can tell if it already ran.
    this.target = target;

    View view;
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    // btnNext has only a click binding, so its view is kept in viewBtnNext for listener removal.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRegistrationSuccessNewFragment target = this.target;
    // A second unbind() throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDescription = null;

    // Detaching the listener releases the captured fragment reference.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
