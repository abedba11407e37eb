/*
 * Assigns the given DashboardPresenter directly to the activity's package-private presenter field.
 */
package com.quatalia.koltipaylib.ui.ppob_v2.pln;

import ppob.DashboardPresenter;

public final class KpPpobPlnStatusPaymentInjector {
    public static void setPresenter(KpPpobPlnStatusPayment target, DashboardPresenter presenter) {
        target.presenter = presenter;
    }
}
