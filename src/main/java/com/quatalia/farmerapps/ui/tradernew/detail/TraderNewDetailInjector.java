/*
 * Writes a presenter and an analytics tracker, built elsewhere, straight into
 * TraderNewDetailActivity's package-visible fields.
 */
package com.quatalia.farmerapps.ui.tradernew.detail;

import certificate.AnalyticsTracker;
import trader.TraderPresenter;

public final class TraderNewDetailInjector {
    public static void injectPresenter(TraderNewDetailActivity target, TraderPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectTracker(TraderNewDetailActivity target, AnalyticsTracker tracker) {
        target.tracker = tracker;
    }
}
