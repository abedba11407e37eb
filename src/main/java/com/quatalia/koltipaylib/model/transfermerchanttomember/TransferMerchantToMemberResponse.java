package com.quatalia.koltipaylib.model.transfermerchanttomember;

import c7.c_2;

/**
 * Transfer commit result. It has the inquiry response's fields minus referenceCode, plus
 * commitedAt and commitId.
 */
public class TransferMerchantToMemberResponse {
    @c_2("inquired_at")
    private String inquiredAt;

    @c_2("inquiry_id")
    private String inquiryId;

    @c_2("committed_at")
    private String commitedAt;

    /**
     * commitId appears in this class and in none of the other transfer classes.
     */
    @c_2("commit_id")
    private String commitId;

    @c_2("service_code")
    private String serviceCode;

    @c_2("service_name")
    private String serviceName;

    @c_2("bank_code")
    private String bankCode;

    @c_2("bank_name")
    private String bankName;

    @c_2("account_number")
    private String accountNumber;

    @c_2("account_name")
    private String accountName;

    /**
     * amount and charge are kept as received Strings. Nothing here parses, checks or sums them.
     */
    @c_2("amount")
    private String amount;

    @c_2("phone")
    private String phone;

    @c_2("charge")
    private String charge;

    @c_2("trace_id")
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
