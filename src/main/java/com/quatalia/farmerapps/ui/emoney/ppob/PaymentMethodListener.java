package com.quatalia.farmerapps.ui.emoney.ppob;

/**
 * A screen that opens the payment-method bottom sheets: it is told the method picked ("Cash",
 * "Briva", "Atm Bersama", "AlreDex", "Split Payment").
 */
public interface PaymentMethodListener {
    void onPaymentMethodSelected(String method);
}
