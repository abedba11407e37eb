/*
 * Assigns a VelriRexPresenter directly to the limit OTP activity's otpPresenter field during
 * injection.
 */
package com.quatalia.koltipaylib.ui.otp;

import velrirex.VelriRexPresenter;

public final class KpOtpAmarLimitInjector {
    public static void injectPresenter(KpOtpAmarLimitActivity target, VelriRexPresenter presenter) {
        target.otpPresenter = presenter;
    }
}
