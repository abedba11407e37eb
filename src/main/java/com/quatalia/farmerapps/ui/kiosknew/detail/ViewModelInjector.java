/*
 * Assigns the given AnalyticsTracker to the activity's package-private viewModel field.
 */
package com.quatalia.farmerapps.ui.kiosknew.detail;

import certificate.AnalyticsTracker;

public final class ViewModelInjector {
    public static void setViewModel(KioskDetailActivity activity, AnalyticsTracker viewModel) {
        activity.viewModel = viewModel;
    }
}
