/*
 * Sets the fragment's presenter and analytics tracker by writing straight into its package-visible
 * fields, so each must run before the fragment uses that field.
 */
package com.quatalia.farmerapps.ui.transactionnew.expense.transaction;

import certificate.AnalyticsTracker;
import expense2.ExpensePresenter;

public final class TransactionFragmentInjector {
    public static void injectPresenter(TransactionNewExpenseTransactionFragment target, ExpensePresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectHelper(TransactionNewExpenseTransactionFragment target, AnalyticsTracker helper) {
        target.helper = helper;
    }
}
