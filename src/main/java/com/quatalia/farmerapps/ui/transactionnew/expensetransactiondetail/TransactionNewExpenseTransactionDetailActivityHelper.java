/*
 * Assigns injected dependencies directly into package-visible fields of the transaction detail
 * activity, with one static setter per field for whatever performs the injection.
 */
package com.quatalia.farmerapps.ui.transactionnew.expensetransactiondetail;

import transaction.TransactionPresenter;

import app.data.ApiRepository;

public final class TransactionNewExpenseTransactionDetailActivityHelper {
    public static void injectProfileSession(
        TransactionNewExpenseTransactionDetailActivity target,
        ApiRepository arg
    ) {
        target.profileSession = arg;
    }

    public static void injectPresenter(
        TransactionNewExpenseTransactionDetailActivity target,
        TransactionPresenter arg
    ) {
        target.presenter = arg;
    }
}
