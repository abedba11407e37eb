/*
 * Static setters that put the analytics tracker and the LoanSavePresenter into a
 * LoanSummaryActivity's package-private fields, called during injectLoanSummaryActivity before the
 * activity uses them.
 */
package com.quatalia.farmerapps.ui.loan.summary;

import app.loan2.LoanSavePresenter;
import certificate.AnalyticsTracker;

/**
 * Field setters used by injection (DaggerConfigPersistentComponent.injectLoanSummaryActivity).
 */
public final class LoanSummaryActivityInjector {
    public static void injectAnalyticsTracker(LoanSummaryActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectPresenter(LoanSummaryActivity instance, LoanSavePresenter presenter) {
        instance.presenter = presenter;
    }
}
