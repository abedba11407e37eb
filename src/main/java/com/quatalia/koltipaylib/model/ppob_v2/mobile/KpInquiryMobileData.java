/*
 * Holds the mobile-product inquiry result that Gson builds from a JSON object, each field bound to
 * the snake_case key in its @SerializedName rather than to the Java field name. The class has only
 * getters and no setters, so its values arrive through Gson's reflective field assignment and
 * callers can read them but not change them.
 */
package com.quatalia.koltipaylib.model.ppob_v2.mobile;

import com.google.gson.annotations.SerializedName;

public class KpInquiryMobileData {
    @SerializedName("customer_no")
    private String customerNo;

    /**
     * Primitive boolean, so a payload without "status" gives false, and callers cannot tell that
     * apart from an explicit false.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("response_code")
    private String responseCode;

    @SerializedName("message")
    private String message;

    /**
     * Gson accepts a JSON number here and also a numeric string, and a missing key leaves 0.0.
     * Unlike this field and totalAmount, adminFee is kept as text, so adding the three needs
     * adminFee parsed first.
     */
    @SerializedName("bill_amount")
    private double billAmount;

    @SerializedName("admin_fee")
    private String adminFee;

    @SerializedName("total_amount")
    private double totalAmount;

    @SerializedName("trx_id")
    private String trxId;

    @SerializedName("reference_no")
    private String referenceNo;

    @SerializedName("bill_count")
    private String billCount;

    @SerializedName("bill_periode")
    private String billPeriode;

    @SerializedName("customer_name")
    private String customerName;

    /**
     * Bound to "customer_number", a separate key from "customer_no" above. Each getter returns
     * only its own key's value, so either one may be null when the payload carries just the other.
     */
    @SerializedName("customer_number")
    private String customerNumber;

    public String getCustomerNo() {
        return customerNo;
    }

    public boolean isStatus() {
        return status;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getMessage() {
        return message;
    }

    public double getBillAmount() {
        return billAmount;
    }

    public String getAdminFee() {
        return adminFee;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public String getTrxId() {
        return trxId;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    public String getBillCount() {
        return billCount;
    }

    public String getBillPeriode() {
        return billPeriode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }
}
