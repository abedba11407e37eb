package com.quatalia.farmerapps.ui.transactionnew.sales.farmertip;

import certificate.AnalyticsTracker;

/**
 * Sets the injected members of FarmerTipFragment (presenter, tracker), one static method each, as
 * Dagger's generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class FarmerTipInjector {
    public static void setPresenter(FarmerTipFragment instance, FarmerTipPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setTracker(FarmerTipFragment instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
