/*
 * Binds ForgetIdOrPasswordActivity's footer and toolbarText fields, and routes clicks on the
 * footer and the back arrow to footer() and back() through debouncing listeners. The clicked views
 * are kept in fields so that unbind can remove their listeners. unbind works once and throws on a
 * repeat.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class ForgetIdOrPasswordActivity_ViewBinding implements Unbinder {
    private ForgetIdOrPasswordActivity target;

    private View viewFooter;
    private View viewBack;

    public ForgetIdOrPasswordActivity_ViewBinding(final ForgetIdOrPasswordActivity target, View source) {
        this.target = target;

        View view;
        // The footer is both a field and a click target, so it is found once as a View and then
        // cast for the field.
        view = Utils.findRequiredView(source, R.id.footer, "field 'footer' and method 'footer'");
        target.footer = Utils.castView(view, R.id.footer, "field 'footer'", LinearLayout.class);
        viewFooter = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the current one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.footer();
            }
        });
        target.toolbarText = Utils.findRequiredViewAsType(source, R.id.toolbarText, "field 'toolbarText'", TextView.class);
        // The back arrow has only a method binding and no field, so its view is kept only in
        // viewBack.
        view = Utils.findRequiredView(source, R.id.btn_arrow_back, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
    }

    @Override
    public void unbind() {
        ForgetIdOrPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.footer = null;
        target.toolbarText = null;

        // Removing the listeners stops later clicks from calling into a target whose fields are
        // now null.
        viewFooter.setOnClickListener(null);
        viewFooter = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
