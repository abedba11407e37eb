/*
 * Gson model for the "data" object of a payment response. It holds the user id, status and method
 * IDs, the total, and the list of detail items. All fields are filled only through Gson, because
 * there are no setters.
 */
package com.quatalia.koltipaylib.ui.payment.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KpPayment {
    @SerializedName("uid")
    private String userId;

    /**
     * These IDs and the total are boxed Integers, so a key missing from the JSON leaves null
     * rather than 0.
     */
    @SerializedName("PaymentStatusID")
    private Integer paymentStatusId;

    @SerializedName("PaymentMethodID")
    private Integer paymentMethodId;

    @SerializedName("TotalPaidWithServiceCharger")
    private Integer totalPaidWithServiceCharge;

    /**
     * Each entry is parsed into a KpPaymentDetailItem and keeps the order of the JSON array.
     */
    @SerializedName("PaymentDetail")
    private List<KpPaymentDetailItem> paymentDetails;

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
