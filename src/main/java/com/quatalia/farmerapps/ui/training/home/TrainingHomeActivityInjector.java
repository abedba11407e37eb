/*
 * Static setter that writes the injected analytics tracker straight into the activity's
 * package-private field.
 */
package com.quatalia.farmerapps.ui.training.home;

import certificate.AnalyticsTracker;

public final class TrainingHomeActivityInjector {
    public static void setAnalytics(TrainingHomeActivity activity, AnalyticsTracker analytics) {
        activity.analytics = analytics;
    }
}
