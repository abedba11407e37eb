/*
 * Binds ForgetPasswordActivity's view fields to views found by id under source, and clears them
 * again on unbind. Each lookup is required and type-checked, so a missing id or a wrong view class
 * fails in the constructor with the quoted field name in the message.
 */
package com.quatalia.farmerapps.ui.forget_password;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {

    private ForgetPasswordActivity target;

    /**
     * The lookups are independent of each other. mContainer and the activity's later findViewById
     * call both resolve R.id.root_view.
     */
    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.root_view,
                "field 'mContainer'", RelativeLayout.class);
        target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.input_email,
                "field 'mInputEmail'", EditText.class);
        target.mBtnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register,
                "field 'mBtnRegister'", AppCompatButton.class);
        target.mInputFarmerId = Utils.findRequiredViewAsType(source, R.id.input_farmerid,
                "field 'mInputFarmerId'", EditText.class);
        target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo,
                "field 'mImgLogo'", ImageView.class);
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular,
                "field 'mLoader'", ProgressBar.class);
        target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back,
                "field 'mBtnBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // target is cleared on the first unbind, so a second call is detected here and throws
        // instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the layout's views after
        // unbinding.
        target.mContainer = null;
        target.mInputEmail = null;
        target.mBtnRegister = null;
        target.mInputFarmerId = null;
        target.mImgLogo = null;
        target.mLoader = null;
        target.mBtnBack = null;
    }
}
