/*
 * Holds a farmer's profile as strings: identity, land and production figures, an address with
 * region ids and names, family status, a bank account and the signed-in username. Gson fills it
 * from JSON through the SerializedName keys, fromProfileLabelValueResponse builds it from a
 * label-value profile plus an optional survey, and getData returns one fixed profile. Several JSON
 * keys differ from the field names, and fields without an annotation are matched by their own
 * name, so renaming any field can change what Gson reads.
 */
package com.quatalia.farmerapps.data.model.profilenew;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.util.StringUtils;

public class ProfileFarmerDetail {

    /**
     * The factory sets id and farmerId from the same farmerId() accessor, so they hold the same
     * value there; objectId comes separately from objectId().
     */
    private String id;
    private String objectId;
    /**
     * Gson matches the key "Image" case-sensitively and puts it in image; picture has no
     * annotation and is matched by its own name.
     */
    @SerializedName("Image")
    private String image;
    private String picture;
    @SerializedName("pictureFileName")
    private String pictureFileName;

    /**
     * Gson reads this from the key "nama", not "name".
     */
    @SerializedName("nama")
    private String name;
    private String farmerId;
    private String landOwnership;
    private String totalLandSize;
    private String productivityPerYear;
    /**
     * Id and text are kept side by side, genderId beside gender, and the factory fills each from
     * its own accessor.
     */
    @SerializedName("genderID")
    private String genderId;
    private String gender;
    @SerializedName("Birthdate")
    private String dateOfBirth;
    /**
     * The key "handphone" fills phoneNumber; as text it keeps a leading zero, as in getData, which
     * a numeric type would drop.
     */
    @SerializedName("handphone")
    private String phoneNumber;
    @SerializedName("farmerGroup")
    private String farmerGroup;
    @SerializedName("address")
    private String address;

    /**
     * countryId takes the JSON key "country" and country takes "countryText", so the plain key
     * carries the id, not the name.
     */
    @SerializedName("country")
    private String countryId;
    @SerializedName("countryText")
    private String country;
    @SerializedName("districtID")
    private String districtId;
    private String district;
    @SerializedName("provinceID")
    private String provinceId;
    private String province;
    @SerializedName("subDistrictID")
    private String subDistrictId;
    private String subDistrict;
    /**
     * villageId and village have no annotation and neither factory sets them, so they stay null
     * unless Gson or a setter fills them.
     */
    private String villageId;
    private String village;
    @SerializedName("zipCode")
    private String zipCode;

    /**
     * Gson reads this from the key "NIK"; the factory fills it from ktpId().
     */
    @SerializedName("NIK")
    private String idCard;
    @SerializedName("familyStatusID")
    private String familyStatusId;
    private String familyStatus;

    /**
     * The bank fields have no annotation, so Gson matches them by field name; the factory reads
     * them from accessors spelled bankAcountHolder and bankAcountHolderRelation.
     */
    private String bankAccountNumber;
    private String bankAccountHolder;
    private String bankAccountHolderRelation;
    private String bankName;
    private String bankBranch;

    private String username;

    /**
     * data must be non-null, as every field is read from it; survey may be null, in which case
     * landOwnership, totalLandSize and productivityPerYear stay null rather than getting a
     * default. Each label value goes through LabelValue.safeString before it is stored.
     */
    public static ProfileFarmerDetail fromProfileLabelValueResponse(ProfileLabelValue data, Survey survey) {
        ProfileFarmerDetail user = new ProfileFarmerDetail();

        // The survey figures pass through StringUtils.orDefault with "0" and are stored as text;
        // nothing parses them here.
        if (survey != null){
            user.setLandOwnership(StringUtils.orDefault(survey.noOfGarden(),"0"));
            user.setTotalLandSize(StringUtils.orDefault(survey.farmSize(),"0"));
            user.setProductivityPerYear(StringUtils.orDefault(survey.production(),"0"));
        }

        user.setId(LabelValue.safeString(data.farmerId()));
        user.setObjectId(LabelValue.safeString(data.objectId()));
        // picture() fills image, not the picture field, so getPicture returns null on an object
        // built here.
        user.setImage(LabelValue.safeString(data.picture()));
        user.setPictureFileName(LabelValue.safeString(data.pictureFileName()));
        user.setName(LabelValue.safeString(data.nama()));
        user.setFarmerId(LabelValue.safeString(data.farmerId()));
        user.setGender(LabelValue.safeString(data.gender()));
        user.setGenderId(LabelValue.safeString(data.genderId()));
        user.setFamilyStatusId(LabelValue.safeString(data.familyStatusId()));
        user.setFamilyStatus(LabelValue.safeString(data.familyStatus()));
        user.setDateOfBirth(LabelValue.safeString(data.dateOfBirth()));
        user.setPhoneNumber(LabelValue.safeString(data.handphone()));
        user.setFarmerGroup(LabelValue.safeString(data.farmerGroup()));
        user.setAddress(LabelValue.safeString(data.address()));

        // country() is the id and countryName() the text, matching the JSON key split between
        // countryId and country.
        user.setCountryId(LabelValue.safeString(data.country()));
        user.setCountry(LabelValue.safeString(data.countryName()));
        user.setDistrictId(LabelValue.safeString(data.districtId()));
        user.setDistrict(LabelValue.safeString(data.district()));
        user.setProvinceId(LabelValue.safeString(data.provinceId()));
        user.setProvince(LabelValue.safeString(data.province()));
        user.setSubDistrictId(LabelValue.safeString(data.subDistrictId()));
        user.setSubDistrict(LabelValue.safeString(data.subDistrict()));
        user.setZipCode(LabelValue.safeString(data.zipCode()));

        user.setIdCard(LabelValue.safeString(data.ktpId()));

        user.setBankAccountNumber(LabelValue.safeString(data.bankAccountNumber()));
        user.setBankAccountHolder(LabelValue.safeString(data.bankAcountHolder()));
        user.setBankAccountHolderRelation(LabelValue.safeString(data.bankAcountHolderRelation()));
        user.setBankName(LabelValue.safeString(data.bankName()));
        user.setBankBranch(LabelValue.safeString(data.bankBranch()));

        // The username comes from the signed-in user the repository keeps, not from data. If
        // any step of this call chain returns null, a NullPointerException is thrown and no
        // profile is returned.
        user.setUsername(BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository().getUser().userName());

        return user;
    }

