/*
 * Request body for committing a merchant-to-member transfer, filled by setters and serialized by
 * Gson using each @SerializedName key. It repeats the inquiry_id and inquired_at keys found in
 * TransferMerchantToMemberInquiryResponse, together with amount, charge and the account fields, so
 * the values from an inquiry reply can be copied in before sending. All fields are Strings, and no
 * setter validates its input.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.SerializedName;

public class TransferMerchantToMemberRequest {
    @SerializedName("inquiry_id")
    private String inquiryId;

    @SerializedName("inquired_at")
    private String inquiredAt;

    /**
     * The Java name is commitedAt and the wire key is "committed_at"; only the annotation string
     * decides the JSON name.
     */
    @SerializedName("committed_at")
    private String commitedAt;

    @SerializedName("token_emoney")
    private String tokenEmoney;

    @SerializedName("trace_id")
    private String traceId;

    /**
     * A separate key from "trace_id" above, matching the pair sent in
     * TransferMerchantToMemberInquiryRequest.
     */
    @SerializedName("trace_id_trx")
    private String traceIdTrx;

    @SerializedName("application_id")
    private String applicationId;

    /**
     * The wire key is "tokenfcm", written without an underscore unlike the other keys. Changing
     * the annotation to match their style would change the key the server receives.
     */
    @SerializedName("tokenfcm")
    private String tokenFcm;

    @SerializedName("amount")
    private String amount;

    /**
     * Sent as text next to amount; this class neither adds the two nor checks either value.
     */
    @SerializedName("charge")
    private String charge;

    @SerializedName("account_number")
    private String accountNumber;

    @SerializedName("account_name")
    private String accountName;

    /**
     * Stored as a String and written under "pin" like the other fields. With Gson's default
     * settings, it is left out of the JSON if null.
     */
    @SerializedName("pin")
    private String pin;

    public String getInquiryId() {
        return inquiryId;
    }

    public String getInquiredAt() {
        return inquiredAt;
    }

    public String getCommitedAt() {
        return commitedAt;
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

    public String getApplicationId() {
        return applicationId;
    }

    public String getTokenFcm() {
        return tokenFcm;
    }

    public String getAmount() {
        return amount;
    }

    public String getCharge() {
        return charge;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getPin() {
        return pin;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setInquiredAt(String inquiredAt) {
        this.inquiredAt = inquiredAt;
    }

    public void setCommitedAt(String commitedAt) {
        this.commitedAt = commitedAt;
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

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setTokenFcm(String tokenFcm) {
        this.tokenFcm = tokenFcm;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
