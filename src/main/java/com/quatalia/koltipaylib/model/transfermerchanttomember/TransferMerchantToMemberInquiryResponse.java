package com.quatalia.koltipaylib.model.transfermerchanttomember;

import c7.c_2;

/**
 * Transfer inquiry result. It holds inquiryId and inquiredAt under the same keys that
 * TransferMerchantToMemberRequest uses. These classes do not copy them from one to the other.
 */
public class TransferMerchantToMemberInquiryResponse {
    @c_2("inquired_at")
    private String inquiredAt;

    @c_2("inquiry_id")
    private String inquiryId;

    /**
     * referenceCode exists only in this response. Neither the transfer response nor the history
     * response has a field for it.
     */
    @c_2("reference_code")
    private String referenceCode;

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

    @c_2("amount")
    private String amount;

    @c_2("phone")
    private String phone;

    /**
     * amount and charge are Strings, and there is no total field here, unlike the history
     * response. A total means parsing both; for example, "10000" and "2500" give 12500.
     */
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
