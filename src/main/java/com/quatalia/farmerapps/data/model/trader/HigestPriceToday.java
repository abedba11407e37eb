/*
 * Carries one price quote for a commodity as Gson-mapped strings: commodity name and type,
 * currency, date and time, price, quota, unit and trader id. Most fields accept two or three JSON
 * key spellings through @SerializedName alternates, so the same class can read records that use
 * plain keys such as "Price" and records that use "LatestPrice"-prefixed keys. Every value stays a
 * String; nothing here parses or checks numbers or dates.
 */
package com.quatalia.farmerapps.data.model.trader;

import com.google.gson.annotations.SerializedName;

public class HigestPriceToday {
    /**
     * When deserializing, Gson fills this field from either "Commodity" or "LatestPriceCommodity";
     * when serializing, it writes only the value name, "Commodity".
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
     * The id and the trader id each have a single key and no alternate, so records that lack
     * "DailyPriceId" or "TraderId" leave them null.
     */
    @SerializedName("DailyPriceId")
    private String id;
    private String percentage;
    @SerializedName(alternate = "LatestPrice", value = "Price")
    private String price;
    @SerializedName(alternate = "LatestPriceQuota", value = "Quota")
    private String quota;
    @SerializedName("Time")
    private String time;
    @SerializedName("TraderId")
    private String traderId;
    /**
     * Takes the unit from any one of three keys: "Uom", "LatestPriceUom" or "Unit".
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

    public void setCommodityName(String s) {
        this.commodityName = s;
    }

    public void setCommodityType(String s) {
        this.commodityType = s;
    }

    public void setCurrency(String s) {
        this.currency = s;
    }

    public void setDate(String s) {
        this.date = s;
    }

    public void setId(String s) {
        this.id = s;
    }

    public void setPercentage(String s) {
        this.percentage = s;
    }

    public void setPrice(String s) {
        this.price = s;
    }

    public void setQuota(String s) {
        this.quota = s;
    }

    public void setTime(String s) {
        this.time = s;
    }

    public void setTraderId(String s) {
        this.traderId = s;
    }

    public void setUom(String s) {
        this.uom = s;
    }
}
