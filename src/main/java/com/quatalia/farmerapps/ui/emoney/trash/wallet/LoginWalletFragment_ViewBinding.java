/*
 * Wires LoginWalletFragment to its layout. The constructor fills the four input fields and icSHow
 * from source, and sets debouncing click listeners that call showPass, btnNext and forgotPassword.
 * unbind nulls those fields and removes the three listeners; the clicked views are kept only so
 * that it can do so.
 */
package com.quatalia.farmerapps.ui.emoney.trash.wallet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quatalia.farmcloud.R;

public class LoginWalletFragment_ViewBinding implements Unbinder {
  private LoginWalletFragment target;

  private View icShowView;

  private View btnNextView;

  private View btnForgotPasswordView;

  public LoginWalletFragment_ViewBinding(final LoginWalletFragment target, View source) {
    this.target = target;

    View view;
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.lyPhone, "field 'lyPhone'", TextInputLayout.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", TextInputEditText.class);
    target.lyPassword = Utils.findRequiredViewAsType(source, R.id.lyPassword, "field 'lyPassword'", TextInputLayout.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.edPassword, "field 'edPassword'", TextInputEditText.class);
    // icSHow is both a bound field and a click target. The view is therefore looked up once, cast
    // for the field with castView (which throws if it is not an ImageView), and kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.icSHow, "field 'icSHow' and method 'showPass'");
    target.icSHow = Utils.castView(view, R.id.icSHow, "field 'icSHow'", ImageView.class);
    icShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPass();
      }
    });
    // The same local view variable is reused for each click target. Each one is stored in its own
    // field before being replaced, so unbind can still reach it.
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNext'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "method 'forgotPassword'");
    btnForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgotPassword();
      }
    });
  }

  @Override
  public void unbind() {
    LoginWalletFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of touching the fields twice.
    this.target = null;

    target.lyPhone = null;
    target.edPhone = null;
    target.lyPassword = null;
    target.edPassword = null;
    target.icSHow = null;

    // Removing the listeners stops a late click from calling into the fragment after its views are
    // released.
    icShowView.setOnClickListener(null);
    icShowView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    btnForgotPasswordView.setOnClickListener(null);
    btnForgotPasswordView = null;
  }
}
