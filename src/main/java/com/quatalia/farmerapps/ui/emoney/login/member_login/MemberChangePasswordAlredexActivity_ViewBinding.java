/*
 * Connects MemberChangePasswordAlredexActivity to its layout. The constructor looks up the three
 * password fields and three eye icons, casts them into the activity's fields, and sets click
 * listeners that call showOldPin, showNewPin, showConfirmPin and submitNewPassword. Views that
 * carry a listener are also kept here, so unbind can detach them after nulling the activity's
 * fields.
 */
package com.quatalia.farmerapps.ui.emoney.login.member_login;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.quatalia.farmcloud.R;

public class MemberChangePasswordAlredexActivity_ViewBinding implements Unbinder {
    private MemberChangePasswordAlredexActivity target;

    /**
     * Kept only so unbind can remove the listener; btnNext has no matching field on the activity.
     */
    private View viewBtnNext;

    private View viewIcOldPassword;

    private View viewIcNewPassword;

    private View viewIcConfirmPassword;

    public MemberChangePasswordAlredexActivity_ViewBinding(final MemberChangePasswordAlredexActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. Each one is looked up once, cast into its field when
        // there is one, stored, then given its listener.
        View view;
        target.oldPassword = Utils.findRequiredViewAsType(source, R.id.edOldPassword, "field 'oldPassword'", TextInputEditText.class);
        target.newPassword = Utils.findRequiredViewAsType(source, R.id.edNewPassword, "field 'newPassword'", TextInputEditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.edConfirmPassword, "field 'confirmPassword'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.icOldPassword, "field 'icOldPassword' and method 'showOldPin'");
        target.icOldPassword = Utils.castView(view, R.id.icOldPassword, "field 'icOldPassword'", ImageView.class);
        viewIcOldPassword = view;
        // ButterKnife's DebouncingOnClickListener ignores a click that arrives while an earlier
        // one is still being debounced, so quick repeat taps reach the activity method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showOldPin();
            }
        });
        view = Utils.findRequiredView(source, R.id.icNewPassword, "field 'icNewPassword' and method 'showNewPin'");
        target.icNewPassword = Utils.castView(view, R.id.icNewPassword, "field 'icNewPassword'", ImageView.class);
        viewIcNewPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showNewPin();
            }
        });
        view = Utils.findRequiredView(source, R.id.icConfirmPassword, "field 'icConfirmPassword' and method 'showConfirmPin'");
        target.icConfirmPassword = Utils.castView(view, R.id.icConfirmPassword, "field 'icConfirmPassword'", ImageView.class);
        viewIcConfirmPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showConfirmPin();
            }
        });
        // The required-view lookup throws if btnNext is missing, naming the method it was meant
        // for.
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'submitNewPassword'");
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitNewPassword();
            }
        });
    }

    @Override
    public void unbind() {
        MemberChangePasswordAlredexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw before it reaches the listener views,
        // which are already null by then.
        this.target = null;

        target.oldPassword = null;
        target.newPassword = null;
        target.confirmPassword = null;
        target.icOldPassword = null;
        target.icNewPassword = null;
        target.icConfirmPassword = null;

        // Listeners are removed so the views no longer call into the activity after unbinding.
        viewIcOldPassword.setOnClickListener(null);
        viewIcOldPassword = null;
        viewIcNewPassword.setOnClickListener(null);
        viewIcNewPassword = null;
        viewIcConfirmPassword.setOnClickListener(null);
        viewIcConfirmPassword = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
