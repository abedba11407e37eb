/*
 * Connects FragmentInputOtp's edOtp and tvPhone fields and its two click handlers to views in the
 * inflated layout, then undoes all of it in unbind. The constructor must run on a view hierarchy
 * that contains every listed id, and unbind can run only once.
 */
package com.quatalia.farmerapps.ui.registration;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentInputOtp_ViewBinding implements Unbinder {
  private FragmentInputOtp target;

  private View viewConfirmCode;

  private View viewResend;

  public FragmentInputOtp_ViewBinding(final FragmentInputOtp target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.edOtp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'edOtp'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirmCode, "method 'sendCode'");
    viewConfirmCode = view;
    // A debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so one tap sends a single verify request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResend, "method 'resendOtp'");
    viewResend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentInputOtp target = this.target;
    // The target is cleared first, so any second call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOtp = null;
    target.tvPhone = null;

    // Removing the listeners stops the views from keeping a reference to the fragment after
    // unbinding.
    viewConfirmCode.setOnClickListener(null);
    viewConfirmCode = null;
    viewResend.setOnClickListener(null);
    viewResend = null;
  }
}
