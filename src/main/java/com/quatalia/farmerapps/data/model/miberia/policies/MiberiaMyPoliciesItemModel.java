/*
 * Describes one insurance policy entry as Gson maps it from JSON: its identifiers and period, the
 * insured person and their region, the farmer group and cluster, the package and product, the
 * issuing institution, the plot position, and the premium and benefit values. Almost every value
 * is a String. The exceptions are insurancePeriod, an int, and premiInsuranceAmount, held as
 * Object so it accepts whatever JSON type arrives. Getters return fields unchanged, so null checks
 * and parsing are left to the reader.
 */
package com.quatalia.farmerapps.data.model.miberia.policies;

import com.google.gson.annotations.SerializedName;

public class MiberiaMyPoliciesItemModel {

    /**
     * insurancePolicyId, insurancePolicyNumber and insuranceApplicationId are three separate
     * identifiers, and nothing here derives one from another.
     */
    @SerializedName("insurancePolicyId")
    private String insurancePolicyId;

    @SerializedName("insurancePolicyNumber")
    private String insurancePolicyNumber;

    @SerializedName("insuranceApplicationId")
    private String insuranceApplicationId;

    /**
     * Dates stay as unparsed strings, so ordering or comparing them needs a parse with the
     * server's format first.
     */
    @SerializedName("insuranceEndDate")
    private String insuranceEndDate;

    @SerializedName("insuranceStartDate")
    private String insuranceStartDate;

    @SerializedName("insuranceProductName")
    private String insuranceProductName;

    @SerializedName("farmerGroupId")
    private String farmerGroupId;

    /**
     * personDistrict and personProvince describe the insured person, while the cluster fields
     * further down carry their own province and country names. The two sets are filled
     * independently.
     */
    @SerializedName("personName")
    private String personName;

    @SerializedName("personDistrict")
    private String personDistrict;

    @SerializedName("personProvince")
    private String personProvince;

    @SerializedName("location")
    private String location;

    /**
     * Kept as raw status text, with no fixed set of values checked here.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("gridLocation")
    private String gridLocation;

    /**
     * Declared as Object, so Gson picks the Java type from the JSON: a number such as 25000
     * becomes the Double 25000.0, a string stays a String, and null stays null. Callers must test
     * the type before casting or formatting it.
     */
    @SerializedName("premiInsuranceAmount")
    private Object premiInsuranceAmount;

    /**
     * Unlike the premium this is typed as String, so the two amounts need different handling
     * before they can be compared or added.
     */
    @SerializedName("insuranceBenefitValue")
    private String insuranceBenefitValue;

    /**
     * Coordinates are strings, so map use needs Double.parseDouble, which throws on null or
     * non-numeric text.
     */
    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    /**
     * The JSON key "packageId" is read into packageID, so the accessors are getPackageID and
     * setPackageID.
     */
    @SerializedName("packageId")
    private String packageID;

    /**
     * A primitive int, so a missing key leaves 0, which cannot be told apart from a real period of
     * zero.
     */
    @SerializedName("insurancePeriod")
    private int insurancePeriod;

    @SerializedName("packageName")
    private String packageName;

    @SerializedName("currency")
    private String currency;

    /**
     * farmerGroupName pairs with farmerGroupId above; the id and name are set independently and
     * are not checked for agreement.
     */
    @SerializedName("farmerGroupName")
    private String farmerGroupName;

    @SerializedName("clusterName")
    private String clusterName;

    @SerializedName("clusterProvinceName")
    private String clusterProvinceName;

    @SerializedName("clusterCountryName")
    private String clusterCountryName;

    /**
     * institutionId, institutionName and institutionLogo describe the issuing institution, and
     * each may be null independently.
     */
    @SerializedName("institutionId")
    private String institutionId;

    @SerializedName("institutionName")
    private String institutionName;

