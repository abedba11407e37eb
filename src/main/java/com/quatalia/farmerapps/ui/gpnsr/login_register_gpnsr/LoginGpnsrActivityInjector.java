/*
 * Static setters that assign a ProfilePresenter, a RegistrationPresenter and an AnalyticsTracker
 * directly to fields of a LoginGpnsrActivity. Each setter overwrites its field with no null check.
 */
package com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr;

import certificate.AnalyticsTracker;
import profile4.ProfilePresenter;
import registration2.RegistrationPresenter;

public final class LoginGpnsrActivityInjector {

    public static void setRepository(
            com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivity instance,
            ProfilePresenter loginPresenter
    ) {
        instance.loginPresenter = loginPresenter;
    }

    /**
     * Puts the RegistrationPresenter into registrationPresenter, the same field name the loading
     * activity uses.
     */
    public static void setAnalytics(
            LoginGpnsrActivity instance,
            RegistrationPresenter registrationPresenter
    ) {
        instance.registrationPresenter = registrationPresenter;
    }

    public static void setImageLoader(
            com.quatalia.farmerapps.ui.gpnsr.login_register_gpnsr.LoginGpnsrActivity instance,
            AnalyticsTracker analytics
    ) {
        instance.analytics = analytics;
    }
}
