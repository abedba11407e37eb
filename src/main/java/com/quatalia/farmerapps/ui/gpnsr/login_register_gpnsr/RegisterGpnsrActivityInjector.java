/*
 * Two static setters that write a RegistrationPresenter into presenter and an AnalyticsTracker
 * into analytics on a RegisterGpnsrActivity, with no null checks.
 */
package com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr;

import certificate.AnalyticsTracker;
import registration2.RegistrationPresenter;

public final class RegisterGpnsrActivityInjector {

    public static void setAnalytics(
            com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.RegisterGpnsrActivity instance,
            RegistrationPresenter presenter
    ) {
        instance.presenter = presenter;
    }

    public static void setImageLoader(
            RegisterGpnsrActivity instance,
            AnalyticsTracker analytics
    ) {
        instance.analytics = analytics;
    }
}
