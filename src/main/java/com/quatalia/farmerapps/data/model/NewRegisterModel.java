/*
 * Holds registration and profile data as one flat set of nullable string fields that Gson maps to
 * and from JSON using the key in each @SerializedName annotation, so the annotation value, not the
 * Java field name, decides the JSON name. Account, phone, address and crop values all live in the
 * one object, and callers fill only the fields a given request needs, leaving the rest null. The
 * accessors read and write the fields with no checks, and implementing Serializable lets an
 * instance be written by standard Java serialization.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No constructor is declared, so the default no-argument one is used and every field starts as
 * null until a setter or Gson fills it.
 */
public class NewRegisterModel implements Serializable {

    /**
     * The key keeps its capital letters, so JSON carrying "objectID" or "objectId" would not bind
     * here and the field would stay null.
     */
    @SerializedName("ObjectID")
    String ObjectID;

    @SerializedName("name")
    String name;

    @SerializedName("email")
    String email;

    /**
     * The key is matched character for character against the JSON, so editing this string changes
     * which property the field reads and writes, even if the field name stays the same.
     */
    @SerializedName("phoneNumberWtihoutCode")
    String phoneNumberWtihoutCode;

    @SerializedName("userName")
    String userName;

    /**
     * Gson by default leaves out null fields when writing, so serialised output carries this key
     * only after a non-null value has been set.
     */
    @SerializedName("password")
    String password;

    @SerializedName("otp")
    String otp;

    /**
     * Old and new numbers are separate fields so one object can carry both; nothing here links
     * them to each other or to phoneCountryCode.
     */
    @SerializedName("phoneNumberNew")
    String phoneNumberNew;

    @SerializedName("phoneNumberOld")
    String phoneNumberOld;

    @SerializedName("phoneCountryCode")
    String phoneCountryCode;

    @SerializedName("farmerId")
    String farmerId;

    @SerializedName("entityId")
    String entityId;

    // Address Model

    @SerializedName("countryCode")
    String countryCode;

    @SerializedName("countryName")
    String countryName;

    @SerializedName("provinceId")
    String provinceId;

    @SerializedName("countryId")
    String countryId;

    @SerializedName("province")
    String province;

    @SerializedName("partnerId")
    String partnerId;

    /**
     * Like ObjectID and ReferralCode, this field starts with a capital letter, matching its key
     * exactly.
     */
    @SerializedName("ObjectPartnerIDname")
    String ObjectPartnerIDname;

    @SerializedName("district")
    String district;

    @SerializedName("districtId")
    String districtId;

    @SerializedName("ReferralCode")
    String ReferralCode;

    @SerializedName("subDistrict")
    String subDistrict;

    @SerializedName("subDistrictId")
    String subDistrictId;

    // Crop Model
    @SerializedName("commodityId")
    String commodityId;

    /**
     * Every crop value, commodityValue included, is held as a string, so any numeric use needs
     * parsing by the caller.
     */
    @SerializedName("commodityName")
    String commodityName;

    @SerializedName("commodityValue")
    String commodityValue;


    /**
     * Each getter returns the stored reference directly, which is null for any field never set or
     * absent from the parsed JSON.
     */
    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumberWtihoutCode() {
        return phoneNumberWtihoutCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getOtp() {
        return otp;
    }

    public String getPhoneNumberNew() {
        return phoneNumberNew;
    }

    public String getPhoneNumberOld() {
        return phoneNumberOld;
    }

    public String getPhoneCountryCode() {
        return phoneCountryCode;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getObjectID() {
        return ObjectID;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getProvince() {
        return province;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public String getObjectPartnerIDname() {
        return ObjectPartnerIDname;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getReferralCode() {
        return ReferralCode;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public String getSubDistrictId() {
        return subDistrictId;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getCommodityValue() {
        return commodityValue;
    }

    /**
     * Each setter stores the argument as given, null and empty strings included, with no trimming
     * or validation.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPhoneNumberWtihoutCode(String phoneNumberWtihoutCode) {
        this.phoneNumberWtihoutCode = phoneNumberWtihoutCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPhoneNumberNew(String phoneNumberNew) {
        this.phoneNumberNew = phoneNumberNew;
    }

    public void setPhoneNumberOld(String phoneNumberOld) {
        this.phoneNumberOld = phoneNumberOld;
    }

    public void setPhoneCountryCode(String phoneCountryCode) {
        this.phoneCountryCode = phoneCountryCode;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * The parameter differs from the field only in case, so no this qualifier is needed; the same
     * holds for the ObjectPartnerIDname and ReferralCode setters.
     */
    public void setObjectID(String objectID) {
        ObjectID = objectID;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setObjectPartnerIDname(String objectPartnerIDname) {
        ObjectPartnerIDname = objectPartnerIDname;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setReferralCode(String referralCode) {
        ReferralCode = referralCode;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setSubDistrictId(String subDistrictId) {
        this.subDistrictId = subDistrictId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setCommodityValue(String commodityValue) {
        this.commodityValue = commodityValue;
    }
}
