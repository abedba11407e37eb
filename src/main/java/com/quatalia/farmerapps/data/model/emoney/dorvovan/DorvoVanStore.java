/*
 * A store is filled by Gson from the annotated keys, by the three-argument constructor, or through
 * the setters. Serializable lets the object pass through Java serialization as well.
 */
package com.quatalia.farmerapps.data.model.emoney.dorvovan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A store where a DorvoVan voucher can be spent: name, address and distance, as the server gives them.
 */
public class DorvoVanStore implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("address")
    private String address;

    /**
     * The distance is text as received, with no unit handling or number parsing here.
     */
    @SerializedName("distance")
    private String distance;

    public DorvoVanStore() {
    }

    /**
     * The arguments come as name, distance, address, which differs from the field order, so a call
     * that swaps the last two stores each value in the other's field.
     */
    public DorvoVanStore(String name, String distance, String address) {
        this.name = name;
        this.distance = distance;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
