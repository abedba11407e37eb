/*
 * Request body for a transfer inquiry, filled through setters and turned into JSON by Gson under
 * the keys in each @SerializedName. The amount travels as text, and no setter checks or formats
 * its input, so whatever string the caller supplies is sent as is.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.SerializedName;

public class TransferMerchantToMemberInquiryRequest {
    @SerializedName("inquired_at")
    private String inquiredAt;

    @SerializedName("token_emoney")
    private String tokenEmoney;

    @SerializedName("trace_id")
    private String traceId;

    /**
     * Bound to the distinct key "trace_id_trx", so it and traceId above are separate values;
     * setting one never fills the other.
     */
    @SerializedName("trace_id_trx")
    private String traceIdTrx;

    @SerializedName("amount")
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
