package com.quatalia.farmerapps.data.local.entity;

import c7.c_2;

/**
 * Holds one premium transaction. Every property is a plain mutable field with no checks, so any
 * String may be null, empty or in any format, and a reference stays null until its setter is
 * called.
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
     * Returns 0.0 both when no value was set and when the value really was zero, because a
     * primitive double field cannot be null.
     */
    public double getPoint() {
        return point;
    }

    public String getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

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
     * Each field is paired with a capitalised c_2 key that differs from the field name, e.g. id is
     * tied to "TransactionId". Renaming a field leaves its key as written, while editing a key
     * changes which name the field is paired with.
     */
    @c_2("TransactionId")
    private String id;
    @c_2("TransactionNumber")
    private String transactionNumber;
    @c_2("TransactionDate")
    private String transactionDate;
    @c_2("FarmerUid")
    private String farmerUid;
    @c_2("TransactionUserName")
    private String transactionUserName;
    @c_2("StatusPoint")
    private String statusPoint;
    /**
     * The only non-String field; every other amount, distance and date here is kept as text and
     * never parsed in this class.
     */
    @c_2("Point")
    private double point;
    @c_2("PartnerEntityId")
    private String partnerEntityId;
    @c_2("DistrictId")
    private String districtId;
    @c_2("KiosName")
    private String kiosName;
    @c_2("KiosPhoneNo")
    private String kiosPhoneNo;
    @c_2("KiosAddress")
    private String kiosAddress;
    @c_2("KiosDistance")
    private String kiosDistance;
    @c_2("Status")
    private String status;
    @c_2("Response")
    private String response;
    @c_2("StatusWebSubmit")
    private String statusWebSubmit;
    /**
     * The four status dates are independent Strings; nothing here checks that they are ordered or
     * that they agree with status.
     */
    @c_2("StatusNewDate")
    private String statusNewDate;
    @c_2("StatusProcessDate")
    private String statusProcessDate;
    @c_2("StatusCompleteDate")
    private String statusCompleteDate;
    @c_2("StatusReadyDate")
    private String statusReadyDate;

}