    /**
     * Returns a new profile with fixed values; objectId, every id field other than id and
     * farmerId, country, subDistrict, the bank fields and username stay null, and image is an
     * empty string.
     */
    public static ProfileFarmerDetail getData(){
        ProfileFarmerDetail user = new ProfileFarmerDetail();
        user.setId("1");
        user.setImage("");
        user.setName("Farmer Name Here");
        user.setFarmerId("732501086");
        user.setLandOwnership("3");
        user.setTotalLandSize("0.67");
        user.setProductivityPerYear("318");
        user.setGender("Male");
        user.setFamilyStatus("Married");
        user.setDateOfBirth("01-02-1980");
        user.setPhoneNumber("081234567890");
        user.setFarmerGroup("Posintowe");
        user.setAddress("Lorem ipsum dolor sit amet lorem");
        user.setDistrict("Luwu Timur");
        user.setProvince("Sulawesi Selatan");
        user.setZipCode("34234");
        user.setIdCard("11223233434343");

        return user;
    }

    /**
     * Returns true for every instance whatever its fields hold; no field is checked.
     */
    public boolean isCompleted(){
        return true;
    }


    public String getAddress() {
        return address;
    }

    public String getBankAccountHolder() {
        return bankAccountHolder;
    }

    public String getBankAccountHolderRelation() {
        return bankAccountHolderRelation;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryId() {
        return countryId;
    }

    /**
     * Kept as the source text; nothing here parses it or checks its format.
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getFamilyStatus() {
        return familyStatus;
    }

    public String getFamilyStatusId() {
        return familyStatusId;
    }

    public String getFarmerGroup() {
        return farmerGroup;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public String getGender() {
        return gender;
    }

    public String getGenderId() {
        return genderId;
    }

    /**
     * Same value as getFarmerId for objects built by fromProfileLabelValueResponse.
     */
    public String getId() {
        return id;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Holds the picture reference from the factory or from the "Image" key; it is separate from
     * getPicture.
     */
    public String getImage() {
        return image;
    }

    /**
     * Filled from the survey's noOfGarden(), so it holds a count as text, e.g. "3" in getData.
     */
    public String getLandOwnership() {
        return landOwnership;
    }

    public String getName() {
        return name;
    }

    public String getObjectId() {
        return objectId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Only Gson or setPicture fill this; both factory methods leave it null.
     */
    public String getPicture() {
        return picture;
    }

    public String getPictureFileName() {
        return pictureFileName;
    }

    public String getProductivityPerYear() {
        return productivityPerYear;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getSubDistrict() {
        return subDistrict;
    }

    public String getSubDistrictId() {
        return subDistrictId;
    }

    /**
     * Returned as text, e.g. "0.67" in getData; callers parse it if they need a number.
     */
    public String getTotalLandSize() {
        return totalLandSize;
    }

    public String getUsername() {
        return username;
    }

    public String getVillage() {
        return village;
    }

    public String getVillageId() {
        return villageId;
    }

    /**
     * Kept as text, so a leading zero survives.
     */
    public String getZipCode() {
        return zipCode;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBankAccountHolder(String bankAccountHolder) {
        this.bankAccountHolder = bankAccountHolder;
    }

    public void setBankAccountHolderRelation(String bankAccountHolderRelation) {
        this.bankAccountHolderRelation = bankAccountHolderRelation;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setFamilyStatus(String familyStatus) {
        this.familyStatus = familyStatus;
    }

    public void setFamilyStatusId(String familyStatusId) {
        this.familyStatusId = familyStatusId;
    }

    public void setFarmerGroup(String farmerGroup) {
        this.farmerGroup = farmerGroup;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGenderId(String genderId) {
        this.genderId = genderId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLandOwnership(String landOwnership) {
        this.landOwnership = landOwnership;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPictureFileName(String pictureFileName) {
        this.pictureFileName = pictureFileName;
    }

    public void setProductivityPerYear(String productivityPerYear) {
        this.productivityPerYear = productivityPerYear;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setSubDistrict(String subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setSubDistrictId(String subDistrictId) {
        this.subDistrictId = subDistrictId;
    }

    public void setTotalLandSize(String totalLandSize) {
        this.totalLandSize = totalLandSize;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
