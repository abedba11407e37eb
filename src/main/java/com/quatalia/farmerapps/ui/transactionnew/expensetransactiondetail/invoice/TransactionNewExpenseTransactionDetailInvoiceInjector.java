package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail.invoice;

import certificate.AnalyticsTracker;

/**
 * Sets the injected member of TransactionNewExpenseTransactionDetailInvoiceActivity (its tracker),
 * as Dagger's generated members injectors do; DaggerConfigPersistentComponent calls it.
 */
public final class TransactionNewExpenseTransactionDetailInvoiceInjector {
    public static void injectTracker(TransactionNewExpenseTransactionDetailInvoiceActivity instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }
}
