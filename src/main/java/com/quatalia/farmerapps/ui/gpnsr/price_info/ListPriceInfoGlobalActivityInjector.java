/*
 * Forwards both dependencies to PriceInfoNewGlobalInjector, which accepts this activity because it
 * extends PriceInfoNewGlobalActivity. The tracker passed to injectHelper reaches it through
 * injectAnalytics.
 */
package com.quatalia.farmerapps.ui.gpnsr.price_info;

import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global.PriceInfoNewGlobalInjector;

import app.pricing.PriceInfoPresenter;
import certificate.AnalyticsTracker;

/** The injector the DI component names for ListPriceInfoGlobalActivity. */
public final class ListPriceInfoGlobalActivityInjector {

    public static void injectPresenter(ListPriceInfoGlobalActivity activity, PriceInfoPresenter presenter) {
        PriceInfoNewGlobalInjector.injectPresenter(activity, presenter);
    }

    public static void injectHelper(ListPriceInfoGlobalActivity activity, AnalyticsTracker analytics) {
        PriceInfoNewGlobalInjector.injectAnalytics(activity, analytics);
    }
}
