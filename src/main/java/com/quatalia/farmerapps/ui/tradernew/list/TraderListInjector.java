/*
 * Sets TraderListActivity's presenter and analyticsTracker fields directly from the supplied
 * objects; the presenter type comes from package trader2.
 */
package com.quatalia.farmerapps.ui.tradernew.list;

import certificate.AnalyticsTracker;
import trader2.TraderPresenter;

public final class TraderListInjector {
    public static void injectPresenter(TraderListActivity target, TraderPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectTracker(TraderListActivity target, AnalyticsTracker tracker) {
        target.analyticsTracker = tracker;
    }
}
