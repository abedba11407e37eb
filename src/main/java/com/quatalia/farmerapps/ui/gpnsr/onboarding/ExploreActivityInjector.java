/*
 * Hands an AnalyticsTracker to an ExploreActivity by writing it straight into the activity's
 * field.
 */
package com.quatalia.farmerapps.ui.gpnsr.onboarding;

import certificate.AnalyticsTracker;

public final class ExploreActivityInjector {
    public static void injectPresenter(ExploreActivity activity,AnalyticsTracker analyticsTracker) {
        activity.analyticsTracker = analyticsTracker;
    }
}
