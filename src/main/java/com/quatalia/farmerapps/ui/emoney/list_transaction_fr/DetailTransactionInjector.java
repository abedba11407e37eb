/*
 * Static setters that hand a DetailTransactionActivity its two presenters: a ChargePresenter into
 * paymentPresenter and a PaymentPresenter into presenter.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import app.payment.PaymentPresenter;
import app.payment3.ChargePresenter;

public final class DetailTransactionInjector {

    public static void injectSecondary(DetailTransactionActivity instance, ChargePresenter paymentPresenter) {
        instance.paymentPresenter = paymentPresenter;
    }

    public static void injectPresenter(DetailTransactionActivity instance, PaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
