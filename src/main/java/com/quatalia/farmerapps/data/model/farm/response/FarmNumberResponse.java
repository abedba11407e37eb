package com.quatalia.farmerapps.data.model.farm.response;

import com.google.gson.annotations.SerializedName;

/**
 * The next farm number the server hands out for a new farm.
 */
public class FarmNumberResponse {
    @SerializedName("farmNumber")
    private String farmNumber;

    public String getFarmNumber() {
        return farmNumber;
    }
}
