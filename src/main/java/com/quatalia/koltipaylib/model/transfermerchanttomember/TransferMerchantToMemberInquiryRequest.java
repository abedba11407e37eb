package com.quatalia.koltipaylib.model.transfermerchanttomember;

import c7.c_2;

/**
 * Transfer inquiry request. All fields are Strings with setters, and any left unset stay null.
 */
public class TransferMerchantToMemberInquiryRequest {
    @c_2("inquired_at")
    private String inquiredAt;

    @c_2("token_emoney")
    private String tokenEmoney;

    @c_2("trace_id")
    private String traceId;

    /**
     * traceId and traceIdTrx are two values under two keys. Setting one leaves the other
     * unchanged.
     */
    @c_2("trace_id_trx")
    private String traceIdTrx;

    @c_2("amount")
    private String amount;

    public String getInquiredAt() {
        return inquiredAt;
    }

    public String getTokenEmoney() {
        return tokenEmoney;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTraceIdTrx() {
        return traceIdTrx;
    }

    public String getAmount() {
        return amount;
    }

    public void setInquiredAt(String inquiredAt) {
        this.inquiredAt = inquiredAt;
    }

    public void setTokenEmoney(String tokenEmoney) {
        this.tokenEmoney = tokenEmoney;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTraceIdTrx(String traceIdTrx) {
        this.traceIdTrx = traceIdTrx;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
