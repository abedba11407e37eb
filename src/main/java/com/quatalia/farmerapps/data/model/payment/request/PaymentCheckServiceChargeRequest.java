/*
 * Holds the payment method ID and amount sent to check a service charge; Gson takes each JSON key
 * from its annotation.
 */
package com.quatalia.farmerapps.data.model.payment.request;

import com.google.gson.annotations.SerializedName;

public class PaymentCheckServiceChargeRequest {

    @SerializedName("PaymentMethodID")
    private String paymentMethodId;
    /**
     * Sent as a JSON number, so 1500 goes out as 1500.0, and Gson with default settings rejects
     * NaN or infinity.
     */
    @SerializedName("TotalPaid")
    private double totalPaid;

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public double getTotalPaid() {
        return totalPaid;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setTotalPaid(double totalPaid) {
        this.totalPaid = totalPaid;
    }
}
