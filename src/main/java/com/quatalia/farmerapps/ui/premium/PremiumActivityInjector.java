package com.quatalia.farmerapps.ui.premium;

import certificate.AnalyticsTracker;
import mivotia.PremiumPresenter;

/**
 * Sets the injected members of PremiumActivity (presenter, tracker), one static method each, as
 * Dagger's generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class PremiumActivityInjector {
    public static void injectPresenter(PremiumActivity instance, PremiumPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectTracker(PremiumActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
