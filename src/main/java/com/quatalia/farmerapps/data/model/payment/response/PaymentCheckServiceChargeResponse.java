/*
 * Receives the server's service charge breakdown for a payment method; Gson fills each primitive
 * field from its annotated key, and a key missing from the JSON leaves that field at 0.
 */
package com.quatalia.farmerapps.data.model.payment.response;

import com.google.gson.annotations.SerializedName;

public class PaymentCheckServiceChargeResponse {

    @SerializedName("PaymentMethodID")
    private int paymentMethodID;
    /**
     * These amounts are long, so a JSON value with a fraction such as 1500.5 fails deserialization
     * instead of being rounded.
     */
    @SerializedName("TotalPaid")
    private long totalPaid;
    @SerializedName("ServiceCharge")
    private long serviceCharge;
    /**
     * Stored as an int code exactly as received; no method here combines it with ServiceCharge or
     * TotalPaid, so the totals below come only from the server.
     */
    @SerializedName("ServiceChargeType")
    private int serviceChargeType;
    @SerializedName("TotalServiceCharge")
    private long totalServiceCharge;
    @SerializedName("TotalPaidWithServiceCharge")
    private long totalPaidWithServiceCharge;
    /**
     * Kept in its own field, apart from TotalServiceCharge; no method here adds or compares the
     * two.
     */
    @SerializedName("MDRFee")
    private long mDRFee;

    public int getPaymentMethodID() {
        return paymentMethodID;
    }

    public long getServiceCharge() {
        return serviceCharge;
    }

    public int getServiceChargeType() {
        return serviceChargeType;
    }

    public long getTotalPaid() {
        return totalPaid;
    }

    public long getTotalPaidWithServiceCharge() {
        return totalPaidWithServiceCharge;
    }

    public long getTotalServiceCharge() {
        return totalServiceCharge;
    }

    public long getmDRFee() {
        return mDRFee;
    }

    public void setPaymentMethodID(int paymentMethodID) {
        this.paymentMethodID = paymentMethodID;
    }

    public void setServiceCharge(long serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setServiceChargeType(int serviceChargeType) {
        this.serviceChargeType = serviceChargeType;
    }

    public void setTotalPaid(long totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setTotalPaidWithServiceCharge(long totalPaidWithServiceCharge) {
        this.totalPaidWithServiceCharge = totalPaidWithServiceCharge;
    }

    public void setTotalServiceCharge(long totalServiceCharge) {
        this.totalServiceCharge = totalServiceCharge;
    }

    public void setmDRFee(long mDRFee) {
        this.mDRFee = mDRFee;
    }
}
