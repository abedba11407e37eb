package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the client's transaction history: the access and merchant codes, when and how much,
 * its status, the product and outlet, the reference number, and whether it was voided.
 */
public class HistoryClientModel {
    @SerializedName("access_code")
    private String access_code;
    @SerializedName("merchant_code")
    private String merchant_code;
    @SerializedName("date")
    private String date;
    @SerializedName("amount")
    private String amount;
    @SerializedName("transaction_status")
    private String transaction_status;
    @SerializedName("product_name")
    private String product_name;
    @SerializedName("outlet_name")
    private String outlet_name;
    @SerializedName("reference_number")
    private String referenceNumber;
    @SerializedName("is_void")
    private boolean is_void;

    public String getAccess_code() {
        return access_code;
    }

    public String getMerchant_code() {
        return merchant_code;
    }

    public String getDate() {
        return date;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransaction_status() {
        return transaction_status;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getOutlet_name() {
        return outlet_name;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public boolean is_void() {
        return is_void;
    }
}
