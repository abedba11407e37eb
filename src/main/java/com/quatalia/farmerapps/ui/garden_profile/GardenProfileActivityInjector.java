/*
 * Static setters that write the garden list presenter and analytics tracker directly into the
 * activity's package-visible injected fields, with no checks.
 */
package com.quatalia.farmerapps.ui.garden_profile;

import certificate.AnalyticsTracker;
import app.gardens.GardenListPresenter;

public final class GardenProfileActivityInjector {
    public static void setPresenter(GardenProfileActivity instance, GardenListPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAnalytics(GardenProfileActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