    /**
     * Held as a plain string; nothing here loads or validates it.
     */
    @SerializedName("institutionLogo")
    private String institutionLogo;

    public String getClusterCountryName() {
        return clusterCountryName;
    }

    public String getClusterName() {
        return clusterName;
    }

    public String getClusterProvinceName() {
        return clusterProvinceName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFarmerGroupId() {
        return farmerGroupId;
    }

    public String getFarmerGroupName() {
        return farmerGroupName;
    }

    public String getGridLocation() {
        return gridLocation;
    }

    public String getInstitutionId() {
        return institutionId;
    }

    public String getInstitutionLogo() {
        return institutionLogo;
    }

    public String getInstitutionName() {
        return institutionName;
    }

    public String getInsuranceApplicationId() {
        return insuranceApplicationId;
    }

    public String getInsuranceBenefitValue() {
        return insuranceBenefitValue;
    }

    public String getInsuranceEndDate() {
        return insuranceEndDate;
    }

    public int getInsurancePeriod() {
        return insurancePeriod;
    }

    public String getInsurancePolicyId() {
        return insurancePolicyId;
    }

    public String getInsurancePolicyNumber() {
        return insurancePolicyNumber;
    }

    public String getInsuranceProductName() {
        return insuranceProductName;
    }

    public String getInsuranceStartDate() {
        return insuranceStartDate;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLocation() {
        return location;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPackageID() {
        return packageID;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPersonDistrict() {
        return personDistrict;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPersonProvince() {
        return personProvince;
    }

    public Object getPremiInsuranceAmount() {
        return premiInsuranceAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setClusterCountryName(String clusterCountryName) {
        this.clusterCountryName = clusterCountryName;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public void setClusterProvinceName(String clusterProvinceName) {
        this.clusterProvinceName = clusterProvinceName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFarmerGroupId(String farmerGroupId) {
        this.farmerGroupId = farmerGroupId;
    }

    public void setFarmerGroupName(String farmerGroupName) {
        this.farmerGroupName = farmerGroupName;
    }

    public void setGridLocation(String gridLocation) {
        this.gridLocation = gridLocation;
    }

    public void setInstitutionId(String institutionId) {
        this.institutionId = institutionId;
    }

    public void setInstitutionLogo(String institutionLogo) {
        this.institutionLogo = institutionLogo;
    }

    public void setInstitutionName(String institutionName) {
        this.institutionName = institutionName;
    }

    public void setInsuranceApplicationId(String insuranceApplicationId) {
        this.insuranceApplicationId = insuranceApplicationId;
    }

    public void setInsuranceBenefitValue(String insuranceBenefitValue) {
        this.insuranceBenefitValue = insuranceBenefitValue;
    }

    public void setInsuranceEndDate(String insuranceEndDate) {
        this.insuranceEndDate = insuranceEndDate;
    }

    public void setInsurancePeriod(int insurancePeriod) {
        this.insurancePeriod = insurancePeriod;
    }

    public void setInsurancePolicyId(String insurancePolicyId) {
        this.insurancePolicyId = insurancePolicyId;
    }

    public void setInsurancePolicyNumber(String insurancePolicyNumber) {
        this.insurancePolicyNumber = insurancePolicyNumber;
    }

    public void setInsuranceProductName(String insuranceProductName) {
        this.insuranceProductName = insuranceProductName;
    }

    public void setInsuranceStartDate(String insuranceStartDate) {
        this.insuranceStartDate = insuranceStartDate;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPackageID(String packageID) {
        this.packageID = packageID;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPersonDistrict(String personDistrict) {
        this.personDistrict = personDistrict;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPersonProvince(String personProvince) {
        this.personProvince = personProvince;
    }

    /**
     * Accepts any Object, so code may store a different type than Gson would produce, and readers
     * must not assume Double.
     */
    public void setPremiInsuranceAmount(Object premiInsuranceAmount) {
        this.premiInsuranceAmount = premiInsuranceAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
