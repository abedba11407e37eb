/*
 * Connects FragmentResetPassword's bound fields and its save-button handler to views in the
 * inflated layout, and detaches them in unbind. The save button is looked up once and serves both
 * as the mBtnRegister field and as the click source for sendCode. Every other view is a required
 * lookup by id and type. unbind can run only once; it clears the fields and the click listener.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.password_strength.PasswordStrengthMeter;

public class FragmentResetPassword_ViewBinding implements Unbinder {

  private FragmentResetPassword target;

  private View viewSavePassword;

  public FragmentResetPassword_ViewBinding(final FragmentResetPassword target, View source) {
    this.target = target;

    View view;
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", EditText.class);
    target.inputConfirmPassword = Utils.findRequiredViewAsType(source,R.id.input_confirmPassword,"field 'inputConfirmPassword'", EditText.class);
    // One lookup serves both the field and the handler, so the failure text names both if the id
    // is missing.
    view = Utils
            .findRequiredView(source, R.id.btnSavePassword, "field 'mBtnRegister' and method 'sendCode'");
    target.mBtnRegister = Utils.castView(view, R.id.btnSavePassword, "field 'mBtnRegister'", Button.class);
    viewSavePassword = view;
    // Debounced so rapid taps on the save button do not run sendCode repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendCode();
      }
    });

    target.passwordInputMeter = Utils.findRequiredViewAsType(source,R.id.passwordInputMeter,"field 'passwordInputMeter'", PasswordStrengthMeter.class);
    target.tvError = Utils.findRequiredViewAsType(source,R.id.tvError,"field 'tvError'", TextView.class);
    target.tvInput = Utils.findRequiredViewAsType(source,R.id.tvInput,"field 'tvInput'", TextView.class);

  }

  @Override
  public void unbind() {
    FragmentResetPassword target = this.target;
    // Guards against a second unbind, which would otherwise act on cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.inputPassword = null;
    target.inputConfirmPassword = null;
    target.mBtnRegister = null;
    target.passwordInputMeter = null;
    target.tvError = null;
    target.tvInput = null;


    viewSavePassword.setOnClickListener(null);
    viewSavePassword = null;
  }
}
