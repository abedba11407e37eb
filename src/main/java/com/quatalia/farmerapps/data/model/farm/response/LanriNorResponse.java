/*
 * Holds three land summary values that Gson reads from the annotated keys, each kept as text, with
 * getters and setters that pass values through unchanged.
 */
package com.quatalia.farmerapps.data.model.farm.response;

import com.google.gson.annotations.SerializedName;

/**
 * Summary of the farmer's land: number of farms owned, total farm size, productivity per year.
 */
public class LanriNorResponse {
    /**
     * The values stay strings even where they look numeric, so any arithmetic needs parsing by the
     * caller; a missing key leaves its field null.
     */
    @SerializedName("farmOwnership")
    private String farmOwnership;
    @SerializedName("totalFarmSize")
    private String totalFarmSize;
    @SerializedName("productivityPerYear")
    private String productivityPerYear;

    public String getFarmOwnership() {
        return farmOwnership;
    }

    public void setFarmOwnership(String farmOwnership) {
        this.farmOwnership = farmOwnership;
    }

    public String getTotalFarmSize() {
        return totalFarmSize;
    }

    public void setTotalFarmSize(String totalFarmSize) {
        this.totalFarmSize = totalFarmSize;
    }

    public String getProductivityPerYear() {
        return productivityPerYear;
    }

    public void setProductivityPerYear(String productivityPerYear) {
        this.productivityPerYear = productivityPerYear;
    }
}
