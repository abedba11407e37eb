/*
 * Connects the login activity to its layout. The constructor looks up each required view, writes
 * it into the activity's fields and installs click listeners that forward to the matching activity
 * methods. unbind reverses this by clearing the fields and the listeners, and it may run only once
 * per binding. The view references are held only so that unbind can remove their listeners.
 */
package com.quatalia.koltipaylib.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hbb20.CountryCodePicker;
import com.quatalia.koltipaylib.R;

public class KpLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as released.
     */
    private KpLoginActivity target;
    private View viewShowPassword;
    private View viewBack;
    private View viewForgotPassword;
    private View viewRegister;
    private View viewNext;

    public KpLoginActivity_ViewBinding(final KpLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is missing or the
        // view has the wrong type.
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
        target.edPassword = Utils.findRequiredViewAsType(source, R.id.ed_password, "field 'edPassword'", EditText.class);
        // ic_show is both a field and a click target, so it is found once as a plain View and then
        // cast to ImageView.
        view = Utils.findRequiredView(source, R.id.ic_show, "field 'icShow' and method 'showPass1'");
        target.icShow = Utils.castView(view, R.id.ic_show, "field 'icShow'", ImageView.class);
        this.viewShowPassword = view;
        // A DebouncingOnClickListener drops a repeat click that arrives before the previous one is
        // handled, so a fast double tap calls the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showPass1();
            }
        });
        target.ccp = Utils.findRequiredViewAsType(source, R.id.ccp, "field 'ccp'", CountryCodePicker.class);
        // The buttons are not stored in the activity; only this binding keeps them, for unbind.
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'back'");
        this.viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_forgot_password, "method 'forgotPassword'");
        this.viewForgotPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.forgotPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_register, "method 'register'");
        this.viewRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.register();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'btnNext'");
        this.viewNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNext();
            }
        });
    }

    @Override
    public void unbind() {
        KpLoginActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is cleared before its fields so that the binding already counts as
            // released.
            this.target = null;
            target.edPhone = null;
            target.edPassword = null;
            target.icShow = null;
            target.ccp = null;
            // Removing the listeners stops the views from calling into the activity.
            this.viewShowPassword.setOnClickListener(null);
            this.viewShowPassword = null;
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewForgotPassword.setOnClickListener(null);
            this.viewForgotPassword = null;
            this.viewRegister.setOnClickListener(null);
            this.viewRegister = null;
            this.viewNext.setOnClickListener(null);
            this.viewNext = null;
        }
    }
}
