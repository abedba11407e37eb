/*
 * Connects KpForgotPasswordActivity to its layout. The constructor looks up each required view by
 * id in source, casts it to the field's type and stores it in the activity. It also gives six
 * views click listeners that call getOtp, resendOtp, showPass1, showPass2, btnSetNewPassword and
 * back. Those clickable views are kept in this object's own fields so unbind can remove their
 * listeners later. unbind clears the activity's view fields and listeners, and it works once per
 * binding.
 */
package com.quatalia.koltipaylib.ui.login;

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

import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpForgotPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already cleared.
   */
  private KpForgotPasswordActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners without looking
   * them up again.
   */
  private View viewGetOtp;

  private View viewShowPass1;

  private View viewBack;

  private View viewSetNewPassword;

  private View viewShowPass2;

  private View viewResendOtp;

  public KpForgotPasswordActivity_ViewBinding(final KpForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.formInputPhone = Utils.findRequiredViewAsType(source, R.id.s2, "field 'formInputPhone'", RelativeLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.V1, "field 'edPhone'", EditText.class);
    // A view that is both a field and a click target is found once, then cast for the field and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.K, "field 'btnGetOtp' and method 'getOtp'");
    target.btnGetOtp = Utils.castView(view, R.id.K, "field 'btnGetOtp'", Button.class);
    viewGetOtp = view;
    // DebouncingOnClickListener suppresses a second click that arrives right after the first, so a
    // quick double tap runs getOtp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getOtp();
      }
    });
    target.clOtp = Utils.findRequiredViewAsType(source, R.id.V0, "field 'clOtp'", ConstraintLayout.class);
    target.se1 = Utils.findRequiredViewAsType(source, R.id.a, "field 'se1'", EditText.class);
    target.se2 = Utils.findRequiredViewAsType(source, R.id.b, "field 'se2'", EditText.class);
    target.se3 = Utils.findRequiredViewAsType(source, R.id.c, "field 'se3'", EditText.class);
    target.se4 = Utils.findRequiredViewAsType(source, R.id.d, "field 'se4'", EditText.class);
    target.se5 = Utils.findRequiredViewAsType(source, R.id.e, "field 'se5'", EditText.class);
    target.se6 = Utils.findRequiredViewAsType(source, R.id.f, "field 'se6'", EditText.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.rd, "field 'txtDescription'", TextView.class);
    target.statusOtp = Utils.findRequiredViewAsType(source, R.id.a8, "field 'statusOtp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.S6, "field 'resendOtp' and method 'resendOtp'");
    target.resendOtp = Utils.castView(view, R.id.S6, "field 'resendOtp'", TextView.class);
    viewResendOtp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendOtp();
      }
    });
    target.formSetPassword = Utils.findRequiredViewAsType(source, R.id.t2, "field 'formSetPassword'", RelativeLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.U1, "field 'edPassword'", EditText.class);
    target.edConfirmPassword = Utils.findRequiredViewAsType(source, R.id.s1, "field 'edConfirmPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.E2, "field 'icPass1' and method 'showPass1'");
    target.icPass1 = Utils.castView(view, R.id.E2, "field 'icPass1'", ImageView.class);
    viewShowPass1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPass1();
      }
    });
    view = Utils.findRequiredView(source, R.id.F2, "field 'icPass2' and method 'showPass2'");
    target.icPass2 = Utils.castView(view, R.id.F2, "field 'icPass2'", ImageView.class);
    viewShowPass2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPass2();
      }
    });
    view = Utils.findRequiredView(source, R.id.Z, "field 'btnSetNewPassword' and method 'btnSetNewPassword'");
    target.btnSetNewPassword = Utils.castView(view, R.id.Z, "field 'btnSetNewPassword'", Button.class);
    viewSetNewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnSetNewPassword();
      }
    });
    target.ccp = Utils.findRequiredViewAsType(source, R.id.I0, "field 'ccp'", CountryCodePicker.class);
    target.otpNumber = Utils.findRequiredViewAsType(source, R.id.r3, "field 'otpNumber'", KpPinView.class);
    // This view has no field in the activity; it is looked up only to attach the back handler.
    view = Utils.findRequiredView(source, R.id.w, "method 'back'");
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
    KpForgotPasswordActivity target = this.target;
    // A second call throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view field so the activity no longer holds references to the views.
    target.formInputPhone = null;
    target.edPhone = null;
    target.btnGetOtp = null;
    target.clOtp = null;
    target.se1 = null;
    target.se2 = null;
    target.se3 = null;
    target.se4 = null;
    target.se5 = null;
    target.se6 = null;
    target.txtDescription = null;
    target.statusOtp = null;
    target.resendOtp = null;
    target.formSetPassword = null;
    target.edPassword = null;
    target.edConfirmPassword = null;
    target.icPass1 = null;
    target.icPass2 = null;
    target.btnSetNewPassword = null;
    target.ccp = null;
    target.otpNumber = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the activity.
    viewGetOtp.setOnClickListener(null);
    viewGetOtp = null;
    viewResendOtp.setOnClickListener(null);
    viewResendOtp = null;
    viewShowPass1.setOnClickListener(null);
    viewShowPass1 = null;
    viewShowPass2.setOnClickListener(null);
    viewShowPass2 = null;
    viewSetNewPassword.setOnClickListener(null);
    viewSetNewPassword = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
