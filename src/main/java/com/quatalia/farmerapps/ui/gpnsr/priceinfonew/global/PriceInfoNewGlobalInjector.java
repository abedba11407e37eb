/*
 * Assigns the presenter and the analytics tracker to the activity's package-visible fields; both
 * must be set before onCreate calls attachView and attach.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global;

import app.pricing.PriceInfoPresenter;
import certificate.AnalyticsTracker;

public final class PriceInfoNewGlobalInjector {
    public static void injectPresenter(PriceInfoNewGlobalActivity activity,
                                       PriceInfoPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAnalytics(PriceInfoNewGlobalActivity activity, AnalyticsTracker analytics) {
        activity.analytics = analytics;
    }
}
