/*
 * Describes a trader with the trader's prices, quota and commodities. The fields are filled in one
 * of two ways: Gson maps the annotated JSON keys onto them, or one of three static factories
 * copies values from a JSON "data" array or from Partner objects. Two of the factories read the
 * same per-element "attributes" object but differ in key spelling and in which fields they set.
 * commodityNames is static, so every instance reads and replaces one shared list. getHasDetail
 * fills in a missing flag from app config, and the four-argument getDistance computes a
 * whole-kilometre distance from coordinate strings.
 */
package com.quatalia.farmerapps.data.model.trader;

import com.google.gson.annotations.SerializedName;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Partner;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.LocationUtil;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.local.AppPreferences;

public class TraderNew {
    /**
     * Shared by all instances, and Gson's default handling skips it because it is static;
     * replacing it through any instance changes what every instance returns.
     */
    public static List<List<String>> commodityNames = new ArrayList<>();
    /**
     * Fields with no annotation, such as this one, are matched by Gson to a JSON key spelled
     * exactly like the field name.
     */
    private String address;
    private String companyEstablished;
    private String companyName;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Distance")
    private String distance;
    @SerializedName("TraderDistrict")
    private String district;
    private String education;
    private String gender;
    /**
     * A Boolean rather than boolean, so a missing "HasDetail" key stays null, which getHasDetail
     * treats as not yet known.
     */
    @SerializedName("HasDetail")
    private Boolean hasDetail;
    @SerializedName("EntityId")
    private String id;
    @SerializedName("LatestPriceCommodity")
    private String latestCommodityName;
    @SerializedName("LatestPriceCommodityType")
    private String latestCommodityType;
    /**
     * Filled from "LatestPrice" or "TodayPrice"; the price date on the next field comes from
     * "LatestPriceDate" or "TodayDate".
     */
    @SerializedName(alternate = {"TodayPrice"}, value = "LatestPrice")
    private String latestPrice;
    @SerializedName(alternate = {"TodayDate"}, value = "LatestPriceDate")
    private String latestPriceDate;
    @SerializedName("LatestPriceUom")
    private String latestPriceUom;
    @SerializedName("TraderLat")
    private String latitude;
    /**
     * When Gson parses it, the "CommodityName" key holds a list of id-and-name objects, whereas
     * fromJsonObjectCentral reads the same key as an array of string arrays.
     */
    @SerializedName("CommodityName")
    private List<ListCommodity> listCommodity;
    /**
     * Several latest prices from "LatestPriceMany", kept apart from the single latestPrice string.
     */
    @SerializedName("LatestPriceMany")
    private List<TraderPriceInfo> listLatestPrice;
    @SerializedName("TraderLong")
    private String longitude;
    @SerializedName("TraderName")
    private String name;
    @SerializedName("TraderPhone")
    private String phoneNo;
    @SerializedName("TraderPhoto")
    private String photoUrl;
    @SerializedName("PriceHistory")
    private List<TraderPriceInfo> priceHistoryList;
    /**
     * Unlike priceHistoryList and listLatestPrice, this list has no annotation, so Gson fills it
     * only from a key named "priceInfoList".
     */
    private List<TraderPriceInfo> priceInfoList;
    private String pricePercentage;
    @SerializedName("TraderQuotaTotal")
    private String quota;
    /**
     * Quota entries from "TraderQuotaData"; the total comes from "TraderQuotaTotal" and the period
     * from "TraderQuotaDate", all kept as received.
     */
    @SerializedName("TraderQuotaData")
    private List<TraderQuota> quotaList;
    @SerializedName("TraderQuotaDate")
    private String quotaPeriod;
    @SerializedName("SalesQuota")
    private String salesQuota;
    private String status;
    private String subDistrict;
    private String supplychainId;
    @SerializedName("TraderUsername")
    private String username;
    private String village;

