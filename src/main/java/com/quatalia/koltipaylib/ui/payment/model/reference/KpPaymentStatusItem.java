/*
 * Holds one payment status reference entry: an ID and a label that Gson fills from the JSON keys
 * PaymentStatusID and PaymentStatus. Only the ID has a getter.
 */
package com.quatalia.koltipaylib.ui.payment.model.reference;

import com.google.gson.annotations.SerializedName;

public class KpPaymentStatusItem {
    @SerializedName("PaymentStatusID")
    private Integer paymentStatusId;

    @SerializedName("PaymentStatus")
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
