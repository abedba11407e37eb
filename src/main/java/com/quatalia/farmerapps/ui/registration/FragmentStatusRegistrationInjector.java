package com.quatalia.farmerapps.ui.registration;

import certificate.AnalyticsTracker;
import farmer2.FarmerPresenter;
import profile4.ProfilePresenter;

/**
 * Sets the @Inject members of FragmentStatusRegistration, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class FragmentStatusRegistrationInjector {
    public static void injectPresenter(FragmentStatusRegistration instance, FarmerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectStatusPresenter(FragmentStatusRegistration instance, ProfilePresenter statusPresenter) {
        instance.statusPresenter = statusPresenter;
    }

    public static void injectAnalytics(FragmentStatusRegistration instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
