/*
 * Describes one transfer-history record as Gson reads it from JSON, each field bound to its
 * @SerializedName key. Every field, amounts and timestamps included, is a String, so the class
 * keeps the server's text exactly and leaves parsing to callers. Getters and setters are plain
 * pass-throughs with no checks, so the object can also be built or altered by hand. Any value may
 * be null when its key was absent.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.SerializedName;

public class TransferMerchantToMemberHistoryResponse {
    @SerializedName("inquired_at")
    private String inquiredAt;

    @SerializedName("inquiry_id")
    private String inquiryId;

    /**
     * The Java name is spelled commitedAt while the wire key is "committed_at". Gson matches only
     * the annotation, so renaming the field or its accessors does not change the JSON, but editing
     * the annotation string would stop this value being read.
     */
    @SerializedName("committed_at")
    private String commitedAt;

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
     * Amount, charge and total_amount are separate strings. Nothing here checks or computes how
     * total_amount relates to the other two, and converting them needs a parse that the caller
     * must guard against null or non-numeric text.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("phone")
    private String phone;

    @SerializedName("charge")
    private String charge;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("trace_id")
    private String traceId;

    /**
     * Kept as a String rather than a boolean, so any status text from the server passes through
     * unchanged and callers compare it themselves.
     */
    @SerializedName("status")
    private String status;

    public String getInquiredAt() {
        return inquiredAt;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getCommitedAt() {
        return commitedAt;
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

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getStatus() {
        return status;
    }

    public void setInquiredAt(String inquiredAt) {
        this.inquiredAt = inquiredAt;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setCommitedAt(String commitedAt) {
        this.commitedAt = commitedAt;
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

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
