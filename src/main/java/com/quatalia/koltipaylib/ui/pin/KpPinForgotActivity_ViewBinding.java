/*
 * Binds the forgot-pin screen's views and click handlers from a root view onto the activity's
 * fields, and clears them again. The constructor looks up each required view by id, stores it on
 * the activity, and routes taps on the next, submit, resend and back controls to activity methods.
 * The private view fields keep those clickable views so unbind can detach their listeners. unbind
 * may run only once, and after it every bound activity field is null.
 */
package com.quatalia.koltipaylib.ui.pin;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpPinForgotActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which marks the bindings as cleared.
   */
  private KpPinForgotActivity target;

  private View btnNextView;

  private View btnSubmitView;

  private View resendOtpView;

  private View backView;

  /**
   * Each required lookup throws IllegalStateException when the id is missing from source, so the
   * layout must contain every listed id; the description string is used in that error message.
   */
  public KpPinForgotActivity_ViewBinding(final KpPinForgotActivity target, View source) {
    this.target = target;

    View view;
    target.linearOtp = Utils.findRequiredViewAsType(source, R.id.linearOtp, "field 'linearOtp'", LinearLayout.class);
    target.otp = Utils.findRequiredViewAsType(source, R.id.otp, "field 'otp'", KpPinView.class);
    target.linearNewPin = Utils.findRequiredViewAsType(source, R.id.linearNewPin, "field 'linearNewPin'", LinearLayout.class);
    target.linearConfirmPin = Utils.findRequiredViewAsType(source, R.id.linearConfirmPin, "field 'linearConfirmPin'", LinearLayout.class);
    target.newPin = Utils.findRequiredViewAsType(source, R.id.newPin, "field 'newPin'", KpPinView.class);
    target.confirmPin = Utils.findRequiredViewAsType(source, R.id.confirmPin, "field 'confirmPin'", KpPinView.class);
    // One lookup serves both the button field and its click handler, and the view is kept in
    // btnNextView so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNext'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener suppresses rapid repeated taps, so a double tap does not run btnNext
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'submitNewPin'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitNewPin();
      }
    });
    target.ly3 = Utils.findRequiredViewAsType(source, R.id.ly3, "field 'ly3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.resendOtp, "field 'resendOtp' and method 'resendOtp'");
    target.resendOtp = Utils.castView(view, R.id.resendOtp, "field 'resendOtp'", TextView.class);
    resendOtpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resendOtp();
      }
    });
    // The back control is only a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    KpPinForgotActivity target = this.target;
    // A second call finds target already null and throws, so unbind cannot be repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearOtp = null;
    target.otp = null;
    target.linearNewPin = null;
    target.linearConfirmPin = null;
    target.newPin = null;
    target.confirmPin = null;
    target.btnNext = null;
    target.btnSubmit = null;
    target.ly3 = null;
    target.resendOtp = null;

    // Removing the listeners drops the handlers' references to the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
