package com.quatalia.farmerapps.data.model.price_info_new;

import c7.a_2;
import c7.c_2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One price row from a "results" array. Every value, price and weight included, stays a string, so
 * callers do any number parsing.
 */
public class PriceInfoGpnsr {

    @a_2
    @c_2("type")
    private String type;

    @a_2
    @c_2("status")
    private String status;

    @a_2
    @c_2("flag")
    private String flag;

    @a_2
    @c_2("price")
    private String price;

    @a_2
    @c_2("date")
    private String date;

    @a_2
    @c_2("name")
    private String name;

    @a_2
    @c_2("currency")
    private String currency;

    @a_2
    @c_2("weight")
    private String weight;

    /**
     * Returns one entry per element of the "results" array, in array order. An empty array yields
     * an empty list.
     */
    public static List<PriceInfoGpnsr> fromJson(JsonObject jsonObject) {
        JsonArray dataArray = jsonObject.E("results");
        List<PriceInfoGpnsr> currencyList = new ArrayList<>();
        for (JsonElement jsonElement : dataArray) {
            JsonObject data = jsonElement.k();
            currencyList.add(PriceInfoGpnsr.fromJsonObject(data));
        }
        return currencyList;
    }

    /**
     * Each field goes through the same guarded read and is set to null when the guard fails. The
     * type field is not read here, so getType() returns null for objects built this way.
     */
    public static PriceInfoGpnsr fromJsonObject(JsonObject object) {
        PriceInfoGpnsr data = new PriceInfoGpnsr();
        data.setFlag(!object.D("flag").s() ? object.D("flag").o() : null);
        data.setName(!object.D("name").s() ? object.D("name").o() : null);
        data.setDate(!object.D("date").s() ? object.D("date").o() : null);
        data.setStatus(!object.D("status").s() ? object.D("status").o() : null);
        data.setCurrency(!object.D("currency").s() ? object.D("currency").o() : null);
        data.setPrice(!object.D("price").s() ? object.D("price").o() : null);
        data.setWeight(!object.D("weight").s() ? object.D("weight").o() : null);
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
