/*
 * Binds the views of the forget-password screen to the activity's fields and routes taps to its
 * methods, in ButterKnife's generated-binding style. The constructor looks up each view by id
 * inside source and casts it to the field's type. For four views it installs click listeners that
 * call footer, login, resendOtp and back on the activity. Those four views are also kept in this
 * object's fields so that unbind can detach their listeners. unbind may run only once: it nulls
 * the activity's view fields, and a second call throws.
 */
package com.quatalia.farmerapps.ui.gpnsr.forget_password_gpnsr;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.hbb20.CountryCodePicker;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.password_strength.PasswordStrengthMeter;

public class ForgetPasswordGpnsrActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ForgetPasswordGpnsrActivity target;

  private View footerView;

  private View btnLoginView;

  private View tvResendView;

  private View btnArrowBackView;

  /**
   * Every id listed here must exist under source; ButterKnife's findRequiredView throws when one
   * is missing, using the description string to name the field or method that needed it.
   */
  public ForgetPasswordGpnsrActivity_ViewBinding(final ForgetPasswordGpnsrActivity target,
      View source) {
    this.target = target;

    View view;
    // footer is both a bound field and a click target, so the found view is cast into the field
    // and also kept in footerView for unbind.
    view = Utils.findRequiredView(source, R.id.footer, "field 'footer' and method 'footer'");
    target.footer = Utils.castView(view, R.id.footer, "field 'footer'", FlexboxLayout.class);
    footerView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps triggers the activity
    // method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.footer();
      }
    });
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mInputPhone'", EditText.class);
    target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
    target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", LinearLayout.class);
    target.lyOtp = Utils.findRequiredViewAsType(source, R.id.lyOtp, "field 'lyOtp'", LinearLayout.class);
    target.lyCreatePassword = Utils.findRequiredViewAsType(source, R.id.lyCreatePassword, "field 'lyCreatePassword'", LinearLayout.class);
    // btnLogin follows the same pattern as footer: field, saved view and a listener that calls
    // login.
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.login();
      }
    });
    target.edOtp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'edOtp'", EditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirmPassword, "field 'inputConfirmPassword'", EditText.class);
    target.passwordInputMeter = Utils.findRequiredViewAsType(source, R.id.passwordInputMeter, "field 'passwordInputMeter'", PasswordStrengthMeter.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    target.borderPhone = Utils.findRequiredViewAsType(source, R.id.borderPhone, "field 'borderPhone'", LinearLayout.class);
    target.tvPhoneError = Utils.findRequiredViewAsType(source, R.id.tvPhoneError, "field 'tvPhoneError'", TextView.class);
    // tvResend and btn_arrow_back have no field on the activity; they are looked up only to attach
    // listeners, so tvResendView and btnArrowBackView are the only references kept.
    view = Utils.findRequiredView(source, R.id.tvResend, "method 'resendOtp'");
    tvResendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendOtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_arrow_back, "method 'back'");
    btnArrowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPasswordGpnsrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.footer = null;
    target.mInputPhone = null;
    target.ccp = null;
    target.toolbarText = null;
    target.lyPhone = null;
    target.lyOtp = null;
    target.lyCreatePassword = null;
    target.btnLogin = null;
    target.edOtp = null;
    target.inputPassword = null;
    target.inputConfirmPassword = null;
    target.passwordInputMeter = null;
    target.tvPhone = null;
    target.borderPhone = null;
    target.tvPhoneError = null;

    // Each listener's inner class holds the activity, so removing the listeners drops the views'
    // references to it before the saved views are released.
    footerView.setOnClickListener(null);
    footerView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvResendView.setOnClickListener(null);
    tvResendView = null;
    btnArrowBackView.setOnClickListener(null);
    btnArrowBackView = null;
  }
}
