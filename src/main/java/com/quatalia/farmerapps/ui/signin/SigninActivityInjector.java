/*
 * Static setters that write SigninActivity's analytics tracker and lifecycle helper straight into
 * its fields, so the injecting component can fill them from outside the class.
 */
package com.quatalia.farmerapps.ui.signin;

import certificate.AnalyticsTracker;

public final class SigninActivityInjector {
    public static void setAnalyticsTracker(SigninActivity target, AnalyticsTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }

    public static void setLifecycleHelper(SigninActivity target, ActivityLifecycleHelper lifecycleHelper) {
        target.lifecycleHelper = lifecycleHelper;
    }
}