    /**
     * Returns an empty list unless the object has a non-null "data" array. Otherwise it creates
     * one trader per element, in order, from that element's "attributes" object.
     */
    public static List<TraderNew> fromJsonObject(JsonObject object) {
        List arrayList = new ArrayList();
        if (object.has("data") && !object.get("data").isJsonNull() && object.get("data").isJsonArray()) {
            int n = 0;
            for (JsonElement element : object.getAsJsonArray("data")) {
                int i = n % 2;
                n = n + 1;
                // Gson's getAsJsonObject throws on an element that is not a JSON object, so one
                // malformed element aborts the whole parse.
                JsonObject attributes = element.getAsJsonObject().getAsJsonObject("attributes");
                TraderNew user = new TraderNew();
                user.setId(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "TraderID")));
                // Every trader built here gets the fixed text "Trader Name" as its name rather
                // than a value from the attributes, and phone and price are not set.
                user.setName("Trader Name");
                user.setUsername(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "UserName")));
                user.setSupplychainId(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "SupplychainID")));
                user.setGender(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Gender")));
                user.setEducation(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Education")));
                user.setCompanyName(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Company Name")));
                user.setAddress(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Address")));
                user.setCompanyEstablished(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Company Established")));
                user.setDistrict(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "District")));
                user.setSubDistrict(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "SubDistrict")));
                user.setVillage(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Village")));
                // This factory reads the lowercase keys "latitude" and "longitude", while
                // fromJsonObjectCentral reads "Latitude" and "Longitude".
                user.setLatitude(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "latitude")));
                user.setLongitude(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "longitude")));
                user.setPhotoUrl(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Photo")));
                arrayList.add(user);
            }
        }
        return arrayList;
    }

    /**
     * Walks "data" and "attributes" the same way as fromJsonObject. It also reads the trader name
     * from "Trader", the phone from "Phone" and the latest price from "Price", and builds a
     * commodity list.
     */
    public static List<TraderNew> fromJsonObjectCentral(JsonObject object) {
        List arrayList = new ArrayList();
        if (object.has("data") && !object.get("data").isJsonNull() && object.get("data").isJsonArray()) {
            int n = 0;
            for (JsonElement element : object.getAsJsonArray("data")) {
                int i = n % 2;
                n = n + 1;
                JsonObject attributes = element.getAsJsonObject().getAsJsonObject("attributes");
                TraderNew traderNew = new TraderNew();
                traderNew.setId(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "TraderID")));
                traderNew.setName(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Trader")));
                traderNew.setPhoneNo(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Phone")));
                traderNew.setUsername(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "UserName")));
                traderNew.setSupplychainId(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "SupplychainID")));
                traderNew.setGender(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Gender")));
                traderNew.setEducation(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Education")));
                traderNew.setCompanyName(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Company Name")));
                traderNew.setAddress(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Address")));
                traderNew.setCompanyEstablished(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Company Established")));
                traderNew.setDistrict(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "District")));
                traderNew.setSubDistrict(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "SubDistrict")));
                traderNew.setVillage(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Village")));
                traderNew.setLatitude(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Latitude")));
                traderNew.setLongitude(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Longitude")));
                traderNew.setPhotoUrl(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Photo")));
                traderNew.setLatestPrice(StringUtils.orEmpty(JsonUtil.getValueOrEmpty(attributes, "Price")));
                List<ListCommodity> c = new ArrayList<>();
                // The list is attached before it is filled; the later adds still appear because
                // the trader holds the same list reference.
                traderNew.setListCommodity(c);
                if (attributes.has("CommodityName")) {
                    // Each entry under "CommodityName" must itself be a JSON array of strings,
                    // since getAsJsonArray and getAsString throw otherwise. One ListCommodity is
                    // appended per inner array, so two inner arrays give a list of two.
                    for (JsonElement commodityElement : attributes.getAsJsonArray("CommodityName")) {
                        JsonArray commodityArray = commodityElement.getAsJsonArray();
                        List commodityNameList = new ArrayList();
                        for (JsonElement item : commodityArray) {
                            commodityNameList.add(item.getAsString());
                        }
                        ListCommodity ls = new ListCommodity();
                        c.add(ls);
                    }
                } else {
                    // Without the "CommodityName" key the trader still gets exactly one
                    // ListCommodity, so this factory never leaves the list empty.
                    List commodityNameList = new ArrayList();
                    ListCommodity ls = new ListCommodity();
                    commodityNameList.add("Cocoa");
                    commodityNameList.add("Palm Oil");
                    commodityNameList.add("Rubber");
                    commodityNameList.add("Seaweed");
                    commodityNameList.add("Coffee");
                    commodityNameList.add("Shrimp");
                    c.add(ls);
                }
                arrayList.add(traderNew);
            }
        }
        return arrayList;
    }

    /**
     * Maps each Partner to a trader in the same order, setting only id, name, phone, username,
     * latest price and price percentage; location fields stay null.
     */
    public static List<TraderNew> fromListPartner(List<Partner> partners) {
        ArrayList<TraderNew> arrayList = new ArrayList<>();
        for (Partner next : partners) {
            TraderNew user = new TraderNew();
            user.setId(StringUtils.orEmpty(next.traderID()));
            // The name comes from trader(), with companyName() passed to orDefault as the
            // fallback.
            user.setName(StringUtils.orDefault(next.trader(), next.companyName()));
            user.setPhoneNo(StringUtils.orEmpty(next.phone()));
            user.setUsername(StringUtils.orEmpty(next.userName()));
            // Every trader built here gets the same latest price "10000" and percentage "10",
            // whatever the partner.
            user.setLatestPrice(StringUtils.orEmpty("10000"));
            user.setPricePercentage(StringUtils.orEmpty("10"));
            arrayList.add(user);
        }
        return arrayList;
    }

    public String getDistance() {
        return this.distance;
    }

    /**
     * When no HasDetail value was parsed or set, computes it from the app config and the stored
     * partner id using two CommodityUtil checks. It stores the result, so later calls return the
     * cached value without recomputing.
     */
    public boolean getHasDetail() {
        if (this.hasDetail == null) {
            this.hasDetail = CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())
                    || CommodityUtil.isCocoaSubtype8(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId());
        }
        return this.hasDetail;
    }

    /**
     * The no-argument getDistance returns the parsed "Distance" value; this overload computes the
     * distance itself through LocationUtil from the four arguments and ignores the instance's own
     * coordinates.
     */
    public String getDistance(String lat1, String lon1, String lat2, String lon2) {
        // Any coordinate that orDefault replaces becomes "0", that is 0.0 degrees; text that is
        // not a number makes Double.parseDouble throw NumberFormatException.
        double latitude1 = Double.parseDouble(StringUtils.orDefault(lat1, "0"));
        double longitude1 = Double.parseDouble(StringUtils.orDefault(lon1, "0"));
        double latitude2 = Double.parseDouble(StringUtils.orDefault(lat2, "0"));
        double longitude2 = Double.parseDouble(StringUtils.orDefault(lon2, "0"));
        // LocationUtil returns formatted text, so the whole-kilometre part is cut from that string
        // rather than computed numerically.
        String formatDistanceKm = LocationUtil.formatDistanceKm(latitude1, longitude1, latitude2, longitude2);
        // Only the whole-kilometre part is kept, truncated rather than rounded: a formatted "12.7"
        // becomes "12".
        int dotIndex = formatDistanceKm.indexOf('.');
        return dotIndex != -1 ? formatDistanceKm.substring(0, dotIndex) : formatDistanceKm;
    }

    public String getAddress() {
        return this.address;
    }

    /**
     * Returns the static list shared by all traders, not per-instance data.
     */
    public List<List<String>> getCommodityNames() {
        return commodityNames;
    }

    public String getCompanyEstablished() {
        return this.companyEstablished;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDistrict() {
        return this.district;
    }

    public String getEducation() {
        return this.education;
    }

    public String getGender() {
        return this.gender;
    }

    public String getId() {
        return this.id;
    }

    public String getLatestCommodityName() {
        return this.latestCommodityName;
    }

    public String getLatestCommodityType() {
        return this.latestCommodityType;
    }

    public String getLatestPrice() {
        return this.latestPrice;
    }

    public String getLatestPriceDate() {
        return this.latestPriceDate;
    }

    public String getLatestPriceUom() {
        return this.latestPriceUom;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public List<ListCommodity> getListCommodity() {
        return this.listCommodity;
    }

    public List<TraderPriceInfo> getListLatestPrice() {
        return this.listLatestPrice;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getName() {
        return this.name;
    }

    public String getPhoneNo() {
        return this.phoneNo;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public List<TraderPriceInfo> getPriceHistoryList() {
        return this.priceHistoryList;
    }

    public List<TraderPriceInfo> getPriceInfoList() {
        return this.priceInfoList;
    }

    public String getPricePercentage() {
        return this.pricePercentage;
    }

    public String getQuota() {
        return this.quota;
    }

    public List<TraderQuota> getQuotaList() {
        return this.quotaList;
    }

    public String getQuotaPeriod() {
        return this.quotaPeriod;
    }

    public String getSalesQuota() {
        return this.salesQuota;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSubDistrict() {
        return this.subDistrict;
    }

    public String getSupplychainId() {
        return this.supplychainId;
    }

    public String getUsername() {
        return this.username;
    }

    public String getVillage() {
        return this.village;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Replaces the shared static list for every trader, not just this one.
     */
    public void setCommodityNames(List<List<String>> list) {
        commodityNames = list;
    }

    public void setCompanyEstablished(String companyEstablished) {
        this.companyEstablished = companyEstablished;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Passing null clears the cached flag, so the next getHasDetail call computes it again.
     */
    public void setHasDetail(Boolean hasDetail) {
        this.hasDetail = hasDetail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatestCommodityName(String latestCommodityName) {
        this.latestCommodityName = latestCommodityName;
    }

    public void setLatestCommodityType(String latestCommodityType) {
        this.latestCommodityType = latestCommodityType;
    }

    public void setLatestPrice(String latestPrice) {
        this.latestPrice = latestPrice;
    }

    public void setLatestPriceDate(String latestPriceDate) {
        this.latestPriceDate = latestPriceDate;
    }

    public void setLatestPriceUom(String latestPriceUom) {
        this.latestPriceUom = latestPriceUom;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setListCommodity(List<ListCommodity> listCommodity) {
        this.listCommodity = listCommodity;
    }

    public void setListLatestPrice(List<TraderPriceInfo> listLatestPrice) {
        this.listLatestPrice = listLatestPrice;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setPriceHistoryList(List<TraderPriceInfo> priceHistoryList) {
        this.priceHistoryList = priceHistoryList;
    }

    public void setPriceInfoList(List<TraderPriceInfo> priceInfoList) {
        this.priceInfoList = priceInfoList;
    }

    public void setPricePercentage(String pricePercentage) {
        this.pricePercentage = pricePercentage;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public void setQuotaList(List<TraderQuota> quotaList) {
        this.quotaList = quotaList;
    }

    public void setQuotaPeriod(String quotaPeriod) {
        this.quotaPeriod = quotaPeriod;
    }

    public void setSalesQuota(String salesQuota) {
        this.salesQuota = salesQuota;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setSupplychainId(String supplychainId) {
        this.supplychainId = supplychainId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    /**
     * One commodity a trader deals in, filled by Gson from the keys "CommodityId" and
     * "CommodityName".
     */
    public static class ListCommodity {
        @SerializedName("CommodityId")
        String commodityId;
        @SerializedName("CommodityName")
        String commodityName;

        public String getCommodityId() {
            return this.commodityId;
        }

        public String getCommodityName() {
            return this.commodityName;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }
    }
}
