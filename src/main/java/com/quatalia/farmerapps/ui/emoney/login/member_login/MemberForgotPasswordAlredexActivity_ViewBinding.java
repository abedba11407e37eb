/*
 * Binds the forgot-password activity's layout to that activity's fields and wires five click
 * handlers, in the ButterKnife binding style. The constructor looks up each view by id under
 * source. It throws if a required view is missing or has the wrong type, then stores the view in
 * the matching field on target. Clickable views are also kept in private fields so that unbind can
 * reach them. unbind works only once: it clears every bound field on target and detaches each
 * listener, so the activity must not use those fields afterwards.
 */
package com.quatalia.farmerapps.ui.emoney.login.member_login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class MemberForgotPasswordAlredexActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the bindings as already
   * released.
   */
  private MemberForgotPasswordAlredexActivity target;

  /**
   * Only the five clickable views are held here, so that unbind can remove their listeners;
   * display-only views need no reference of their own.
   */
  private View btnGetOtpView;

  private View resendOtpView;

  private View icPass1View;

  private View icPass2View;

  private View btnSetNewPasswordView;

  public MemberForgotPasswordAlredexActivity_ViewBinding(final MemberForgotPasswordAlredexActivity target,
      View source) {
    this.target = target;

    target.formInputPhone = Utils.findRequiredViewAsType(source, R.id.formInputPhone, "field 'formInputPhone'", RelativeLayout.class);
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    // Clickable views are found first and cast second, so the same View reference serves both the
    // typed field and the listener.
    View view = Utils.findRequiredView(source, R.id.btnGetOtp, "field 'btnGetOtp' and method 'getOtp'");
    target.btnGetOtp = Utils.castView(view, R.id.btnGetOtp, "field 'btnGetOtp'", Button.class);
    btnGetOtpView = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it; the debouncing base class drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOtp();
      }
    });
    // From here down, lookups follow the layout's sections: the OTP block, its status and resend
    // link, then the new-password form.
    target.clOtp = Utils.findRequiredViewAsType(source, R.id.clOtp, "field 'clOtp'", ConstraintLayout.class);
    // The six code boxes map in order: field otpDigit1 to EPC1, up to otpDigit6 to EPC6. The description
    // strings carry the field names, not the ids.
    target.otpDigit1 = Utils.findRequiredViewAsType(source, R.id.EPC1, "field 'otpDigit1'", EditText.class);
    target.otpDigit2 = Utils.findRequiredViewAsType(source, R.id.EPC2, "field 'otpDigit2'", EditText.class);
    target.otpDigit3 = Utils.findRequiredViewAsType(source, R.id.EPC3, "field 'otpDigit3'", EditText.class);
    target.otpDigit4 = Utils.findRequiredViewAsType(source, R.id.EPC4, "field 'otpDigit4'", EditText.class);
    target.otpDigit5 = Utils.findRequiredViewAsType(source, R.id.EPC5, "field 'otpDigit5'", EditText.class);
    target.otpDigit6 = Utils.findRequiredViewAsType(source, R.id.EPC6, "field 'otpDigit6'", EditText.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.statusOtp = Utils.findRequiredViewAsType(source, R.id.statusOtp, "field 'statusOtp'", TextView.class);
    // resendOtp is both a TextView field and a method on target; the field gets the view and a
    // click calls the method.
    view = Utils.findRequiredView(source, R.id.resendOtp, "field 'resendOtp' and method 'resendOtp'");
    target.resendOtp = Utils.castView(view, R.id.resendOtp, "field 'resendOtp'", TextView.class);
    resendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
    target.formSetPassword = Utils.findRequiredViewAsType(source, R.id.formSetPassword, "field 'formSetPassword'", RelativeLayout.class);
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
    target.lyConfirmPassword = Utils.findRequiredViewAsType(source, R.id.lyConfirmPassword, "field 'lyConfirmPassword'", TextInputLayout.class);
    target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.edConfirmPassword, "field 'edConfirmPassword'", TextInputEditText.class);
    // icPass1 and icPass2 are bound the same way and call showPass1 and showPass2 on target
    // respectively.
    view = Utils.findRequiredView(source, R.id.icPass1, "field 'icPass1' and method 'showPass1'");
    target.icPass1 = Utils.castView(view, R.id.icPass1, "field 'icPass1'", ImageView.class);
    icPass1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass1();
      }
    });
    view = Utils.findRequiredView(source, R.id.icPass2, "field 'icPass2' and method 'showPass2'");
    target.icPass2 = Utils.castView(view, R.id.icPass2, "field 'icPass2'", ImageView.class);
    icPass2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass2();
      }
    });
    // The field and the click method share the name btnSetNewPassword; the listener calls the
    // method.
    view = Utils.findRequiredView(source, R.id.btnSetNewPassword, "field 'btnSetNewPassword' and method 'btnSetNewPassword'");
    target.btnSetNewPassword = Utils.castView(view, R.id.btnSetNewPassword, "field 'btnSetNewPassword'", Button.class);
    btnSetNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSetNewPassword();
      }
    });
  }

  @Override
  public void unbind() {
    MemberForgotPasswordAlredexActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later call fails at the check above.
    this.target = null;

    target.formInputPhone = null;
    target.lyPhone = null;
    target.edPhone = null;
    target.btnGetOtp = null;
    target.clOtp = null;
    target.otpDigit1 = null;
    target.otpDigit2 = null;
    target.otpDigit3 = null;
    target.otpDigit4 = null;
    target.otpDigit5 = null;
    target.otpDigit6 = null;
    target.txtDescription = null;
    target.statusOtp = null;
    target.resendOtp = null;
    target.formSetPassword = null;
    target.lyPassword = null;
    target.edPassword = null;
    target.lyConfirmPassword = null;
    target.edConfirmPassword = null;
    target.icPass1 = null;
    target.icPass2 = null;
    target.btnSetNewPassword = null;

    // Listeners are removed after the fields are cleared, because the views may outlive the
    // binding and each listener still holds the activity.
    btnGetOtpView.setOnClickListener(null);
    btnGetOtpView = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
    icPass1View.setOnClickListener(null);
    icPass1View = null;
    icPass2View.setOnClickListener(null);
    icPass2View = null;
    btnSetNewPasswordView.setOnClickListener(null);
    btnSetNewPasswordView = null;
  }
}
