/*
 * Static setters that write dependencies straight into fields of a LoadingGpnsrActivity, one field
 * per method. This works because those fields are reachable from classes in the same package. None
 * of the setters checks for null, and none refuses a value that is already set, so a later call
 * replaces the earlier one. Nothing here enforces an order between the five calls.
 */
package com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr;

import certificate.AnalyticsTracker;
import app.data.ApiRepository;
import melvelix.MelveLixPresenter;
import profile4.ProfilePresenter;
import registration2.RegistrationPresenter;

public final class LoadingGpnsrActivityInjector {

    public static void setSessionManager(
            com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoadingGpnsrActivity instance,
            ApiRepository subscription
    ) {
        instance.subscription = subscription;
    }

    public static void setRepository(
            com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoadingGpnsrActivity instance,
            ProfilePresenter loginPresenter
    ) {
        instance.loginPresenter = loginPresenter;
    }

    /**
     * Stores the MelveLixPresenter in trackingPresenter.
     */
    public static void setPresenter(
            com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoadingGpnsrActivity instance,
            MelveLixPresenter trackingPresenter
    ) {
        instance.trackingPresenter = trackingPresenter;
    }

    public static void setAnalytics(
            com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoadingGpnsrActivity instance,
            RegistrationPresenter registrationPresenter
    ) {
        instance.registrationPresenter = registrationPresenter;
    }

    /**
     * Stores the AnalyticsTracker in analytics, kept apart from the three presenters and the
     * repository set by the other methods.
     */
    public static void setImageLoader(
            com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoadingGpnsrActivity instance,
            AnalyticsTracker analytics
    ) {
        instance.analytics = analytics;
    }
}
