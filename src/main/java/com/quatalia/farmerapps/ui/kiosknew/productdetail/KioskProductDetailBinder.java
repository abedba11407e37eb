/*
 * Assigns the detail activity's package-visible analytics field through one static setter, which
 * is why that field cannot be private.
 */
package com.quatalia.farmerapps.ui.kiosknew.productdetail;

import certificate.AnalyticsTracker;

public final class KioskProductDetailBinder {

    public static void injectAnalytics(KioskProductDetailActivity activity, AnalyticsTracker analytics) {
        activity.analytics = analytics;
    }
}
