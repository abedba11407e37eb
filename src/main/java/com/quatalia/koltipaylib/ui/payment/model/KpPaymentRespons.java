package com.quatalia.koltipaylib.ui.payment.model;

import serialization.Column;

/**
 * Response wrapper holding the success flag, an error message, and the payment under "data".
 */
public class KpPaymentRespons {
    /**
     * A primitive, so it is never null and starts as false.
     */
    @Column("success")
    private boolean success;

    @Column("ErrorMessage")
    private String errorMessage;

    @Column("data")
    private KpPayment payment;

    public String getErrorMessage() {
        return errorMessage;
    }

    public KpPayment getPayment() {
        return payment;
    }

    public boolean isSuccess() {
        return success;
    }
}
