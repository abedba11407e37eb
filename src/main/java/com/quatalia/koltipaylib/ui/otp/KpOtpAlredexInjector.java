/*
 * Assigns a LoginPresenter directly to the OTP activity's otpPresenter field during injection.
 */
package com.quatalia.koltipaylib.ui.otp;

import app.login2.LoginPresenter;

public final class KpOtpAlredexInjector {
    public static void injectPresenter(KpOtpAlredexActivity target, LoginPresenter presenter) {
        target.otpPresenter = presenter;
    }
}
