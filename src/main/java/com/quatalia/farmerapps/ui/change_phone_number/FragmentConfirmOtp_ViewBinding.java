/*
 * Connects the OTP fragment to its inflated view. It fills edOtp and tvPhone, sends taps on the
 * confirm button to sendCode and taps on the resend text to resendOtp. unbind reverses all of this
 * and throws on a second call.
 */
package com.quatalia.farmerapps.ui.change_phone_number;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentConfirmOtp_ViewBinding implements Unbinder {
  private FragmentConfirmOtp target;

  private View sendCodeView;

  private View resendView;

  public FragmentConfirmOtp_ViewBinding(final FragmentConfirmOtp target, View source) {
    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view has another type, so the fragment's
    // layout must contain both views.
    target.edOtp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'edOtp'", EditText.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirmCode, "method 'sendCode'");
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvResend, "method 'resendOtp'");
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
  }

  @Override
  public void unbind() {
    FragmentConfirmOtp target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edOtp = null;
    target.tvPhone = null;

    // The clickable views are kept in this class because the fragment has no fields for them.
    // Removing their listeners drops the references to the fragment captured by those listeners.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    resendView.setOnClickListener(null);
    resendView = null;
  }
}
