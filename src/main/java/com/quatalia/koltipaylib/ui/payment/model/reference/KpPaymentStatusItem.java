package com.quatalia.koltipaylib.ui.payment.model.reference;

import serialization.Column;

public class KpPaymentStatusItem {
    @Column("PaymentStatusID")
    private Integer paymentStatusId;

    @Column("PaymentStatus")
    private String paymentStatus;

    public Integer getPaymentStatusId() {
        return paymentStatusId;
    }

    public void setPaymentStatus(String mValue) {
        paymentStatus = mValue;
    }

    public void setPaymentStatusId(Integer mValue) {
        paymentStatusId = mValue;
    }
}
