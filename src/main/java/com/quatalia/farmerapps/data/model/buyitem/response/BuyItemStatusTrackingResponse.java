/*
 * Holds one entry of an order's status history: a status code, a status id and a creation date,
 * all kept as the strings Gson reads from the JSON, with no parsing or checking.
 */
package com.quatalia.farmerapps.data.model.buyitem.response;

import com.google.gson.annotations.SerializedName;

public class BuyItemStatusTrackingResponse {
    @SerializedName("OrderStatusCode")
    private String orderStatusCode;
    @SerializedName("StatusId")
    private String statusId;
    @SerializedName("DateCreated")
    private String dateCreated;

    public String getDateCreated() {
        return dateCreated;
    }

    public String getOrderStatusCode() {
        return orderStatusCode;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setOrderStatusCode(String orderStatusCode) {
        this.orderStatusCode = orderStatusCode;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }
}
