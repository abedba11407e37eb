package com.quatalia.farmerapps.data.model.priceinfonew;

import com.google.gson.annotations.SerializedName;

/**
 * One commodity price of the rubber build's price information: where (location, its id and flag), what (product name and type), when, the price with its currency and unit, and whether it went "up" or down; everything as the server sends it, as text.
 */
public class PriceInfoNew {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "locationId")
    private String locationId;

    @SerializedName(value = "location")
    private String location;

    @SerializedName(value = "flag")
    private String flag;

    @SerializedName(value = "productName")
    private String productName;

    @SerializedName(value = "productType")
    private String productType;

    @SerializedName(value = "date")
    private String date;

    @SerializedName(value = "currency")
    private String currency;

    @SerializedName(value = "price")
    private String price;

    @SerializedName(value = "unit")
    private String unit;

    @SerializedName(value = "status")
    private String status;

    public String getId() {
        return id;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocation() {
        return location;
    }

    public String getFlag() {
        return flag;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getDate() {
        return date;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    public String getUnit() {
        return unit;
    }

    public String getStatus() {
        return status;
    }
}
