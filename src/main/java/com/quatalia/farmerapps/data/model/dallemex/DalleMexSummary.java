/*
 * Holds the seed stock summary for one product category: the stock, received, planted and
 * unplanted amounts, the stock date, the last-planted date and the unit. Gson maps each field to
 * the key named in its annotation, and getItem builds a filled instance without any JSON.
 */
package com.quatalia.farmerapps.data.model.dallemex;

import com.google.gson.annotations.SerializedName;

/**
 * Totals for one product category. Amounts and dates are strings, as in DalleMexSubmit.
 */
public class DalleMexSummary {
    @SerializedName("productCategoryId")
    private String productCategoryId;
    @SerializedName("productCategoryValue")
    private String productCategoryValue;
    /**
     * Dates are plain strings, and no format is parsed or enforced here.
     */
    @SerializedName("dateStock")
    private String dateStock;
    @SerializedName("seedStockAmount")
    private String seedStockAmount;
    @SerializedName("dateLastPlanted")
    private String dateLastPlanted;
    @SerializedName("seedPlantedAmount")
    private String seedPlantedAmount;
    @SerializedName("seedUnplantedAmount")
    private String seedUnplantedAmount;
    /**
     * The Java field is seedReceivedAmount, but the JSON key is seedReceiveAmount. The accessors
     * and the key therefore differ by one letter, and only the annotation decides what Gson
     * matches.
     */
    @SerializedName("seedReceiveAmount")
    private String seedReceivedAmount;
    @SerializedName("uom")
    private String uom;

    /**
     * Returns a new summary on each call, with fixed literal amounts and dates; productCategoryId,
     * productCategoryValue and uom stay null. Its amounts agree with one another: planted 80 plus
     * unplanted 20 equals the stock of 100, while received is 1000.
     */
    public static DalleMexSummary getItem(){
        DalleMexSummary summary = new DalleMexSummary();
        summary.setDateLastPlanted("2024-01-22");
        summary.setDateStock("2024-02-26");
        summary.setSeedStockAmount("100");
        summary.setSeedReceivedAmount("1000");
        summary.setSeedPlantedAmount("80");
        summary.setSeedUnplantedAmount("20");
        return summary;
    }

    public String getDateLastPlanted() {
        return dateLastPlanted;
    }

    public String getDateStock() {
        return dateStock;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductCategoryValue() {
        return productCategoryValue;
    }

    public String getSeedPlantedAmount() {
        return seedPlantedAmount;
    }

    public String getSeedReceivedAmount() {
        return seedReceivedAmount;
    }

    public String getSeedStockAmount() {
        return seedStockAmount;
    }

    public String getSeedUnplantedAmount() {
        return seedUnplantedAmount;
    }

    public String getUom() {
        return uom;
    }

    public void setDateLastPlanted(String dateLastPlanted) {
        this.dateLastPlanted = dateLastPlanted;
    }

    public void setDateStock(String dateStock) {
        this.dateStock = dateStock;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductCategoryValue(String productCategoryValue) {
        this.productCategoryValue = productCategoryValue;
    }

    public void setSeedPlantedAmount(String seedPlantedAmount) {
        this.seedPlantedAmount = seedPlantedAmount;
    }

    public void setSeedReceivedAmount(String seedReceivedAmount) {
        this.seedReceivedAmount = seedReceivedAmount;
    }

    public void setSeedStockAmount(String seedStockAmount) {
        this.seedStockAmount = seedStockAmount;
    }

    public void setSeedUnplantedAmount(String seedUnplantedAmount) {
        this.seedUnplantedAmount = seedUnplantedAmount;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }
}
