/*
 * Gson model for one daily price entry of a trader, with every value kept as text. Most fields
 * accept two JSON key names, a plain one and one prefixed with LatestPrice, so one class reads
 * both response shapes.
 */
package com.quatalia.farmerapps.data.model.trader;

import com.google.gson.annotations.SerializedName;

public class HigestPriceToday {
    /**
     * Gson fills this from "Commodity" or "LatestPriceCommodity"; if a JSON object holds both
     * keys, the one parsed last wins.
     */
    @SerializedName(alternate = "LatestPriceCommodity", value = "Commodity")
    private String commodityName;
    @SerializedName(alternate = "LatestPriceCommodityType", value = "CommodityType")
    private String commodityType;
    @SerializedName(alternate = "LatestPriceCurrency", value = "Currency")
    private String currency;
    @SerializedName(alternate = "LatestPriceDate", value = "Date")
    private String date;
    /**
     * Only the exact key "DailyPriceId" fills the id; no alternate key is accepted.
     */
    @SerializedName("DailyPriceId")
    private String id;
    /**
     * Without an annotation, Gson matches this field to a JSON key spelled "percentage", exactly
     * as the field is named.
     */
    private String percentage;
    /**
     * The price stays a String, so any number parsing or formatting is left to the caller.
     */
    @SerializedName(alternate = "LatestPrice", value = "Price")
    private String price;
    @SerializedName(alternate = "LatestPriceQuota", value = "Quota")
    private String quota;
    @SerializedName("Time")
    private String time;
    @SerializedName("TraderId")
    private String traderId;
    /**
     * The unit accepts three keys: "Uom", "LatestPriceUom" and "Unit".
     */
    @SerializedName(alternate = {"LatestPriceUom", "Unit"}, value = "Uom")
    private String uom;

    public String getCommodityName() {
        return this.commodityName;
    }

    public String getCommodityType() {
        return this.commodityType;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDate() {
        return this.date;
    }

    public String getId() {
        return this.id;
    }

    public String getPercentage() {
        return this.percentage;
    }

    public String getPrice() {
        return this.price;
    }

    public String getQuota() {
        return this.quota;
    }

    public String getTime() {
        return this.time;
    }

    public String getTraderId() {
        return this.traderId;
    }

    public String getUom() {
        return this.uom;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityType(String commodityType) {
        this.commodityType = commodityType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTraderId(String traderId) {
        this.traderId = traderId;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }
}
