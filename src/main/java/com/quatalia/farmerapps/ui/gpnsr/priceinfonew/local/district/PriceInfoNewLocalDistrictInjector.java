/*
 * Assigns the activity's package-private presenter and analytics tracker from outside; onCreate
 * uses both right after injection.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.district;

import app.priceinfo.PriceInfoPresenter;
import certificate.AnalyticsTracker;

public final class PriceInfoNewLocalDistrictInjector {

    public static void setPresenter(PriceInfoNewLocalDistrictActivity activity, PriceInfoPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void setAnalytics(PriceInfoNewLocalDistrictActivity activity, AnalyticsTracker analytics) {
        activity.analytics = analytics;
    }

}
