/*
 * Maps a JSON response into price records: fromJson walks the "results" array and hands each
 * element to fromJsonObject, which copies seven string fields one by one. The Gson annotations
 * name the same keys, so Gson can also fill these fields directly when it is given the class.
 * Every field is kept as raw text, including price and weight, so any number parsing happens
 * wherever the values are used.
 */
package com.quatalia.farmerapps.data.model.price_info_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class PriceInfoGpnsr {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("flag")
    private String flag;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("weight")
    private String weight;

    /**
     * The object must contain a "results" array; if it is absent, getAsJsonArray returns null and
     * the loop throws. An empty array gives an empty list, and the list keeps the order of the
     * array.
     */
    public static List<PriceInfoGpnsr> fromJson(JsonObject jsonObject) {
        JsonArray dataArray = jsonObject.getAsJsonArray("results");
        List<PriceInfoGpnsr> currencyList = new ArrayList<>();
        for (JsonElement jsonElement : dataArray) {
            JsonObject data = jsonElement.getAsJsonObject();
            currencyList.add(PriceInfoGpnsr.fromJsonObject(data));
        }
        return currencyList;
    }

    /**
     * Each of the seven keys must be present, because get returns null for a missing key and
     * isJsonNull then throws; a key holding JSON null becomes a Java null field. getAsString needs
     * a primitive or a one-element array, so an object value throws.
     */
    public static PriceInfoGpnsr fromJsonObject(JsonObject object) {
        PriceInfoGpnsr data = new PriceInfoGpnsr();
        data.setFlag(!object.get("flag").isJsonNull() ? object.get("flag").getAsString() : null);
        data.setName(!object.get("name").isJsonNull() ? object.get("name").getAsString() : null);
        data.setDate(!object.get("date").isJsonNull() ? object.get("date").getAsString() : null);
        data.setStatus(!object.get("status").isJsonNull() ? object.get("status").getAsString() : null);
        data.setCurrency(!object.get("currency").isJsonNull() ? object.get("currency").getAsString() : null);
        data.setPrice(!object.get("price").isJsonNull() ? object.get("price").getAsString() : null);
        data.setWeight(!object.get("weight").isJsonNull() ? object.get("weight").getAsString() : null);
        return data;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }

    public String getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getWeight() {
        return weight;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
