/*
 * Assigns a PpobPresenter straight into a KpBuyPulsaActivity's package-visible presenter field,
 * without going through a constructor.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import app.ui.ppob.PpobPresenter;

public final class KpBuyPulsaActivityInjector {
    public KpBuyPulsaActivityInjector() {
    }

    public static void setPresenter(KpBuyPulsaActivity instance, PpobPresenter presenter) {
        instance.presenter = presenter;
    }
}
