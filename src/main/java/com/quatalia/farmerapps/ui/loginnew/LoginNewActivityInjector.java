/*
 * Static setters that fill LoginNewActivity's package-visible dependency fields. onCreate uses
 * loginPresenter, sessionPresenter and analyticsTracker right after
 * getActivityComponent().injectLoginNewActivity, so those three must be set by then.
 */
package com.quatalia.farmerapps.ui.loginnew;

import app.data.ApiRepository;
import app.user.LoginPresenter;
import app.user.ProfilePresenter;
import certificate.AnalyticsTracker;

// Assigns injected dependencies to the activity's fields.
public final class LoginNewActivityInjector {
    /**
     * The repository ends up in the field LoginNewActivity uses to clear cached files after login.
     */
    public static void injectProfilePresenter(LoginNewActivity activity, ApiRepository profilePresenter) {
        activity.profilePresenter = profilePresenter;
    }

    public static void injectLoginPresenter(LoginNewActivity activity, LoginPresenter loginPresenter) {
        activity.loginPresenter = loginPresenter;
    }

    /**
     * ProfilePresenter goes into sessionPresenter, which loads the profile after login and reports
     * through showProfileResult.
     */
    public static void injectSessionPresenter(LoginNewActivity activity, ProfilePresenter sessionPresenter) {
        activity.sessionPresenter = sessionPresenter;
    }

    public static void injectAnalyticsTracker(LoginNewActivity activity, AnalyticsTracker analyticsTracker) {
        activity.analyticsTracker = analyticsTracker;
    }
}
