/*
 * Writes the two injected dependencies into the status tracking activity's package-private fields,
 * using one static method per field. The activity's onCreate relies on both being set before it
 * attaches itself to the presenter.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.statustracking;

import certificate.AnalyticsTracker;
import expense3.ExpenseStatusPresenter;

public final class TransactionNewExpenseStatusTrackingInjector {
    public static void injectStatusTrackingPresenter(TransactionNewExpenseTransactionStatusTrackingActivity instance, ExpenseStatusPresenter statusTrackingPresenter) {
        instance.statusTrackingPresenter = statusTrackingPresenter;
    }

    public static void injectPresenter(TransactionNewExpenseTransactionStatusTrackingActivity instance, AnalyticsTracker presenter) {
        instance.presenter = presenter;
    }
}
