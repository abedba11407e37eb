/*
 * Connects the password change screen to its layout. The constructor finds eight views by id,
 * checks each against its expected class, and writes it into the activity's fields; unbind nulls
 * them again. Nothing here sets click listeners, since the activity registers those itself after
 * binding.
 */
package com.quatalia.farmerapps.ui.update_password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity activity;

  /**
   * Throws if any id is absent from source or points to a view of another class, so the layout
   * must contain all eight views.
   */
  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity activity, View source) {
    this.activity = activity;
    activity.mContainer = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mContainer'", RelativeLayout.class);
    activity.mTxtRetypePassword = Utils.findRequiredViewAsType(source, R.id.retype_password, "field 'mTxtRetypePassword'", EditText.class);
    activity.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'mBtnRegister'", AppCompatButton.class);
    activity.mTxtNewPassword = Utils.findRequiredViewAsType(source, R.id.new_password, "field 'mTxtNewPassword'", TextInputEditText.class);
    activity.mTxtOldPassword = Utils.findRequiredViewAsType(source, R.id.old_password, "field 'mTxtOldPassword'", TextInputEditText.class);
    activity.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    activity.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", ProgressBar.class);
    activity.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = activity;
    // The activity field is nulled right after this check, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.mContainer = null;
    target.mTxtRetypePassword = null;
    target.mBtnRegister = null;
    target.mTxtNewPassword = null;
    target.mTxtOldPassword = null;
    target.mImgLogo = null;
    target.mLoader = null;
    target.mBtnBack = null;
  }
}
