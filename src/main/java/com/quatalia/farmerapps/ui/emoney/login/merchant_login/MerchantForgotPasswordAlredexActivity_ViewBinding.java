/*
 * Binds the merchant password-reset screen's views from an inflated layout into the activity's
 * fields and routes clicks to its handler methods. The constructor looks up each view by id under
 * the given root and assigns it to the matching field. For the five clickable views it also
 * installs a debounced listener and keeps the view reference. unbind() later clears both the
 * activity's fields and these listeners. The constructor must run once before unbind(), and
 * unbind() may run only once.
 */
package com.quatalia.farmerapps.ui.emoney.login.merchant_login;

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

public class MerchantForgotPasswordAlredexActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind(), so a null value means the bindings
   * are already cleared.
   */
  private MerchantForgotPasswordAlredexActivity target;

  /**
   * The clickable views are kept here, apart from the activity's fields, so that unbind() can
   * detach their listeners. unbind() calls methods on them without a null check, so they must be
   * set by the constructor first.
   */
  private View getOtpView;

  private View resendOtpView;

  private View icPass1View;

  private View icPass2View;

  private View setNewPasswordView;

  /**
   * source is the root searched for every id. ButterKnife's required lookups throw when an id is
   * absent or the view has the wrong type, so a layout missing any of these views fails here at
   * bind time rather than later with a null field.
   */
  public MerchantForgotPasswordAlredexActivity_ViewBinding(
      final MerchantForgotPasswordAlredexActivity target, View source) {
    this.target = target;

    View view;
    target.formInputPhone = Utils.findRequiredViewAsType(source, R.id.formInputPhone, "field 'formInputPhone'", RelativeLayout.class);
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    // The view is fetched once and then used twice, cast into the field and given a click handler.
    // That is why the error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.btnGetOtp, "field 'btnGetOtp' and method 'getOtp'");
    target.btnGetOtp = Utils.castView(view, R.id.btnGetOtp, "field 'btnGetOtp'", Button.class);
    getOtpView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled. A rapid double tap therefore triggers getOtp() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOtp();
      }
    });
    target.clOtp = Utils.findRequiredViewAsType(source, R.id.clOtp, "field 'clOtp'", ConstraintLayout.class);
    // The fields otpDigit1 to otpDigit6 are bound to ids EPC1 to EPC6 in the same order. The field names do
    // not match the ids, so renaming either side must keep this order.
    target.otpDigit1 = Utils.findRequiredViewAsType(source, R.id.EPC1, "field 'otpDigit1'", EditText.class);
    target.otpDigit2 = Utils.findRequiredViewAsType(source, R.id.EPC2, "field 'otpDigit2'", EditText.class);
    target.otpDigit3 = Utils.findRequiredViewAsType(source, R.id.EPC3, "field 'otpDigit3'", EditText.class);
    target.otpDigit4 = Utils.findRequiredViewAsType(source, R.id.EPC4, "field 'otpDigit4'", EditText.class);
    target.otpDigit5 = Utils.findRequiredViewAsType(source, R.id.EPC5, "field 'otpDigit5'", EditText.class);
    target.otpDigit6 = Utils.findRequiredViewAsType(source, R.id.EPC6, "field 'otpDigit6'", EditText.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    target.statusOtp = Utils.findRequiredViewAsType(source, R.id.statusOtp, "field 'statusOtp'", TextView.class);
    // A TextView serves as the resend control. It is bound both as a field and as a click target
    // for resendOtp().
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
    // Each of the two eye icons gets its own handler, showPass1() or showPass2(). Each handler is
    // expected to act on its own password field.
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
    // The field and the click handler share the name btnSetNewPassword, one a Button field and the
    // other a method on the target.
    view = Utils.findRequiredView(source, R.id.btnSetNewPassword, "field 'btnSetNewPassword' and method 'btnSetNewPassword'");
    target.btnSetNewPassword = Utils.castView(view, R.id.btnSetNewPassword, "field 'btnSetNewPassword'", Button.class);
    setNewPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSetNewPassword();
      }
    });
  }

  /**
   * Reverses the constructor. The activity's view fields are nulled and each stored clickable view
   * loses its listener.
   */
  @Override
  public void unbind() {
    MerchantForgotPasswordAlredexActivity target = this.target;
    // Calling unbind() a second time lands here, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views from the old layout. Each field
    // set in the constructor has a matching null here.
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

    // Each anonymous listener captured target, so detaching the listeners stops these views from
    // keeping the activity reachable.
    getOtpView.setOnClickListener(null);
    getOtpView = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
    icPass1View.setOnClickListener(null);
    icPass1View = null;
    icPass2View.setOnClickListener(null);
    icPass2View = null;
    setNewPasswordView.setOnClickListener(null);
    setNewPasswordView = null;
  }
}
