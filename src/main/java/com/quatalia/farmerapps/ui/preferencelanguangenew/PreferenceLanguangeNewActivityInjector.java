package com.quatalia.farmerapps.ui.preferencelanguangenew;

import certificate.AnalyticsTracker;

/**
 * Sets the injected member of PreferenceLanguangeNewActivity (its tracker), as Dagger's generated
 * members injectors do; DaggerConfigPersistentComponent calls it.
 */
public final class PreferenceLanguangeNewActivityInjector {
    public static void injectTracker(PreferenceLanguangeNewActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
