/*
 * Assigns an AnalyticsTracker to the presenter field of a VelbeDorHomeActivity, as an injection
 * step.
 */
package com.quatalia.farmerapps.ui.velbedor.home;

import certificate.AnalyticsTracker;

public final class HomeActivityInjector {

    public static void injectPresenter(VelbeDorHomeActivity activity, AnalyticsTracker presenter) {
        activity.presenter = presenter;
    }
}
