/*
 * Sets the given presenter on the pin-change activity's presenter field, supplying its dependency
 * from outside.
 */
package com.quatalia.koltipaylib.ui.pin;

import app.payment4.PaymentPresenter;

public final class KpPinChangeActivityInjector {
    public static void injectSession(final KpPinChangeActivity mActivity, final PaymentPresenter presenter) {
        mActivity.presenter = presenter;
    }
}
