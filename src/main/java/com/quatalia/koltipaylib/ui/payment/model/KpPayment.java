package com.quatalia.koltipaylib.ui.payment.model;

import serialization.Column;

import java.util.List;

public class KpPayment {
    @Column("uid")
    private String userId;

    @Column("PaymentStatusID")
    private Integer paymentStatusId;

    @Column("PaymentMethodID")
    private Integer paymentMethodId;

    /**
     * The key is matched exactly as written, which differs from the detail item's
     * "TotalPaidWithServiceCharge".
     */
    @Column("TotalPaidWithServiceCharger")
    private Integer totalPaidWithServiceCharge;

    @Column("PaymentDetail")
    private List<KpPaymentDetailItem> paymentDetails;

    /**
     * Always returns null, since no loan detail field is mapped.
     */
    public KpPaymentLoanDetail getLoanDetail() {
        return null;
    }

    public List<KpPaymentDetailItem> getPaymentDetails() {
        return paymentDetails;
    }

    public Integer getPaymentMethodId() {
        return paymentMethodId;
    }

    public Integer getPaymentStatusId() {
        return paymentStatusId;
    }

    public Integer getTotalPaidWithServiceCharge() {
        return totalPaidWithServiceCharge;
    }

    public String getUserId() {
        return userId;
    }
}
