/*
 * Connects FragmentRegister4's two password fields, save button and strength meter to the inflated
 * layout, and releases them in unbind. Each lookup fails with a message naming the field if the
 * view is missing or of the wrong type. Taps on the save button go to sendCode. unbind may run
 * only once.
 */
package com.quatalia.farmerapps.ui.register.new_register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.password_strength.PasswordStrengthMeter;

public class FragmentRegister4_ViewBinding implements Unbinder {
  private FragmentRegister4 target;

  /**
   * Kept so unbind can clear the save button's click listener.
   */
  private View viewSavePassword;

  public FragmentRegister4_ViewBinding(final FragmentRegister4 target, View source) {
    this.target = target;

    View view;
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source, R.id.input_confirmPassword, "field 'inputConfirmPassword'", EditText.class);
    // One lookup serves two uses: the same button view fills mBtnRegister and also gets the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btnSavePassword, "field 'mBtnRegister' and method 'sendCode'");
    // castView checks that the view found is a Button before it is assigned, and fails with the
    // field name if it is not.
    target.mBtnRegister = Utils.castView(view, R.id.btnSavePassword, "field 'mBtnRegister'", Button.class);
    viewSavePassword = view;
    // Debouncing stops a fast double tap from running the validation chain and the screen change
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendCode();
      }
    });
    // The meter is bound last, but all bindings finish before the constructor returns, so the
    // order does not matter to onViewCreated.
    target.passwordInputMeter = Utils.findRequiredViewAsType(source, R.id.passwordInputMeter, "field 'passwordInputMeter'", PasswordStrengthMeter.class);
  }

  @Override
  public void unbind() {
    FragmentRegister4 target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputPassword = null;
    target.inputConfirmPassword = null;
    target.mBtnRegister = null;
    target.passwordInputMeter = null;

    viewSavePassword.setOnClickListener(null);
    viewSavePassword = null;
  }
}
