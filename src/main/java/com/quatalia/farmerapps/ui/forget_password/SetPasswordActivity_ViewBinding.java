/*
 * Binds SetPasswordActivity's container, both input fields and the confirm button by id. Each
 * lookup is required and type-checked, so a missing or mistyped view fails at bind time. unbind
 * clears them and works only once.
 */
package com.quatalia.farmerapps.ui.forget_password;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    private SetPasswordActivity target;

    /**
     * source is the view tree searched for each id. The four lookups do not depend on one another.
     */
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
        this.target = target;

        target.mContainer = Utils.findRequiredViewAsType(source, R.id.main_container,
                "field 'mContainer'", LinearLayout.class);
        target.editTextForgotPasswordPass = Utils.findRequiredViewAsType(source,
                R.id.editTextForgotPasswordPass, "field 'editTextForgotPasswordPass'",
                EditText.class);
        target.btnSetPassword = Utils.findRequiredViewAsType(source,
                R.id.ForgotPassword_button, "field 'btnSetPassword'", Button.class);
        target.editTextForgotPasswordCode = Utils.findRequiredViewAsType(source,
                R.id.editTextForgotPasswordCode, "field 'editTextForgotPasswordCode'",
                EditText.class);
    }

    @Override
    public void unbind() {
        SetPasswordActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields releases the activity's references to the views.
        target.mContainer = null;
        target.editTextForgotPasswordPass = null;
        target.btnSetPassword = null;
        target.editTextForgotPasswordCode = null;
    }
}
