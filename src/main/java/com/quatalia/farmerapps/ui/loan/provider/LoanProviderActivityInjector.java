/*
 * Writes the two package-private fields of LoanProviderActivity directly. Both must be set before
 * onCreate uses the presenter right after injection.
 */
package com.quatalia.farmerapps.ui.loan.provider;

import certificate.AnalyticsTracker;
import loan4.LoanProviderPresenter;

/**
 * Field setters used by injection (DaggerConfigPersistentComponent.injectLoanProviderActivity).
 */
public final class LoanProviderActivityInjector {
    public static void injectAnalyticsTracker(LoanProviderActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectPresenter(LoanProviderActivity instance, LoanProviderPresenter presenter) {
        instance.presenter = presenter;
    }
}
