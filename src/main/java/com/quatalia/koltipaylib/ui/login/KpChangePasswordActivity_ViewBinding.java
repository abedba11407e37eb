/*
 * Binds the change-password screen's views for ButterKnife. The three text fields are found and
 * stored as plain fields. The three eye icons are stored as fields and also routed to the
 * visibility toggles. The back and submit buttons are bound only to click methods. Any missing id
 * makes the constructor throw. unbind clears the fields and listeners and may run only once.
 */
package com.quatalia.koltipaylib.ui.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;

public class KpChangePasswordActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null here marks the bindings as already cleared.
     */
    private KpChangePasswordActivity target;

    /**
     * Kept only so that unbind can detach each click listener.
     */
    private View viewIcOldPassword;
    private View viewIcNewPassword;
    private View viewIcConfirmPassword;
    private View viewBack;
    private View viewSubmit;

    public KpChangePasswordActivity_ViewBinding(final KpChangePasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType finds and casts in one step and is used for views that need no
        // click handler.
        target.oldPassword = Utils.findRequiredViewAsType(source, R.id.edtPinOld, "field 'oldPassword'", EditText.class);
        target.newPassword = Utils.findRequiredViewAsType(source, R.id.edtPinNew, "field 'newPassword'", EditText.class);
        target.confirmPassword = Utils.findRequiredViewAsType(source, R.id.edtConfirmPin, "field 'confirmPassword'", EditText.class);
        // Views that need both a field and a handler are found once, cast for the field, and then
        // given the listener on the same View object.
        view = Utils.findRequiredView(source, R.id.icOldPin, "field 'icOldPassword' and method 'showOldPin'");
        target.icOldPassword = Utils.castView(view, R.id.icOldPin, "field 'icOldPassword'", ImageView.class);
        viewIcOldPassword = view;
        // The debouncing listener drops clicks that land in the same main-thread cycle as an
        // earlier debounced click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showOldPin();
            }
        });
        view = Utils.findRequiredView(source, R.id.icNewPin, "field 'icNewPassword' and method 'showNewPin'");
        target.icNewPassword = Utils.castView(view, R.id.icNewPin, "field 'icNewPassword'", ImageView.class);
        viewIcNewPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showNewPin();
            }
        });
        view = Utils.findRequiredView(source, R.id.icConfirmPin, "field 'icConfirmPassword' and method 'showConfirmPin'");
        target.icConfirmPassword = Utils.castView(view, R.id.icConfirmPin, "field 'icConfirmPassword'", ImageView.class);
        viewIcConfirmPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showConfirmPin();
            }
        });
        // Back and submit have no matching field on the activity, so only the View is kept, for
        // unbind.
        view = Utils.findRequiredView(source, R.id.btnBack, "method 'back'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'submitNewPassword'");
        viewSubmit = view;
        // Debouncing keeps a single tap from calling submitNewPassword, and so the presenter,
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitNewPassword();
            }
        });
    }

    @Override
    public void unbind() {
        KpChangePasswordActivity target = this.target;
        // A second unbind call fails here instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases the view references bound above.
        target.oldPassword = null;
        target.newPassword = null;
        target.confirmPassword = null;
        target.icOldPassword = null;
        target.icNewPassword = null;
        target.icConfirmPassword = null;

        // Listeners are removed because each anonymous listener holds a reference to the activity.
        viewIcOldPassword.setOnClickListener(null);
        viewIcOldPassword = null;
        viewIcNewPassword.setOnClickListener(null);
        viewIcNewPassword = null;
        viewIcConfirmPassword.setOnClickListener(null);
        viewIcConfirmPassword = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
    }
}
