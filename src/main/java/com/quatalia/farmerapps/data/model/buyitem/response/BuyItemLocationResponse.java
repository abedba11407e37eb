package com.quatalia.farmerapps.data.model.buyitem.response;

import com.google.gson.annotations.SerializedName;

/**
 * One place of the region lists (country, province, district, sub-district, village) that the
 * address and profile forms pick from: its id (value) and its name (text). The pickers label each
 * row with toString, so it gives the name.
 */
public class BuyItemLocationResponse {

    @SerializedName("value")
    private String value;

    @SerializedName("text")
    private String text;

    public String getValue() {
        return value;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return text == null ? "" : text;
    }
}
