/*
 * Static setters that write the presenter and analytics tracker into TraderPriceHistoryActivity's
 * fields. They run inside the component call at the start of onCreate, before attachView and
 * attach use them.
 */
package com.quatalia.farmerapps.ui.tradernew.pricehistory;

import certificate.AnalyticsTracker;
import trader.TraderPresenter;

/**
 * Sets the fields of TraderPriceHistoryActivity that the config-persistent component injects.
 */
public final class TraderPriceHistoryInjector {
    public static void injectPresenter(TraderPriceHistoryActivity activity, TraderPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAnalytics(TraderPriceHistoryActivity activity, AnalyticsTracker analytics) {
        activity.analytics = analytics;
    }
}
