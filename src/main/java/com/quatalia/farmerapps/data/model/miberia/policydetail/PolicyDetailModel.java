/*
 * Holds one insurance policy's detail as Gson parses it. This covers policy and application ids,
 * package, dates and period, the insured person's identity, contact, bank and address fields, and
 * the farm with its location. It also holds a list of farm plots typed as the BusinessItem of the
 * disbursement detail model. Gson sets each field from its @SerializedName key by reflection, and
 * the setters serve code that builds or edits the model by hand. Nearly every value is a String,
 * so parsing numbers, coordinates and dates falls to the caller, and an absent key leaves its
 * field null.
 */
package com.quatalia.farmerapps.data.model.miberia.policydetail;

import com.google.gson.annotations.SerializedName;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryDetailModel;

import java.util.List;

public class PolicyDetailModel {

	/**
	 * Gson's String handling accepts a JSON number for a String field, so an id sent as 1234
	 * arrives as "1234". A JSON object or array under such a key throws instead.
	 */
	@SerializedName("insuranceApplicationId")
	private String insuranceApplicationId;

	/**
	 * This field and insuranceStartDate are raw text with no format enforced here, so ordering or
	 * comparing dates needs parsing at the caller.
	 */
	@SerializedName("insuranceEndDate")
	private String insuranceEndDate;

	/**
	 * gardenSize and farmSize are separate keys, each filled on its own as text; a JSON 2.5
	 * arrives as "2.5".
	 */
	@SerializedName("gardenSize")
	private String gardenSize;

	@SerializedName("personName")
	private String personName;

	@SerializedName("farmerGroupId")
	private String farmerGroupId;

	/**
	 * Typed as Object, so Gson by default turns each JSON object into a Map, each array into a
	 * List, each number into a Double and each string into a String. Callers check the runtime
	 * type of every element before casting.
	 */
	@SerializedName("document")
	private List<Object> document;

	/**
	 * A JSON 150000 becomes the Double 150000.0, while "150000" stays a String. Callers must check
	 * which runtime type they got before formatting or adding.
	 */
	@SerializedName("premiInsuranceAmount")
	private Object premiInsuranceAmount;

	@SerializedName("packageName")
	private String packageName;

	@SerializedName("insuranceStartDate")
	private String insuranceStartDate;

	@SerializedName("farmName")
	private String farmName;

	@SerializedName("personAddress")
	private String personAddress;

	@SerializedName("plotId")
	private String plotId;

	@SerializedName("packageId")
	private String packageId;

	@SerializedName("farmerGroupName")
	private String farmerGroupName;

	@SerializedName("commodity")
	private String commodity;

	/**
	 * Coordinates stay as text, so a JSON -6.2 reaches this field as "-6.2". Turning it into a
	 * number, for example with Double.parseDouble, is the caller's job, and a missing key gives
	 * null.
	 */
	@SerializedName("latitude")
	private String latitude;

	@SerializedName("insurancePeriod")
	private String insurancePeriod;

	@SerializedName("farmerId")
	private String farmerId;

	@SerializedName("insurancePolicyId")
	private String insurancePolicyId;

	@SerializedName("institutionName")
	private String institutionName;

	@SerializedName("status")
	private String status;

	@SerializedName("institutionId")
	private String institutionId;

	@SerializedName("farmSize")
	private String farmSize;

	@SerializedName("insuranceType")
	private String insuranceType;

	@SerializedName("longitude")
	private String longitude;

	@SerializedName("insurancePolicyNumber")
	private String insurancePolicyNumber;

	/**
	 * Gson builds each element as a BusinessItem, the farm plot shape the disbursement detail shares. An absent key leaves this null, while
	 * an empty JSON array gives an empty list, so callers need both checks.
	 */
	@SerializedName("businessList")
	private List<DisbursementHistoryDetailModel.BusinessItem> businessList;

	/**
	 * Stored as the server sends it; nothing here splits or validates it.
	 */
	@SerializedName("gridLocation")
	private String gridLocation;


	/**
	 * personEmail and the person fields below map one key each. personPhone and personPhoneNumber
	 * are separate keys filled independently, and nothing here picks one or copies between them.
	 */
	@SerializedName("personEmail")
	private String personEmail;

