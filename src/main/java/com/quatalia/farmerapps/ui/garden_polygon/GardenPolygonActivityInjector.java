/*
 * Static setters that write the subscription presenter and analytics tracker straight into the
 * activity's package-visible injected fields, one setter per field, with no checks.
 */
package com.quatalia.farmerapps.ui.garden_polygon;

import certificate.AnalyticsTracker;
import app.subscription.SubscriptionPresenter;

public final class GardenPolygonActivityInjector {
    public static void setPresenter(GardenPolygonActivity instance, SubscriptionPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setAnalytics(GardenPolygonActivity instance, AnalyticsTracker analytics) {
        instance.analytics = analytics;
    }
}
