package com.quatalia.koltipaylib.ui.ppob.list_transaction;

import ppob.DashboardPresenter;

// Injects the presenter into the activity's package-private field.
public final class KpListTransactionPpobActivityInjector {
    /**
     * Lets code outside this package set the activity's package-private presenter.
     */
    public static void setPresenter(KpListTransactionPpobActivity activity, DashboardPresenter dashboardPresenter) {
        activity.presenter = dashboardPresenter;
    }
}
