/*
 * Writes a DashboardPresenter into KpStatusBuyPulsaPaketDataActivity's package-visible presenter
 * field, the same field the activity's onCreate also fills through injection.
 */
package com.quatalia.koltipaylib.ui.ppob.pulsa_paketdata;

import ppob.DashboardPresenter;

public final class KpStatusBuyPulsaInjector {
    public KpStatusBuyPulsaInjector() {
    }

    public static void setPresenter(KpStatusBuyPulsaPaketDataActivity instance, DashboardPresenter presenter) {
        instance.presenter = presenter;
    }
}
