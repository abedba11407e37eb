/*
 * Binds NewPasswordActivity's six annotated fields to views in the source layout by id, and unbind
 * sets all six back to null; unbind may run only once, and a second call throws
 * IllegalStateException.
 */
package com.quatalia.farmerapps.ui.signin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class NewPasswordActivity_ViewBinding implements Unbinder {
  private NewPasswordActivity target;

  public NewPasswordActivity_ViewBinding(NewPasswordActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the source or the view has a different type, so
    // a layout without any one of these views fails at bind time.
    target.mLayOldPassword = Utils.findRequiredViewAsType(source, R.id.lay_old_password, "field 'mLayOldPassword'", LinearLayout.class);
    target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", AppCompatButton.class);
    target.mTxtNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mTxtNewPassword'", TextInputEditText.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewPasswordActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored reference first marks the binding as released before the activity fields
    // are nulled.
    this.target = null;

    target.mLayOldPassword = null;
    target.mBtnRegister = null;
    target.mTxtNewPassword = null;
    target.mImgLogo = null;
    target.mLoader = null;
    target.mBtnBack = null;
  }
}
