/*
 * Describes one commodity price entry, with every value held as a string, and supplies a fixed
 * list of five entries through getList. Only setters and getters touch the fields, so whoever
 * creates an entry fills it step by step. TYPE_NATIONAL and TYPE_LOCAL are the two string values
 * the class defines for type, though getList leaves type unset.
 */
package com.quatalia.farmerapps.data.model.priceinfo;

import java.util.ArrayList;
import java.util.List;

public class PriceInfo {

    public static final String TYPE_NATIONAL = "national";
    public static final String TYPE_LOCAL = "local";

    /**
     * price, percentage and quota are numeric text, e.g. "14600", "-20", "1000"; a leading minus
     * marks a negative percentage, so code that parses these must accept signed values.
     */
    private String price;
    private String percentage;
    private String commodity;
    private String quota;
    private String date;
    private String district;
    private String area;
    private String collector;
    private String type;

    /**
     * Builds a new list on every call, so a caller can change it without affecting later calls.
     * The five entries reuse one variable, reassigned to a fresh object before each is filled, so
     * no two list slots share an instance. area and type stay null in all five.
     */
    public static List<PriceInfo> getList() {
        List<PriceInfo> priceInfoList = new ArrayList<>();

        PriceInfo priceInfo = new PriceInfo();
        priceInfo.setPrice("14600");
        priceInfo.setPercentage("20");
        priceInfo.setDistrict("Ulubelu");
        priceInfo.setDate("19 Jan 2022");
        priceInfo.setCollector("Andi Wijaya");
        priceInfo.setQuota("1000");
        priceInfo.setCommodity("Kopi");
        priceInfoList.add(priceInfo);

        // Reassigning to a new object here keeps the first entry intact; setting fields on the old
        // reference would overwrite the entry already added.
        priceInfo = new PriceInfo();
        priceInfo.setPrice("15500");
        priceInfo.setPercentage("-20");
        priceInfo.setDistrict("Air Naningan");
        priceInfo.setDate("19 Jan 2022");
        priceInfo.setCollector("Rahmat Hidayat");
        priceInfo.setQuota("1500");
        priceInfo.setCommodity("Kopi");
        priceInfoList.add(priceInfo);

        priceInfo = new PriceInfo();
        priceInfo.setPrice("14600");
        priceInfo.setPercentage("20");
        priceInfo.setDistrict("Ulubelu");
        priceInfo.setDate("19 Jan 2022");
        priceInfo.setCollector("Andi Wijaya");
        priceInfo.setQuota("1000");
        priceInfo.setCommodity("Cokelat");
        priceInfoList.add(priceInfo);

        priceInfo = new PriceInfo();
        priceInfo.setPrice("15500");
        priceInfo.setPercentage("-20");
        priceInfo.setDistrict("Air Naningan");
        priceInfo.setDate("19 Jan 2022");
        priceInfo.setCollector("Rahmat Hidayat");
        priceInfo.setQuota("1500");
        priceInfo.setCommodity("Lada");
        priceInfoList.add(priceInfo);

        priceInfo = new PriceInfo();
        priceInfo.setPrice("15500");
        priceInfo.setPercentage("-20");
        priceInfo.setDistrict("Air Naningan");
        priceInfo.setDate("19 Jan 2022");
        priceInfo.setCollector("Rahmat Hidayat");
        priceInfo.setQuota("1500");
        priceInfo.setCommodity("Alpukat");
        priceInfoList.add(priceInfo);

        return priceInfoList;
    }

    public String getArea() {
        return area;
    }

    public String getCollector() {
        return collector;
    }

    public String getCommodity() {
        return commodity;
    }

    public String getDate() {
        return date;
    }

    public String getDistrict() {
        return district;
    }

    public String getPercentage() {
        return percentage;
    }

    public String getPrice() {
        return price;
    }

    public String getQuota() {
        return quota;
    }

    public String getType() {
        return type;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCollector(String collector) {
        this.collector = collector;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDistrict(String district) {
        this.district = district;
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

    public void setType(String type) {
        this.type = type;
    }
}
