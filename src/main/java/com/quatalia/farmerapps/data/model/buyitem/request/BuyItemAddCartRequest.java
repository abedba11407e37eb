/*
 * Gson request body for adding one product to a cart, sent with PascalCase keys. Every value,
 * quantity included, is a string, so the caller formats numbers before setting them.
 */
package com.quatalia.farmerapps.data.model.buyitem.request;

import com.google.gson.annotations.SerializedName;

public class BuyItemAddCartRequest {
    /**
     * These fields have package access, so other classes in this package can write them directly,
     * bypassing the setters.
     */
    @SerializedName("EntityID")
    String entityID;
    @SerializedName("ProductEntityID")
    String productEntityID;
    @SerializedName("ProductID")
    String productID;
    @SerializedName("ProductUid")
    String productUid;
    /**
     * Example: a quantity of 3 is set as "3".
     */
    @SerializedName("Quantity")
    String quantity;

    public String getEntityID() {
        return entityID;
    }

    public String getProductEntityID() {
        return productEntityID;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductUid() {
        return productUid;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setProductEntityID(String productEntityID) {
        this.productEntityID = productEntityID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
