/*
 * Writes a PpobPresenter into the package-visible presenter field of
 * KpConfirmationPaymentPulsaPaketDataActivity, so the field can be set from outside the activity.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import app.ui.ppob.PpobPresenter;

public final class KpConfirmationPaymentInjector {
    public KpConfirmationPaymentInjector() {
    }

    public static void setPresenter(KpConfirmationPaymentPulsaPaketDataActivity instance, PpobPresenter presenter) {
        instance.presenter = presenter;
    }
}
