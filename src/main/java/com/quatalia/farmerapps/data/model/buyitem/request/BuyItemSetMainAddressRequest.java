/*
 * Gson request body naming an address and an entity by id, sent as AddressID and EntityID; the
 * Java names use Id casing, but the annotations fix the keys.
 */
package com.quatalia.farmerapps.data.model.buyitem.request;

import com.google.gson.annotations.SerializedName;

public class BuyItemSetMainAddressRequest {

    @SerializedName("AddressID")
    private String addressId;
    @SerializedName("EntityID")
    private String entityId;

    public String getAddressId() {
        return addressId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}
