/*
 * Static setters that assign the presenter and analytics tracker into AlsaTecPointActivity's
 * package-visible fields, which onCreate uses right after its injection call.
 */
package com.quatalia.farmerapps.ui.profilenew.premiumpoint;

import app.premium.ui.AlsaTecPresenter;
import certificate.AnalyticsTracker;

public final class AlsaTecPointActivityInjector {

    public static void setPresenter(AlsaTecPointActivity target, AlsaTecPresenter presenter) {
        target.presenter = presenter;
    }

    public static void setAnalyticsTracker(AlsaTecPointActivity target, AnalyticsTracker analyticsTracker) {
        target.analyticsTracker = analyticsTracker;
    }
}
