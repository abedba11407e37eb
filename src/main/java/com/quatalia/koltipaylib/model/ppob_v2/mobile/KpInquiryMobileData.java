package com.quatalia.koltipaylib.model.ppob_v2.mobile;

import c7.c_2;

/**
 * Mobile bill inquiry result. It has getters only and no setters.
 */
public class KpInquiryMobileData {
    @c_2("customer_no")
    private String customerNo;

    /**
     * status is a primitive boolean, so an absent value reads as false rather than null.
     */
    @c_2("status")
    private boolean status;

    @c_2("response_code")
    private String responseCode;

    @c_2("message")
    private String message;

    /**
     * billAmount and totalAmount are doubles while adminFee is a String. Adding the fee to either
     * amount means parsing it first. A missing amount reads as 0.0.
     */
    @c_2("bill_amount")
    private double billAmount;

    @c_2("admin_fee")
    private String adminFee;

    @c_2("total_amount")
    private double totalAmount;

    @c_2("trx_id")
    private String trxId;

    @c_2("reference_no")
    private String referenceNo;

    @c_2("bill_count")
    private String billCount;

    @c_2("bill_periode")
    private String billPeriode;

    @c_2("customer_name")
    private String customerName;

    /**
     * customerNumber sits under a different key from customerNo. Neither getter falls back to the
     * other.
     */
    @c_2("customer_number")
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
