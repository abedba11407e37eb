/*
 * Gson-mapped status entry for tracking an expense transaction: a creation date, a status and a
 * transaction ID, all kept as strings.
 */
package com.quatalia.farmerapps.data.model.transactionnew.response;

import com.google.gson.annotations.SerializedName;

public class TransactionNewExpenseStatusTrackingResponse {
    @SerializedName("DateCreated")
    private String dateCreated;
    /**
     * Filled from the "StatusPayment" key, so getOrderStatusCode returns the payment status.
     */
    @SerializedName("StatusPayment")
    private String orderStatusCode;
    @SerializedName("TransactionID")
    private String transactionID;

    public String getDateCreated() {
        return dateCreated;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }
}
