/*
 * Binds the OTP activity's views (six EditText fields, status and description texts, a resend text
 * and a KpPinView) and attaches click handlers for resend, back and verification. unbind later
 * clears all of these. Each lookup is a required one, so source must already contain every listed
 * id. The target field also records whether unbind has run.
 */
package com.quatalia.koltipaylib.ui.otp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpOtpAlredexActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call sees null and throws.
   */
  private KpOtpAlredexActivity target;

  /**
   * Views that received listeners are kept here so that unbind can detach those listeners. Plain
   * field references are cleared on the target instead.
   */
  private View viewResendOtp;

  private View viewBack;

  private View viewOtpVerification;

  public KpOtpAlredexActivity_ViewBinding(final KpOtpAlredexActivity target, View source) {
    this.target = target;

    View view;
    target.epc1 = Utils.findRequiredViewAsType(source, R.id.epc1, "field 'epc1'", EditText.class);
    target.epc2 = Utils.findRequiredViewAsType(source, R.id.epc2, "field 'epc2'", EditText.class);
    target.epc3 = Utils.findRequiredViewAsType(source, R.id.epc3, "field 'epc3'", EditText.class);
    target.epc4 = Utils.findRequiredViewAsType(source, R.id.epc4, "field 'epc4'", EditText.class);
    target.epc5 = Utils.findRequiredViewAsType(source, R.id.epc5, "field 'epc5'", EditText.class);
    target.epc6 = Utils.findRequiredViewAsType(source, R.id.epc6, "field 'epc6'", EditText.class);
    target.statusOtp = Utils.findRequiredViewAsType(source, R.id.status_otp, "field 'statusOtp'", TextView.class);
    // resend_otp is both a field and a click target. It is looked up once as a View, cast for the
    // field, and kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.resend_otp, "field 'resendOtp' and method 'resendOtp'");
    target.resendOtp = Utils.castView(view, R.id.resend_otp, "field 'resendOtp'", TextView.class);
    viewResendOtp = view;
    // ButterKnife's debouncing listener ignores a repeat click until the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendOtp();
      }
    });
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pin_view, "field 'pinView'", KpPinView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txtDescription'", TextView.class);
    // btn_back and btn_verification are bound only for clicks; the target has no field for either
    // of them.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verification, "method 'otpVrification'");
    viewOtpVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otpVrification();
      }
    });
  }

  @Override
  public void unbind() {
    KpOtpAlredexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.epc1 = null;
    target.epc2 = null;
    target.epc3 = null;
    target.epc4 = null;
    target.epc5 = null;
    target.epc6 = null;
    target.statusOtp = null;
    target.resendOtp = null;
    target.pinView = null;
    target.txtDescription = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous classes that capture target.
    viewResendOtp.setOnClickListener(null);
    viewResendOtp = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOtpVerification.setOnClickListener(null);
    viewOtpVerification = null;
  }
}
