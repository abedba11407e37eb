package com.quatalia.farmerapps.ui.farmer_profile;

import certificate.AnalyticsTracker;
import profile.ProfilePresenter;

/**
 * Sets the @Inject members of MelveLixActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MelveLixActivityInjector {
    public static void injectTracker(MelveLixActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectPresenter(MelveLixActivity instance, ProfilePresenter presenter) {
        instance.presenter = presenter;
    }
}
