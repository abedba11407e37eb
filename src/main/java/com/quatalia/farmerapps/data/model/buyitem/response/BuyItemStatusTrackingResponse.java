package com.quatalia.farmerapps.data.model.buyitem.response;

import c7.c_2;

/**
 * One status-tracking entry. All three fields are Strings, and dateCreated stays as text with no
 * format applied here.
 */
public class BuyItemStatusTrackingResponse {
    @c_2("OrderStatusCode")
    private String orderStatusCode;
    @c_2("StatusId")
    private String statusId;
    @c_2("DateCreated")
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
