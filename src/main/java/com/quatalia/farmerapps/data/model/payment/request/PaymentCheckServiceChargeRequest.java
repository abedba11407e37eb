package com.quatalia.farmerapps.data.model.payment.request;

import c7.c_2;

public class PaymentCheckServiceChargeRequest {

    @c_2("PaymentMethodID")
    private String paymentMethodId;
    /**
     * TotalPaid is a double here, while PaymentCheckServiceChargeResponse holds TotalPaid as a
     * long.
     */
    @c_2("TotalPaid")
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
