/*
 * Assigns the fragment's package-visible presenter and analytics fields through static setters, so
 * those fields cannot be private and this class must stay in that package.
 */
package com.quatalia.farmerapps.ui.kiosknew.product;

import certificate.AnalyticsTracker;

import kiosk.catalog.KioskCategoryProductPresenter;

public final class KioskProductFragmentBinder {

    public static void injectPresenter(KioskProductFragment fragment, KioskCategoryProductPresenter presenter) {
        fragment.presenter = presenter;
    }

    public static void injectAnalytics(KioskProductFragment fragment, AnalyticsTracker analytics) {
        fragment.analytics = analytics;
    }
}
