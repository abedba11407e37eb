package com.quatalia.farmerapps.ui.loan.status;

import app.loan.ui.LoanStatusPresenter;
import certificate.AnalyticsTracker;

/**
 * Sets the @Inject members of LoanStatusActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class LoanStatusActivityInjector {
    public static void injectPresenter(LoanStatusActivity instance, LoanStatusPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectAnalyticsTracker(LoanStatusActivity instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
