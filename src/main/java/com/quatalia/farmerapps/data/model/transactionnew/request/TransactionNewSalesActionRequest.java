/*
 * Holds the data for an action on a sales transaction together with the trader it concerns: seven
 * string properties, each read and written through a plain getter and setter, and mapped by Gson
 * to capitalised JSON keys. Nothing is validated or derived here; each field stays null until it
 * is set or deserialized.
 */
package com.quatalia.farmerapps.data.model.transactionnew.request;

import com.google.gson.annotations.SerializedName;

public class TransactionNewSalesActionRequest {
    @SerializedName("ComplainStatus")
    private String complainStatus;
    @SerializedName("TraderId")
    private String traderId;
    /**
     * The JSON key is "TraderPhoto" while the field and its accessors say image, so renaming the
     * accessors leaves the JSON unchanged, but editing this annotation changes the key that is
     * read and written.
     */
    @SerializedName("TraderPhoto")
    private String traderImage;
    @SerializedName("TraderName")
    private String traderName;
    @SerializedName("TraderPhone")
    private String traderPhone;
    @SerializedName("TransactionId")
    private String transactionId;
    @SerializedName("TransactionNo")
    private String transactionNo;

    public String getComplainStatus() {
        return complainStatus;
    }

    public String getTraderId() {
        return traderId;
    }

    public String getTraderImage() {
        return traderImage;
    }

    public String getTraderName() {
        return traderName;
    }

    public String getTraderPhone() {
        return traderPhone;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionNo() {
        return transactionNo;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    public void setTraderId(String traderId) {
        this.traderId = traderId;
    }

    public void setTraderImage(String traderImage) {
        this.traderImage = traderImage;
    }

    public void setTraderName(String traderName) {
        this.traderName = traderName;
    }

    public void setTraderPhone(String traderPhone) {
        this.traderPhone = traderPhone;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionNo(String transactionNo) {
        this.transactionNo = transactionNo;
    }
}
