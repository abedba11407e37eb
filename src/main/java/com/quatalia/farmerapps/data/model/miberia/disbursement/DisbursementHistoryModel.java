/*
 * Holds one row of a disbursement history list as Gson maps it: identifiers, status, date,
 * compensation amount and currency, all as strings. Alongside these it carries a boolean
 * end-of-page flag that has no annotated JSON key.
 */
package com.quatalia.farmerapps.data.model.miberia.disbursement;

import com.google.gson.annotations.SerializedName;

public class DisbursementHistoryModel {
    @SerializedName("id")
    private String id;
    @SerializedName("transactionId")
    private String transactionId;
    @SerializedName("referenceNumber")
    private String referenceNumber;
    @SerializedName("disburseStatus")
    private String disburseStatus;
    @SerializedName("transactionDate")
    private String transactionDate;
    /**
     * Amount and currency are separate strings, so parse the amount before formatting or computing
     * with it.
     */
    @SerializedName("compensationAmount")
    private String compensationAmount;
    @SerializedName("currency")
    private String currency;
    boolean isEndOfPage = false;

    public String getCompensationAmount() {
        return compensationAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisburseStatus() {
        return disburseStatus;
    }

    public String getId() {
        return id;
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isEndOfPage() {
        return isEndOfPage;
    }

    public void setCompensationAmount(String compensationAmount) {
        this.compensationAmount = compensationAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisburseStatus(String disburseStatus) {
        this.disburseStatus = disburseStatus;
    }

    public void setEndOfPage(boolean endOfPage) {
        this.isEndOfPage = endOfPage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

}
