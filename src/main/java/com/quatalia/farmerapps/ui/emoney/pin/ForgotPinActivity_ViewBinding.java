/*
 * Connects ForgotPinActivity's view fields and click handlers to the views under a given root, and
 * releases them on unbind. The constructor looks up the OTP and PIN fields, the two eye icons and
 * the submit button by id. It stores each in the activity and attaches debouncing click listeners
 * for the icons and the button. The clicked views are kept here so that unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.quatalia.farmerapps.ui.emoney.pin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class ForgotPinActivity_ViewBinding implements Unbinder {
  private ForgotPinActivity target;

  private View viewIcNewPin;

  private View viewIcConfirmPin;

  private View viewBtnNext;

  /**
   * Every lookup is required, so a missing id or a view of the wrong type throws with the quoted
   * field or method name in the message.
   */
  public ForgotPinActivity_ViewBinding(final ForgotPinActivity target, View source) {
    this.target = target;

    View view;
    target.otp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'otp'", TextInputEditText.class);
    target.newPin = Utils.findRequiredViewAsType(source, R.id.edNewPin, "field 'newPin'", TextInputEditText.class);
    target.confirmPin = Utils.findRequiredViewAsType(source, R.id.edConfirmPin, "field 'confirmPin'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.icNewPin, "field 'icNewPin' and method 'showNewPin'");
    target.icNewPin = Utils.castView(view, R.id.icNewPin, "field 'icNewPin'", ImageView.class);
    viewIcNewPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNewPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.icConfirmPin, "field 'icConfirmPin' and method 'showConfirmPin'");
    target.icConfirmPin = Utils.castView(view, R.id.icConfirmPin, "field 'icConfirmPin'", ImageView.class);
    viewIcConfirmPin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showConfirmPin();
      }
    });
    // The next button is stored both as the activity's submit field, which onCreate and
    // onOtpFailure use to change its visibility, and as a click target for submitNewPin.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'submit' and method 'submitNewPin'");
    target.submit = Utils.castView(view, R.id.btnNext, "field 'submit'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submitNewPin();
      }
    });
  }

  /**
   * Single-use: after the target is cleared, any further call throws. Fields are nulled before the
   * listeners are detached from the saved views.
   */
  @Override
  public void unbind() {
    ForgotPinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otp = null;
    target.newPin = null;
    target.confirmPin = null;
    target.icNewPin = null;
    target.icConfirmPin = null;
    target.submit = null;

    viewIcNewPin.setOnClickListener(null);
    viewIcNewPin = null;
    viewIcConfirmPin.setOnClickListener(null);
    viewIcConfirmPin = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