	@SerializedName("personPhoneNumber")
	private String personPhoneNumber;

	@SerializedName("personSubDistrict")
	private String personSubDistrict;

	@SerializedName("personDistrict")
	private String personDistrict;

	@SerializedName("personAccountHolder")
	private String personAccountHolder;

	@SerializedName("personAccountNumber")
	private String personAccountNumber;

	@SerializedName("personBirthDate")
	private String personBirthDate;

	@SerializedName("personVillage")
	private String personVillage;

	@SerializedName("personBankName")
	private String personBankName;

	@SerializedName("personIDNumber")
	private String personIDNumber;

	@SerializedName("personIDType")
	private String personIDType;

	@SerializedName("personCountry")
	private String personCountry;

	@SerializedName("personProvince")
	private String personProvince;

	@SerializedName("personPhone")
	private String personPhone;

	/**
	 * Kept as text, so a JSON 42 gives "42". Nothing ties it to personBirthDate.
	 */
	@SerializedName("personAge")
	private String personAge;

	@SerializedName("personGenderId")
	private String personGenderId;

	public String getPersonEmail() {
		return personEmail;
	}

	public String getPersonPhoneNumber() {
		return personPhoneNumber;
	}

	public String getPersonSubDistrict() {
		return personSubDistrict;
	}

	public String getPersonDistrict() {
		return personDistrict;
	}

	public String getPersonAccountHolder() {
		return personAccountHolder;
	}

	public String getPersonAccountNumber() {
		return personAccountNumber;
	}

	public String getPersonBirthDate() {
		return personBirthDate;
	}

	public String getPersonVillage() {
		return personVillage;
	}

	public String getPersonBankName() {
		return personBankName;
	}

	public String getPersonIDNumber() {
		return personIDNumber;
	}

	public String getPersonIDType() {
		return personIDType;
	}

	public String getPersonCountry() {
		return personCountry;
	}

	public String getPersonProvince() {
		return personProvince;
	}

	public String getPersonPhone() {
		return personPhone;
	}

	public String getPersonAge() {
		return personAge;
	}

	public String getPersonGenderId() {
		return personGenderId;
	}

	public String getInsuranceApplicationId() {
		return insuranceApplicationId;
	}

	public String getInsuranceEndDate() {
		return insuranceEndDate;
	}

	public String getGardenSize() {
		return gardenSize;
	}

	public String getPersonName() {
		return personName;
	}

	public String getFarmerGroupId() {
		return farmerGroupId;
	}

	/**
	 * Returns the held list itself, so changes made through it alter this model.
	 */
	public List<Object> getDocument() {
		return document;
	}

