/*
 * Holds the flag read from key "isAvailablePolicy". isAvailable() turns a missing or null flag
 * into false, while getAvailable() returns the raw value, which may be null.
 */
package com.quatalia.farmerapps.data.model.miberia.dashboardmenu;

import com.google.gson.annotations.SerializedName;

public class MibeRiaAvailabilityModel {

    @SerializedName("isAvailablePolicy")
    private Boolean isAvailable;

    public Boolean isAvailable() {
        return isAvailable == null ?
                false : isAvailable;
    }

    public Boolean getAvailable() {
        return isAvailable;
    }

    public void setAvailable(Boolean available) {
        isAvailable = available;
    }
}
