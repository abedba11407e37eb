package com.quatalia.farmerapps.data.model.priceinfonew;

import com.google.gson.annotations.SerializedName;

/**
 * A product name the price information can be filtered by (id and its label).
 */
public class PriceInfoNewProductName {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "text")
    private String text;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
