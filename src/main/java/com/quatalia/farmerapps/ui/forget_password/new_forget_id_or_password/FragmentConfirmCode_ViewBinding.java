/*
 * Binds FragmentConfirmCode's OTP field and phone label, and routes clicks on the confirm button
 * and the resend link to sendCode and resendOtp through debouncing listeners. unbind clears the
 * fields and detaches both listeners, and throws if it is called a second time.
 */
package com.quatalia.farmerapps.ui.forget_password.new_forget_id_or_password;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.farmcloud.R;

public class FragmentConfirmCode_ViewBinding implements Unbinder {
    private FragmentConfirmCode target;

    private View viewConfirmCode;
    private View viewResend;

    public FragmentConfirmCode_ViewBinding(final FragmentConfirmCode target, View source) {
        this.target = target;

        View view;
        target.edOtp = Utils.findRequiredViewAsType(source, R.id.edOtp, "field 'edOtp'", EditText.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        // The confirm button has no field. Its view is kept in viewConfirmCode only so unbind can
        // remove its listener.
        view = Utils.findRequiredView(source, R.id.btnConfirmCode, "method 'sendCode'");
        viewConfirmCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendCode();
            }
        });
        // The resend link is handled the same way. Repeated taps are debounced so one press sends
        // one request.
        view = Utils.findRequiredView(source, R.id.tvResend, "method 'resendOtp'");
        viewResend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resendOtp();
            }
        });
    }

    @Override
    public void unbind() {
        FragmentConfirmCode target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edOtp = null;
        target.tvPhone = null;

        // Detaching the listeners keeps clicks from reaching the fragment after its bound fields
        // have been nulled.
        viewConfirmCode.setOnClickListener(null);
        viewConfirmCode = null;
        viewResend.setOnClickListener(null);
        viewResend = null;
    }
}
