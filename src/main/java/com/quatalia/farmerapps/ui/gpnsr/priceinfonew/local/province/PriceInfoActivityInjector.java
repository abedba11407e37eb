/*
 * Supplies the province price-info activity with its PriceInfoPresenter and its AnalyticsTracker
 * through static setters that write the activity's fields directly, one method per dependency.
 */
package com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province;

import certificate.AnalyticsTracker;
import priceinfo2.PriceInfoPresenter;

public final class PriceInfoActivityInjector {

    public static void injectPresenter(PriceInfoNewLocalProvinceActivity view, PriceInfoPresenter presenter) {
        view.presenter = presenter;
    }

    public static void injectNavigator(PriceInfoNewLocalProvinceActivity view, AnalyticsTracker analyticsTracker) {
        view.analytics = analyticsTracker;
    }

}
