/*
 * Models one address as Gson reads it, keeping region IDs and region names side by side. It adds
 * two derived views: getFullAddress joins the street and region names into one comma-separated
 * line, and isCompleted reports whether every required part is filled. Both read through the
 * getters, so they reflect whatever the setters last stored. Emptiness tests are delegated to
 * StringUtils.
 */
package com.quatalia.farmerapps.data.model.buyitem.response;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.util.StringUtils;

public class BuyItemAddressResponse {
    /**
     * Gson accepts either "AddressID" or "EntityAddressID" when reading into this field, but
     * writes only "AddressID" when serializing.
     */
    @SerializedName(value = "AddressID", alternate = "EntityAddressID")
    private String id;

    @SerializedName("EntityID")
    private String entityId;

    @SerializedName("AddressType")
    private String addressLabel;

    @SerializedName("PICName")
    private String recipientName;

    @SerializedName("PICPhone")
    private String phone;

    @SerializedName("CountryID")
    private String countryId;

    @SerializedName("ProvinceID")
    private String provinceId;

    @SerializedName("DistrictID")
    private String districtId;

    @SerializedName("SubDistrictID")
    private String subdistrictId;

    @SerializedName("VillageID")
    private String villageId;

    @SerializedName("Street")
    private String addressDetail;

    /**
     * Latitude and longitude are primitive doubles, so a missing key leaves 0.0, never null.
     */
    @SerializedName("Latitude")
    private double latitude;

    @SerializedName("Longitude")
    private double longitude;

    /**
     * Defaults to false when the "MainAddress" key is absent.
     */
    @SerializedName("MainAddress")
    private boolean isPrimary;

    @SerializedName("CountryName")
    private String country;

    @SerializedName("ProvinceName")
    private String province;

    @SerializedName("DistrictName")
    private String district;

    @SerializedName("SubDistrictName")
    private String subdistrict;

    @SerializedName("VillageName")
    private String village;

    @SerializedName("PostalCode")
    private String postalCode;

    /**
     * Starts from the street, with "-" supplied to StringUtils.orDefault as its fallback. It then
     * appends village, subdistrict, district and province in that fixed order, each preceded by ",
     * " and skipped when StringUtils.isEmptyText flags it; country is never included. For example,
     * street "Street 5", village "Village A", a subdistrict flagged empty, district "District B"
     * and province "Province C" give "Street 5, Village A, District B, Province C".
     */
    public String getFullAddress() {
        String address;
        String detail = StringUtils.orDefault(getAddressDetail(), "-");
        String village_ = getVillage();
        String subdistrict_ = getSubdistrict();
        String district_ = getDistrict();
        String province_ = getProvince();

        address = detail;
        if (!StringUtils.isEmptyText(village_))
            address += ", " + village_;
        if (!StringUtils.isEmptyText(subdistrict_))
            address += ", " + subdistrict_;
        if (!StringUtils.isEmptyText(district_))
            address += ", " + district_;
        if (!StringUtils.isEmptyText(province_))
            address += ", " + province_;

        return address;
    }

    /**
     * Returns true only when none of the checked parts is flagged empty: recipient, phone, label,
     * street, postal code, the country, province, district, subdistrict and village IDs, and both
     * coordinates. Region names are not checked, so an address with IDs but no names still counts
     * as complete. The coordinates are turned into text with String.valueOf first, so the test
     * runs on strings such as "0.0" rather than on the numbers.
     */
    public boolean isCompleted() {
        return !(StringUtils.isEmptyText(getRecipientName()) || StringUtils.isEmptyText(getCountryId())
                || StringUtils.isEmptyText(getProvinceId()) || StringUtils.isEmptyText(getAddressLabel())
                || StringUtils.isEmptyText(getDistrictId()) || StringUtils.isEmptyText(getSubdistrictId())
                || StringUtils.isEmptyText(getVillageId()) || StringUtils.isEmptyText(String.valueOf(getLongitude()))
                || StringUtils.isEmptyText(String.valueOf(getLatitude())) || StringUtils.isEmptyText(getAddressDetail())
                || StringUtils.isEmptyText(getPhone()) || StringUtils.isEmptyText(getPostalCode()));
    }

    public String getAddressDetail() {
        return addressDetail;
    }

    public String getAddressLabel() {
        return addressLabel;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getId() {
        return id;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getSubdistrict() {
        return subdistrict;
    }

    public String getSubdistrictId() {
        return subdistrictId;
    }

    public String getVillage() {
        return village;
    }

    public String getVillageId() {
        return villageId;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressLabel(String addressLabel) {
        this.addressLabel = addressLabel;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    /**
     * The setter drops the "is" prefix, but the JSON key stays "MainAddress" because the field's
     * annotation decides it.
     */
    public void setPrimary(boolean primary) {
        isPrimary = primary;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setSubdistrict(String subdistrict) {
        this.subdistrict = subdistrict;
    }

    public void setSubdistrictId(String subdistrictId) {
        this.subdistrictId = subdistrictId;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

}
