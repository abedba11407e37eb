/*
 * Connects KpMemberRegistrationOTPNewFragment to its layout. It fills the four view fields and
 * sends clicks on the resend link and the verify button to resendOtp and btnVerify. unbind clears
 * those fields and listeners, and throws if it is called a second time.
 */
package com.quatalia.koltipaylib.ui.registration.member_activation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.util.pin.KpPinView;

public class KpMemberRegistrationOTPNewFragment_ViewBinding implements Unbinder {
    private KpMemberRegistrationOTPNewFragment target;

    private View viewResendOtp;
    private View viewBtnVerify;

    public KpMemberRegistrationOTPNewFragment_ViewBinding(KpMemberRegistrationOTPNewFragment target,
                                                          View source) {
        this.target = target;

        // The resend view is both a field and a click target. It is looked up once, cast to
        // TextView for the field, and kept in viewResendOtp so it can be unbound.
        View view = Utils.findRequiredView(source, R.id.resendOtp,
                "field 'resendOtp' and method 'resendOtp'");
        target.resendOtp = Utils.castView(view, R.id.resendOtp,
                "field 'resendOtp'", TextView.class);
        viewResendOtp = view;
        // The debouncing listener drops a click that comes too soon after the previous one, so a
        // fast double tap doesn't send two resend requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resendOtp();
            }
        });

        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription,
                "field 'txtDescription'", TextView.class);
        // The same local is reused for the verify button, which is also both a field and a click
        // target.
        view = Utils.findRequiredView(source, R.id.btn_verify,
                "field 'btnVerify' and method 'btnVerify'");
        target.btnVerify = Utils.castView(view, R.id.btn_verify,
                "field 'btnVerify'", Button.class);
        viewBtnVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnVerify();
            }
        });

        target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView,
                "field 'pinView'", KpPinView.class);
    }

    @Override
    public void unbind() {
        KpMemberRegistrationOTPNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.resendOtp = null;
        target.txtDescription = null;
        target.btnVerify = null;
        target.pinView = null;

        // pinView has no click listener, so only the two clickable views need their listeners
        // removed.
        viewResendOtp.setOnClickListener(null);
        viewResendOtp = null;
        viewBtnVerify.setOnClickListener(null);
        viewBtnVerify = null;
    }
}
