package com.quatalia.farmerapps.ui.registration;

import certificate.AnalyticsTracker;
import farmer2.FarmerPresenter;

/**
 * Sets the @Inject members of FragmentInputOtp, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class FragmentInputOtpInjector {
    public static void injectAnalytics(FragmentInputOtp instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(FragmentInputOtp instance, FarmerPresenter presenter) {
        instance.presenter = presenter;
    }
}
