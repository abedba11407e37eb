package com.quatalia.farmerapps.ui.loan.termcondition;

import certificate.AnalyticsTracker;

// Assigns injected dependencies to the activity's fields.
public final class LoanTermConditionInjector {
    /**
     * This writes the field directly, so presenter must stay package-visible.
     */
    public static void injectPresenter(LoanTermConditionActivity activity, AnalyticsTracker presenter) {
        activity.presenter = presenter;
    }
}
