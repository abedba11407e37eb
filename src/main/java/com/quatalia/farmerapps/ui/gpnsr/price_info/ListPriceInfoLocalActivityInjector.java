/*
 * Forwards both dependencies to PriceInfoActivityInjector. The presenter here is
 * priceinfo2.PriceInfoPresenter, not the app.pricing one the global list takes. The tracker goes
 * through injectNavigator.
 */
package com.quatalia.farmerapps.ui.gpnsr.price_info;

import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.PriceInfoActivityInjector;

import certificate.AnalyticsTracker;
import priceinfo2.PriceInfoPresenter;

/** The injector the DI component names for ListPriceInfoLocalActivity. */
public final class ListPriceInfoLocalActivityInjector {

    public static void injectPresenter(ListPriceInfoLocalActivity activity, PriceInfoPresenter presenter) {
        PriceInfoActivityInjector.injectPresenter(activity, presenter);
    }

    public static void injectHelper(ListPriceInfoLocalActivity activity, AnalyticsTracker analytics) {
        PriceInfoActivityInjector.injectNavigator(activity, analytics);
    }
}
