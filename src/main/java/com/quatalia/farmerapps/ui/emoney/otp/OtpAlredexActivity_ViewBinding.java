/*
 * Links OtpAlredexActivity to its layout: it finds each required view by id, stores it in the
 * activity's fields, and sends the resendOtp and btnVerify clicks through debouncing listeners to
 * the activity's methods. unbind reverses all of it and can run only once.
 */
package com.quatalia.farmerapps.ui.emoney.otp;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class OtpAlredexActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  private OtpAlredexActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View resendOtpClickListener;

  private View verifyClickListener;

  public OtpAlredexActivity_ViewBinding(final OtpAlredexActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the message names the field.
    target.epc1 = Utils.findRequiredViewAsType(source, R.id.EPC1, "field 'epc1'", EditText.class);
    target.epc2 = Utils.findRequiredViewAsType(source, R.id.EPC2, "field 'epc2'", EditText.class);
    target.epc3 = Utils.findRequiredViewAsType(source, R.id.EPC3, "field 'epc3'", EditText.class);
    target.epc4 = Utils.findRequiredViewAsType(source, R.id.EPC4, "field 'epc4'", EditText.class);
    target.epc5 = Utils.findRequiredViewAsType(source, R.id.EPC5, "field 'epc5'", EditText.class);
    target.epc6 = Utils.findRequiredViewAsType(source, R.id.EPC6, "field 'epc6'", EditText.class);
    target.statusOtp = Utils.findRequiredViewAsType(source, R.id.statusOtp, "field 'statusOtp'", TextView.class);
    // resendOtp is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.resendOtp, "field 'resendOtp' and method 'resendOtp'");
    target.resendOtp = Utils.castView(view, R.id.resendOtp, "field 'resendOtp'", TextView.class);
    resendOtpClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
    // btnVerify is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btnVerify, "method 'otpVrification'");
    verifyClickListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otpVrification();
      }
    });
  }

  @Override
  public void unbind() {
    OtpAlredexActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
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

    resendOtpClickListener.setOnClickListener(null);
    resendOtpClickListener = null;
    verifyClickListener.setOnClickListener(null);
    verifyClickListener = null;
  }
}
