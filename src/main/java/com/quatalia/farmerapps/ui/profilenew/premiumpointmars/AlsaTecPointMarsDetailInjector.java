package com.quatalia.farmerapps.ui.profilenew.premiumpointmars;

import certificate.AnalyticsTracker;

/**
 * Sets the injected member of AlsaTecPointMarsDetailActivity (its tracker), as Dagger's generated
 * members injectors do; DaggerConfigPersistentComponent calls it.
 */
public final class AlsaTecPointMarsDetailInjector {
    public static void setTracker(AlsaTecPointMarsDetailActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
