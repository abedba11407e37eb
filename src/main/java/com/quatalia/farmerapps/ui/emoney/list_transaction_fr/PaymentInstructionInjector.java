/*
 * One static setter that stores a PaymentPresenter into a PaymentInstructionActivity's presenter
 * field, which onCreate needs before attachView.
 */
package com.quatalia.farmerapps.ui.emoney.list_transaction_fr;

import app.payment.PaymentPresenter;

public final class PaymentInstructionInjector {

    public static void injectPresenter(PaymentInstructionActivity instance, PaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
