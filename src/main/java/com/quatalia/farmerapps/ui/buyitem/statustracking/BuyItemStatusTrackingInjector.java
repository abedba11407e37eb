/*
 * Static setters that write straight into BuyItemStatusTrackingActivity's package-private
 * presenter and tracker fields; the private constructor keeps the class from being instantiated.
 */
package com.quatalia.farmerapps.ui.buyitem.statustracking;

import app.buyitem.BuyItemStatusPresenter;
import certificate.AnalyticsTracker;

/** Sets BuyItemStatusTrackingActivity's injected members (the config component calls it). */
public final class BuyItemStatusTrackingInjector {

    private BuyItemStatusTrackingInjector() {
    }

    public static void injectTracker(BuyItemStatusTrackingActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectPresenter(BuyItemStatusTrackingActivity instance, BuyItemStatusPresenter presenter) {
        instance.presenter = presenter;
    }
}
