/*
 * Gson request body for updating an order's status and delivery or payment details, identified by
 * EntityID and OrderID; all values are strings.
 */
package com.quatalia.farmerapps.data.model.buyitem.request;

import com.google.gson.annotations.SerializedName;

public class BuyItemOrderUpdateRequest {
    /**
     * applicationId and traceId have no annotation, so Gson sends them under these camelCase field
     * names, unlike the PascalCase keys.
     */
    private String applicationId;
    @SerializedName("DeliveryEnd")
    private String deliveryEnd;
    @SerializedName("DeliveryFeeAmount")
    private String deliveryFeeAmount;
    @SerializedName("DeliveryStart")
    private String deliveryStart;
    @SerializedName("EntityID")
    private String entityID;
    @SerializedName("OrderID")
    private String orderID;
    /**
     * A plain string; this class defines no allowed status values, so the caller supplies exactly
     * what the server expects.
     */
    @SerializedName("OrderStatus")
    private String orderStatus;
    @SerializedName("Payment")
    private String payment;
    /**
     * The Java name paymentMethodId differs in case from the key PaymentMethodID; only the
     * annotation decides the JSON key.
     */
    @SerializedName("PaymentMethodID")
    private String paymentMethodId;
    private String traceId;

    public String getApplicationId() {
        return applicationId;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }
}
