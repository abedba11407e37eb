/*
 * Holds one commodity row with three condition texts and a show flag, as a mutable bean whose
 * fields are public and also reachable through plain getters and setters; getList supplies a fixed
 * sample list of such rows.
 */
package com.quatalia.farmerapps.data.model;

import java.util.ArrayList;
import java.util.List;

public class SmartWheaterModel {

    public String commodity, goodCondition, normalCondition, notGoodCondition;
    public boolean show;
    /**
     * Builds a new list and a new item on every call, so callers may change what they get without
     * affecting later calls; the list holds exactly one Coffee entry with show false.
     */
    public static List<SmartWheaterModel> getList() {
        List<SmartWheaterModel> list = new ArrayList<>();

        SmartWheaterModel item = new SmartWheaterModel();
        item.setCommodity("Coffee");
        item.setGoodCondition("Fertilizer");
        item.setNormalCondition("Planting");
        item.setNotGoodCondition("Weeding");
        item.setShow(false);
        list.add(item);

        return list;
    }


    public String getCommodity() {
        return commodity;
    }

    public String getGoodCondition() {
        return goodCondition;
    }

    public String getNormalCondition() {
        return normalCondition;
    }

    public String getNotGoodCondition() {
        return notGoodCondition;
    }

    public boolean isShow() {
        return show;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public void setGoodCondition(String goodCondition) {
        this.goodCondition = goodCondition;
    }

    public void setNormalCondition(String normalCondition) {
        this.normalCondition = normalCondition;
    }

    public void setNotGoodCondition(String notGoodCondition) {
        this.notGoodCondition = notGoodCondition;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
