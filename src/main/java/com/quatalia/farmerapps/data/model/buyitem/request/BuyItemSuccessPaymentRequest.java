/*
 * Gson request body reporting a payment status for one order of an entity, with the PascalCase
 * keys EntityID, OrderID and PaymentStatus.
 */
package com.quatalia.farmerapps.data.model.buyitem.request;

import com.google.gson.annotations.SerializedName;

public class BuyItemSuccessPaymentRequest {

    @SerializedName("EntityID")
    private String entityID;
    @SerializedName("OrderID")
    private String orderID;
    /**
     * A free string; no status values are defined here, so the caller must send exactly what the
     * server accepts.
     */
    @SerializedName("PaymentStatus")
    private String paymentStatus;

    public String getEntityID() {
        return entityID;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }


}
