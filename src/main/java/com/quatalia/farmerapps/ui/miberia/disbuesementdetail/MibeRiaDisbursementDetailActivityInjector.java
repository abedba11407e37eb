package com.quatalia.farmerapps.ui.miberia.disbuesementdetail;

import app.disbursement.DisbursementDetailPresenter;
import certificate.AnalyticsTracker;

/**
 * Sets the injected members of MibeRiaDisbursementDetailActivity (presenter, tracker), one static
 * method each, as Dagger's generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MibeRiaDisbursementDetailActivityInjector {
    public static void injectPresenter(MibeRiaDisbursementDetailActivity instance, DisbursementDetailPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTracker(MibeRiaDisbursementDetailActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
