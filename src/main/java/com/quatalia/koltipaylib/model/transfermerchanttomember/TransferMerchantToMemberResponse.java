/*
 * Holds the result of a committed transfer as Gson maps it from JSON, with every field a String
 * under its @SerializedName key. Compared with TransferMerchantToMemberInquiryResponse, it adds
 * committed_at and commit_id and lacks reference_code, so a reference_code in the payload is
 * ignored here. Getters and setters just pass values through, and a key missing from the JSON
 * leaves its field null.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.SerializedName;

public class TransferMerchantToMemberResponse {
    @SerializedName("inquired_at")
    private String inquiredAt;

    @SerializedName("inquiry_id")
    private String inquiryId;

    /**
     * The field is spelled commitedAt but bound to "committed_at". Gson uses only the annotation,
     * so the accessor names can change without affecting parsing.
     */
    @SerializedName("committed_at")
    private String commitedAt;

    /**
     * The request classes in this package have no commit_id key; it appears only in this response.
     */
    @SerializedName("commit_id")
    private String commitId;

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
     * Amount and charge arrive as separate strings, and there is no total field here. For "50000"
     * and "1000", a caller would parse both and add them to get 51000, handling null or
     * non-numeric text itself.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("phone")
    private String phone;

    @SerializedName("charge")
    private String charge;

    @SerializedName("trace_id")
    private String traceId;

    public String getInquiredAt() {
        return inquiredAt;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    public String getCommitedAt() {
        return commitedAt;
    }

    public String getCommitId() {
        return commitId;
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

    public void setCommitedAt(String commitedAt) {
        this.commitedAt = commitedAt;
    }

    public void setCommitId(String commitId) {
        this.commitId = commitId;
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
