/*
 * Gson model for the top-level payment reply. It carries a success flag, an ErrorMessage and the
 * "data" payload parsed as KpPayment.
 */
package com.quatalia.koltipaylib.ui.payment.model;

import com.google.gson.annotations.SerializedName;

public class KpPaymentRespons {
    /**
     * This is a primitive boolean, so a reply without "success" reads as false.
     */
    @SerializedName("success")
    private boolean success;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    @SerializedName("data")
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
