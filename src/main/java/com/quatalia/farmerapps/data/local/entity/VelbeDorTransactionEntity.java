/*
 * Carries one transaction record as mutable private fields, each tied by a Gson SerializedName key
 * to an external JSON name, with one getter and one setter per field that read or write it
 * directly. Nothing here validates, parses or links values: dates, distance and the various status
 * values are kept as the strings supplied. The numeric point is the only primitive field, so it
 * reads 0.0 rather than null when it was never filled.
 */
package com.quatalia.farmerapps.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor the class gets the implicit public no-argument one, so a new
 * instance starts with every String field null and point at 0.0 until setters or deserialisation
 * fill them.
 */
public class VelbeDorTransactionEntity {
    public String getDistrictId() {
        return districtId;
    }

    public String getFarmerUid() {
        return farmerUid;
    }

    public String getId() {
        return id;
    }

    public String getKiosAddress() {
        return kiosAddress;
    }

    /**
     * Distance is held as text, so any comparison or sorting by distance has to parse it first; a
     * blank or non-numeric value passes through here unchanged.
     */
    public String getKiosDistance() {
        return kiosDistance;
    }

    public String getKiosName() {
        return kiosName;
    }

    public String getKiosPhoneNo() {
        return kiosPhoneNo;
    }

    public String getPartnerEntityId() {
        return partnerEntityId;
    }

    /**
     * A record whose JSON lacked the Point key keeps the primitive default of 0.0, which cannot be
     * told apart from a real zero; the String getters return null in the same case.
     */
    public double getPoint() {
        return point;
    }

    public String getResponse() {
        return response;
    }

    /**
     * Status, statusPoint and statusWebSubmit are three separate free-form strings; setting one
     * never updates the others or any of the status date fields.
     */
    public String getStatus() {
        return status;
    }

    /**
     * The status and transaction date getters return the raw strings as received; no format is
     * enforced, so callers must parse them against whatever format the incoming data uses.
     */
    public String getStatusCompleteDate() {
        return statusCompleteDate;
    }

    public String getStatusNewDate() {
        return statusNewDate;
    }

    public String getStatusPoint() {
        return statusPoint;
    }

    public String getStatusProcessDate() {
        return statusProcessDate;
    }

    public String getStatusReadyDate() {
        return statusReadyDate;
    }

    public String getStatusWebSubmit() {
        return statusWebSubmit;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getTransactionUserName() {
        return transactionUserName;
    }

    /**
     * Setters assign without checks, so null, empty or duplicate values are stored as given and
     * simply overwrite the previous value.
     */
    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setFarmerUid(String farmerUid) {
        this.farmerUid = farmerUid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKiosAddress(String kiosAddress) {
        this.kiosAddress = kiosAddress;
    }

    public void setKiosDistance(String kiosDistance) {
        this.kiosDistance = kiosDistance;
    }

    public void setKiosName(String kiosName) {
        this.kiosName = kiosName;
    }

    public void setKiosPhoneNo(String kiosPhoneNo) {
        this.kiosPhoneNo = kiosPhoneNo;
    }

    public void setPartnerEntityId(String partnerEntityId) {
        this.partnerEntityId = partnerEntityId;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCompleteDate(String statusCompleteDate) {
        this.statusCompleteDate = statusCompleteDate;
    }

    public void setStatusNewDate(String statusNewDate) {
        this.statusNewDate = statusNewDate;
    }

    public void setStatusPoint(String statusPoint) {
        this.statusPoint = statusPoint;
    }

    public void setStatusProcessDate(String statusProcessDate) {
        this.statusProcessDate = statusProcessDate;
    }

    public void setStatusReadyDate(String statusReadyDate) {
        this.statusReadyDate = statusReadyDate;
    }

    public void setStatusWebSubmit(String statusWebSubmit) {
        this.statusWebSubmit = statusWebSubmit;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setTransactionUserName(String transactionUserName) {
        this.transactionUserName = transactionUserName;
    }

    /**
     * Each field is paired with a capitalised SerializedName key that differs from the field name, e.g. id is
     * tied to "TransactionId". Renaming a field leaves its key as written, while editing a key
     * changes which name the field is paired with.
     */
    @SerializedName("TransactionId")
    private String id;
    @SerializedName("TransactionNumber")
    private String transactionNumber;
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("FarmerUid")
    private String farmerUid;
    @SerializedName("TransactionUserName")
    private String transactionUserName;
    @SerializedName("StatusPoint")
    private String statusPoint;
    /**
     * Because point is a double, a JSON integer such as 10 is read as 10.0, and the setter and
     * getter carry any fractional part unchanged.
     */
    @SerializedName("Point")
    private double point;
    @SerializedName("PartnerEntityId")
    private String partnerEntityId;
    @SerializedName("DistrictId")
    private String districtId;
    @SerializedName("KiosName")
    private String kiosName;
    @SerializedName("KiosPhoneNo")
    private String kiosPhoneNo;
    @SerializedName("KiosAddress")
    private String kiosAddress;
    @SerializedName("KiosDistance")
    private String kiosDistance;
    @SerializedName("Status")
    private String status;
    @SerializedName("Response")
    private String response;
    @SerializedName("StatusWebSubmit")
    private String statusWebSubmit;
    @SerializedName("StatusNewDate")
    private String statusNewDate;
    @SerializedName("StatusProcessDate")
    private String statusProcessDate;
    @SerializedName("StatusCompleteDate")
    private String statusCompleteDate;
    @SerializedName("StatusReadyDate")
    private String statusReadyDate;

}
