/*
 * Holds the reply to a transfer inquiry as Gson maps it from JSON, with every field a String under
 * its @SerializedName key. It has no total_amount or committed_at field, so if the server sends
 * those keys, Gson's default deserialization ignores them. The setters only assign, so the same
 * object can also be filled by hand.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.SerializedName;

public class TransferMerchantToMemberInquiryResponse {
    @SerializedName("inquired_at")
    private String inquiredAt;

    /**
     * inquiryId and inquiredAt use the same keys, "inquiry_id" and "inquired_at", that
     * TransferMerchantToMemberRequest sends, so a caller can copy them across when building that
     * request.
     */
    @SerializedName("inquiry_id")
    private String inquiryId;

    /**
     * Only this response class binds "reference_code"; the history and transfer responses have no
     * such field.
     */
    @SerializedName("reference_code")
    private String referenceCode;

    @SerializedName("service_code")
    private String serviceCode;

    @SerializedName("service_name")
    private String serviceName;

    @SerializedName("bank_code")
    private String bankCode;

    @SerializedName("bank_name")
    private String bankName;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("account_name")
    private String accountName;

    /**
     * Amount and charge are strings, so adding them needs parsing first. For example, "10000" and
     * "2500" give 12500 once both are converted, and the caller must handle null or non-numeric
     * text.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("phone")
    private String phone;

    @SerializedName("charge")
    private String charge;

    /**
     * Uses the same "trace_id" key as TransferMerchantToMemberInquiryRequest.
     */
    @SerializedName("trace_id")
    private String traceId;

    public String getInquiredAt() {
        return inquiredAt;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getReferenceCode() {
        return referenceCode;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAmount() {
        return amount;
    }

    public String getPhone() {
        return phone;
    }

    public String getCharge() {
        return charge;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setInquiredAt(String inquiredAt) {
        this.inquiredAt = inquiredAt;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setReferenceCode(String referenceCode) {
        this.referenceCode = referenceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
