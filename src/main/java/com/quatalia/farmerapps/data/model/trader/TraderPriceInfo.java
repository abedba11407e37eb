/*
 * Holds one commodity price reading as parsed by Gson, keeping every value as an unparsed string.
 * Each annotated field accepts either a plain key or a LatestPrice-prefixed alternate, so one
 * class reads both payload shapes, and uom also takes Unit. getList builds a fixed in-memory list
 * without any parsing.
 */
package com.quatalia.farmerapps.data.model.trader;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TraderPriceInfo {
    /**
     * When a JSON object carries both the primary and an alternate key, Gson keeps whichever value
     * it reads last, so the two names should not disagree in one payload.
     */
    @SerializedName(value = "Commodity", alternate = "LatestPriceCommodity")
    private String commodityName;
    @SerializedName(value = "CommodityType", alternate = "LatestPriceCommodityType")
    private String commodityType;
    @SerializedName(value = "Currency", alternate = "LatestPriceCurrency")
    private String currency;
    @SerializedName(value = "Date", alternate = "LatestPriceDate")
    private String date;
    /**
     * Without an annotation, under Gson's default naming this field binds to the key named after
     * the field itself, and it has no alternate, so a LatestPrice-style payload leaves it null.
     */
    private String percentage;
    @SerializedName(value = "Price", alternate = "LatestPrice")
    private String price;
    @SerializedName(value = "Quota", alternate = "LatestPriceQuota")
    private String quota;
    @SerializedName(value = "Uom", alternate = {"LatestPriceUom", "Unit"})
    private String uom;

    // Fixed sample entries
    public static List<TraderPriceInfo> getList() {
        // Each call builds a new list of five entries with only price, percentage and date set, so
        // commodity, type, currency, quota and uom read null. Percentages are signed strings, "20"
        // or "-20", left for the caller to interpret.
        List<TraderPriceInfo> list = new ArrayList<>();
        TraderPriceInfo info1 = new TraderPriceInfo();
        info1.setPrice("14600");
        info1.setPercentage("20");
        info1.setDate("19 Jan 2022");
        list.add(info1);
        TraderPriceInfo info2 = new TraderPriceInfo();
        info2.setPrice("15500");
        info2.setPercentage("-20");
        info2.setDate("19 Jan 2022");
        list.add(info2);
        TraderPriceInfo info3 = new TraderPriceInfo();
        info3.setPrice("14600");
        info3.setPercentage("20");
        info3.setDate("19 Jan 2022");
        list.add(info3);
        TraderPriceInfo info4 = new TraderPriceInfo();
        info4.setPrice("15500");
        info4.setPercentage("-20");
        info4.setDate("19 Jan 2022");
        list.add(info4);
        TraderPriceInfo info5 = new TraderPriceInfo();
        info5.setPrice("15500");
        info5.setPercentage("-20");
        info5.setDate("19 Jan 2022");
        list.add(info5);
        return list;
    }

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

    public String getPercentage() {
        return this.percentage;
    }

    public String getPrice() {
        return this.price;
    }

    public String getQuota() {
        return this.quota;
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

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }
}
