/*
 * Holds one retail trader record that Gson decodes from a JSON object, using the key named in each
 * @SerializedName, with plain getters and setters and no logic of its own. Every value is text
 * except the two boolean flags, so IDs, coordinates and bank details arrive as strings and any
 * parsing is left to callers. A key missing from the JSON leaves its String field null and its
 * boolean false, so readers must expect nulls. Location arrives as separate ID and name pairs for
 * country, province, district, sub-district and village, and each pair is set independently.
 */
package com.quatalia.farmerapps.data.model.kiosknew.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the private fields directly by reflection, so the setters only matter to code that
 * builds or edits a record by hand.
 */
public class GarsaNiaRetailResponse {
    /**
     * Kept as text: a JSON number under this key is stored as its digit string, so compare IDs
     * with equals rather than numerically.
     */
    @SerializedName("TraderID")
    private String traderId;
    @SerializedName("Username")
    private String username;
    /**
     * Gson reads either PersonName or RetailName into this field and writes it back as PersonName;
     * if one JSON object carries both keys, the one read later wins.
     */
    @SerializedName(value = "PersonName", alternate = "RetailName")
    private String personName;
    @SerializedName("Email")
    private String email;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("Address")
    private String address;
    @SerializedName("Photo")
    private String photo;
    @SerializedName("CountryID")
    private String countryId;
    @SerializedName("CountryName")
    private String countryName;
    @SerializedName("ProvinceID")
    private String provinceId;
    @SerializedName("ProvinceName")
    private String provinceName;
    @SerializedName("DistrictID")
    private String districtId;
    @SerializedName("DistrictName")
    private String districtName;
    @SerializedName("SubDistrictID")
    private String subDistrictId;
    @SerializedName("SubDistrictName")
    private String subDistrictName;
    @SerializedName("VillageID")
    private String villageId;
    @SerializedName("VillageName")
    private String villageName;
    @SerializedName("OrganizationName")
    private String organizationName;
    @SerializedName("EntityID")
    private String entityId;
    /**
     * Stored exactly as sent under UsernamePeldavik, separate from the Username field above.
     */
    @SerializedName("UsernamePeldavik")
    private String usernamePeldavik;
    /**
     * Primitive, so an absent or JSON-null IsReceiveOrder leaves false rather than null.
     */
    @SerializedName("IsReceiveOrder")
    private boolean isReceiveOrder;
    /**
     * Nothing here links this flag to the bank fields below, which are each filled or left null on
     * their own.
     */
    @SerializedName("IsHaveBankAccount")
    private boolean isHaveBankAccount;
    @SerializedName("BankID")
    private String bankId;
    @SerializedName("BankName")
    private String bankName;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("AccountHolderName")
    private String accountHolderName;
    @SerializedName("BranchName")
    private String branchName;
    /**
     * Coordinates are kept as text, so a null or non-numeric value must be handled before it is
     * used as a number.
     */
    @SerializedName("Latitude")
    private String latitude;
    /**
     * Gson matches this field through its annotation, so the capitalised field name has no effect
     * on the JSON key; getLongitude and setLongitude are its accessors.
     */
    @SerializedName("Longitude")
    private String Longitude;
    /**
     * Category name and category ID are separate strings from separate keys, and nothing here
     * keeps them consistent.
     */
    @SerializedName("SMECategory")
    private String SMECategory;
    @SerializedName("SMECategoryID")
    private String SMECategoryID;

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEmail() {
        return email;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    /**
     * Returns whichever of PersonName or RetailName filled the field, or null if neither key was
     * present.
     */
    public String getPersonName() {
        return personName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoto() {
        return photo;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getSMECategory() {
        return SMECategory;
    }

    public String getSMECategoryID() {
        return SMECategoryID;
    }

    public String getSubDistrictId() {
        return subDistrictId;
    }

    public String getSubDistrictName() {
        return subDistrictName;
    }

    public String getTraderId() {
        return traderId;
    }

    public String getUsername() {
        return username;
    }

    public String getUsernamePeldavik() {
        return usernamePeldavik;
    }

    public String getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    /**
     * The getter keeps the is prefix while setHaveBankAccount drops it; both act on the
     * isHaveBankAccount field.
     */
    public boolean isHaveBankAccount() {
        return isHaveBankAccount;
    }

    public boolean isReceiveOrder() {
        return isReceiveOrder;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setHaveBankAccount(boolean haveBankAccount) {
        isHaveBankAccount = haveBankAccount;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiveOrder(boolean receiveOrder) {
        isReceiveOrder = receiveOrder;
    }

    public void setSMECategory(String SMECategory) {
        this.SMECategory = SMECategory;
    }

    public void setSMECategoryID(String SMECategoryID) {
        this.SMECategoryID = SMECategoryID;
    }

    public void setSubDistrictId(String subDistrictId) {
        this.subDistrictId = subDistrictId;
    }

    public void setSubDistrictName(String subDistrictName) {
        this.subDistrictName = subDistrictName;
    }

    public void setTraderId(String traderId) {
        this.traderId = traderId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setUsernamePeldavik(String usernamePeldavik) {
        this.usernamePeldavik = usernamePeldavik;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }
}