	/**
	 * Returns whatever runtime type Gson produced, so callers keep the Double or String check
	 * described on the field.
	 */
	public Object getPremiInsuranceAmount() {
		return premiInsuranceAmount;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getInsuranceStartDate() {
		return insuranceStartDate;
	}

	public String getFarmName() {
		return farmName;
	}

	public String getPersonAddress() {
		return personAddress;
	}

	public String getPlotId() {
		return plotId;
	}

	public String getPackageId() {
		return packageId;
	}

	public String getFarmerGroupName() {
		return farmerGroupName;
	}

	public String getCommodity() {
		return commodity;
	}

	public String getLatitude() {
		return latitude;
	}

	public String getInsurancePeriod() {
		return insurancePeriod;
	}

	public String getFarmerId() {
		return farmerId;
	}

	public String getInsurancePolicyId() {
		return insurancePolicyId;
	}

	public String getInstitutionName() {
		return institutionName;
	}

	public String getStatus() {
		return status;
	}

	public String getInstitutionId() {
		return institutionId;
	}

	public String getFarmSize() {
		return farmSize;
	}

	public String getInsuranceType() {
		return insuranceType;
	}

	public String getLongitude() {
		return longitude;
	}

	public String getInsurancePolicyNumber() {
		return insurancePolicyNumber;
	}

	/**
	 * Returns the held list rather than a copy, and it may be null or empty as noted on the field.
	 */
	public List<DisbursementHistoryDetailModel.BusinessItem> getBusinessList() {
		return businessList;
	}

	public String getGridLocation() {
		return gridLocation;
	}

	public void setInsuranceApplicationId(String insuranceApplicationId) {
		this.insuranceApplicationId = insuranceApplicationId;
	}

	public void setInsuranceEndDate(String insuranceEndDate) {
		this.insuranceEndDate = insuranceEndDate;
	}

	public void setGardenSize(String gardenSize) {
		this.gardenSize = gardenSize;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public void setFarmerGroupId(String farmerGroupId) {
		this.farmerGroupId = farmerGroupId;
	}

	public void setDocument(List<Object> document) {
		this.document = document;
	}

	/**
	 * Accepts any object, so code reading the amount later cannot assume a Double or a String.
	 */
	public void setPremiInsuranceAmount(Object premiInsuranceAmount) {
		this.premiInsuranceAmount = premiInsuranceAmount;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setInsuranceStartDate(String insuranceStartDate) {
		this.insuranceStartDate = insuranceStartDate;
	}

	public void setFarmName(String farmName) {
		this.farmName = farmName;
	}

	public void setPersonAddress(String personAddress) {
		this.personAddress = personAddress;
	}

	public void setPlotId(String plotId) {
		this.plotId = plotId;
	}

	public void setPackageId(String packageId) {
		this.packageId = packageId;
	}

	public void setFarmerGroupName(String farmerGroupName) {
		this.farmerGroupName = farmerGroupName;
	}

	public void setCommodity(String commodity) {
		this.commodity = commodity;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setInsurancePeriod(String insurancePeriod) {
		this.insurancePeriod = insurancePeriod;
	}

	public void setFarmerId(String farmerId) {
		this.farmerId = farmerId;
	}

	public void setInsurancePolicyId(String insurancePolicyId) {
		this.insurancePolicyId = insurancePolicyId;
	}

	public void setInstitutionName(String institutionName) {
		this.institutionName = institutionName;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setInstitutionId(String institutionId) {
		this.institutionId = institutionId;
	}

	public void setFarmSize(String farmSize) {
		this.farmSize = farmSize;
	}

	public void setInsuranceType(String insuranceType) {
		this.insuranceType = insuranceType;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setInsurancePolicyNumber(String insurancePolicyNumber) {
		this.insurancePolicyNumber = insurancePolicyNumber;
	}

	/**
	 * Stores the caller's list reference, so later changes to that list show up here.
	 */
	public void setBusinessList(List<DisbursementHistoryDetailModel.BusinessItem> businessList) {
		this.businessList = businessList;
	}

	public void setGridLocation(String gridLocation) {
		this.gridLocation = gridLocation;
	}

	public void setPersonEmail(String personEmail) {
		this.personEmail = personEmail;
	}

	public void setPersonPhoneNumber(String personPhoneNumber) {
		this.personPhoneNumber = personPhoneNumber;
	}

	public void setPersonSubDistrict(String personSubDistrict) {
		this.personSubDistrict = personSubDistrict;
	}

	public void setPersonDistrict(String personDistrict) {
		this.personDistrict = personDistrict;
	}

	public void setPersonAccountHolder(String personAccountHolder) {
		this.personAccountHolder = personAccountHolder;
	}

	public void setPersonAccountNumber(String personAccountNumber) {
		this.personAccountNumber = personAccountNumber;
	}

	public void setPersonBirthDate(String personBirthDate) {
		this.personBirthDate = personBirthDate;
	}

	public void setPersonVillage(String personVillage) {
		this.personVillage = personVillage;
	}

	public void setPersonBankName(String personBankName) {
		this.personBankName = personBankName;
	}

	public void setPersonIDNumber(String personIDNumber) {
		this.personIDNumber = personIDNumber;
	}

	public void setPersonIDType(String personIDType) {
		this.personIDType = personIDType;
	}

	public void setPersonCountry(String personCountry) {
		this.personCountry = personCountry;
	}

	public void setPersonProvince(String personProvince) {
		this.personProvince = personProvince;
	}

	public void setPersonPhone(String personPhone) {
		this.personPhone = personPhone;
	}

	/**
	 * Takes any text unchecked; no numeric or range check happens here.
	 */
	public void setPersonAge(String personAge) {
		this.personAge = personAge;
	}

	public void setPersonGenderId(String personGenderId) {
		this.personGenderId = personGenderId;
	}
}
