/*
 * One static setter that stores a PaymentPresenter into a ListTransactionActivity's presenter
 * field.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import app.payment.PaymentPresenter;

public final class ListTransactionInjector {

    public static void injectPresenter(ListTransactionActivity instance, PaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
