/*
 * Connects FragmentCreatePassword's six annotated view fields and its save click to views found in
 * source, and clears them in unbind.
 */
package com.quatalia.farmerapps.ui.registration;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.password_strength.PasswordStrengthMeter;

public class FragmentCreatePassword_ViewBinding implements Unbinder {
  private FragmentCreatePassword target;

  private View sendCodeButton;

  public FragmentCreatePassword_ViewBinding(FragmentCreatePassword target, View source) {
    this.target = target;

    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirmPassword, "field 'inputConfirmPassword'", EditText.class);
    // btnSavePassword is looked up once and used twice: cast to Button for mBtnRegister and given
    // the click listener, so the field and the click target are the same view.
    View view = Utils.findRequiredView(source, R.id.btnSavePassword, "field 'mBtnRegister' and method 'sendCode'");
    target.mBtnRegister = Utils.castView(view, R.id.btnSavePassword, "field 'mBtnRegister'", Button.class);
    sendCodeButton = view;
    // Debouncing ignores further clicks until the first is handled, so a quick double tap opens
    // the next screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });
    // Like the lookups above, these are required, so a layout missing any of the ids makes
    // construction fail.
    target.passwordInputMeter = Utils.findRequiredViewAsType(source, R.id.passwordInputMeter, "field 'passwordInputMeter'", PasswordStrengthMeter.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source, R.id.tvInput, "field 'tvInput'", TextView.class);
  }

  /**
   * Works only once: a second call throws because target is already null. It nulls all six bound
   * fields and removes the button listener so the view no longer calls into the fragment.
   */
  @Override
  public void unbind() {
    FragmentCreatePassword target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPassword = null;
    target.inputConfirmPassword = null;
    target.mBtnRegister = null;
    target.passwordInputMeter = null;
    target.tvError = null;
    target.tvInput = null;

    sendCodeButton.setOnClickListener(null);
    sendCodeButton = null;
  }
}
