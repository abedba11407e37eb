/*
 * Models a farmer's premium-point balance together with kiosk details and status timestamps. Gson
 * fills instances from JSON using the @SerializedName keys. fromResponse builds one from a
 * VelbeDorPointResponse with only the balance and status set, and getData hands out a single
 * cached sample instance kept in a static field. Callers read the spendable balance through
 * getRemainPoint, which subtracts usedPoint from point, and getStatusFr substitutes STATUS_NEW for
 * an empty value.
 */
package com.quatalia.farmerapps.data.model.velbedor;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorPointResponse;
import com.quatalia.farmerapps.util.StringUtils;

public class VelbeDorPoint {
    /**
     * getData fills this lazily and then shares it, so every caller of getData gets this same
     * object and a setter call on it changes what later callers see. Assigning it directly,
     * including assigning null, replaces or resets that cache.
     */
    public static VelbeDorPoint velbeDorPoint;
    public static final String STATUS_NONE = "NONE";
    /**
     * The string "new" is also the fallback returned by getStatusFr and equals
     * VelbeDorStatus.STATUS_NEW, so status values from either class compare equal.
     */
    public static final String STATUS_NEW = "new";
    public static final String STATUS_SUBMITED = "submit";
    public static final String STATUS_COMPLETED = "completed";
    public static final String STATUS_CLOSE = "close";
    @SerializedName("districtId")
    private String districtId;
    @SerializedName("farmerName")
    private String farmerName;
    @SerializedName("farmerUid")
    private String farmerUid;
    @SerializedName("FRKiosAddress")
    private String frKiosAddress;
    @SerializedName("FRKiosDistance")
    private String frKiosDistance;
    @SerializedName("FRKiosLat")
    private String frKiosLat;
    @SerializedName("FRKiosLng")
    private String frKiosLng;
    @SerializedName("FRKiosName")
    private String frKiosName;
    @SerializedName("FRKiosPhoneNo")
    private String frKiosPhoneNo;
    @SerializedName("hubId")
    private String hubId;
    @SerializedName("id")
    private String id;
    @SerializedName("partnerEntityId")
    private String partnerEntityId;
    @SerializedName("period")
    private String period;
    /**
     * Total points granted; the spendable balance is this minus usedPoint, as computed by
     * getRemainPoint.
     */
    @SerializedName("point")
    private double point;
    private String status;
    @SerializedName("StatusCreatedTimestamp")
    private String statusCreatedTimestamp;
    @SerializedName("StatusFR")
    private String statusFr;
    @SerializedName("StatusFRCompleteDate")
    private String statusFrCompleteDate;
    @SerializedName("StatusFRNewDate")
    private String statusFrNewDate;
    @SerializedName("StatusFRProcessDate")
    private String statusFrProcessDate;
    @SerializedName("StatusFRReadyDate")
    private String statusFrReadyDate;
    @SerializedName("StatusWebSubmit")
    private String statusWebSubmit;
    @SerializedName("usedPoint")
    private double usedPoint;

    /**
     * Builds the sample record on the first call and stores it in the static field; later calls
     * skip the block and return that same instance. The sample starts with id "1", point
     * 1,000,000, usedPoint 0 and STATUS_NEW, so getRemainPoint gives 1,000,000 until something
     * changes it.
     */
    public static VelbeDorPoint getData() {
        if (velbeDorPoint == null) {
            // This local shadows the static field, so the assignment below needs the class-name
            // prefix to fill the cache. A plain "velbeDorPoint =" would only write the local.
            VelbeDorPoint velbeDorPoint = new VelbeDorPoint();
            velbeDorPoint.setId("1");
            velbeDorPoint.setPoint(1000000);
            velbeDorPoint.setUsedPoint(0);
            velbeDorPoint.setStatus(STATUS_NEW);
            VelbeDorPoint.velbeDorPoint = velbeDorPoint;
        }

        return velbeDorPoint;
    }

    /**
     * Copies only the point value, the used amount and the status from the response; the kiosk, id
     * and date fields stay null. Each numeric string goes through StringUtils.orDefault with "0"
     * before Double.parseDouble, which throws NumberFormatException on text that is not a number,
     * for example "12a".
     */
    public static VelbeDorPoint fromResponse(VelbeDorPointResponse response) {
        VelbeDorPoint point = new VelbeDorPoint();
        point.setPoint(Double.parseDouble(StringUtils.orDefault(response.getPremiumPointValue(), "0")));
        point.setUsedPoint(Double.parseDouble(StringUtils.orDefault(response.getPremiumPointUsed(), "0")));
        point.setStatus(StringUtils.orEmpty(response.getPremiumPointStatus()));
        return point;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getFarmerUid() {
        return farmerUid;
    }

    public String getFrKiosAddress() {
        return frKiosAddress;
    }

    public String getFrKiosDistance() {
        return frKiosDistance;
    }

    public String getFrKiosLat() {
        return frKiosLat;
    }

    public String getFrKiosLng() {
        return frKiosLng;
    }

    public String getFrKiosName() {
        return frKiosName;
    }

    public String getFrKiosPhoneNo() {
        return frKiosPhoneNo;
    }

    public String getHubId() {
        return hubId;
    }

    public String getId() {
        return id;
    }

    public String getPartnerEntityId() {
        return partnerEntityId;
    }

    public String getPeriod() {
        return period;
    }

    public double getPoint() {
        return point;
    }

    /**
     * Derived on each call rather than stored: point 1000 with usedPoint 250 gives 750. Nothing
     * clamps the result, so usedPoint above point yields a negative balance.
     */
    public double getRemainPoint() {
        return getPoint() - getUsedPoint();
    }

    /**
     * Returns the raw field with no fallback, unlike getStatusFr; it stays null when Gson found no
     * "status" key.
     */
    public String getStatus() {
        return status;
    }

    public String getStatusCreatedTimestamp() {
        return statusCreatedTimestamp;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both read back as STATUS_NEW. The setter
     * stores the raw value, so setStatusFr(null) followed by this getter returns "new".
     */
    public String getStatusFr() {
        return TextUtils.isEmpty(statusFr) ? STATUS_NEW : statusFr;
    }

    public String getStatusFrCompleteDate() {
        return statusFrCompleteDate;
    }

    public String getStatusFrNewDate() {
        return statusFrNewDate;
    }

    public String getStatusFrProcessDate() {
        return statusFrProcessDate;
    }

    public String getStatusFrReadyDate() {
        return statusFrReadyDate;
    }

    public String getStatusWebSubmit() {
        return statusWebSubmit;
    }

    public double getUsedPoint() {
        return usedPoint;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setFarmerName(String farmerName) {
        this.farmerName = farmerName;
    }

    public void setFarmerUid(String farmerUid) {
        this.farmerUid = farmerUid;
    }

    public void setFrKiosAddress(String frKiosAddress) {
        this.frKiosAddress = frKiosAddress;
    }

    public void setFrKiosDistance(String frKiosDistance) {
        this.frKiosDistance = frKiosDistance;
    }

    public void setFrKiosLat(String frKiosLat) {
        this.frKiosLat = frKiosLat;
    }

    public void setFrKiosLng(String frKiosLng) {
        this.frKiosLng = frKiosLng;
    }

    public void setFrKiosName(String frKiosName) {
        this.frKiosName = frKiosName;
    }

    public void setFrKiosPhoneNo(String frKiosPhoneNo) {
        this.frKiosPhoneNo = frKiosPhoneNo;
    }

    public void setHubId(String hubId) {
        this.hubId = hubId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartnerEntityId(String partnerEntityId) {
        this.partnerEntityId = partnerEntityId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCreatedTimestamp(String statusCreatedTimestamp) {
        this.statusCreatedTimestamp = statusCreatedTimestamp;
    }

    public void setStatusFr(String statusFr) {
        this.statusFr = statusFr;
    }

    public void setStatusFrCompleteDate(String statusFrCompleteDate) {
        this.statusFrCompleteDate = statusFrCompleteDate;
    }

    public void setStatusFrNewDate(String statusFrNewDate) {
        this.statusFrNewDate = statusFrNewDate;
    }

    public void setStatusFrProcessDate(String statusFrProcessDate) {
        this.statusFrProcessDate = statusFrProcessDate;
    }

    public void setStatusFrReadyDate(String statusFrReadyDate) {
        this.statusFrReadyDate = statusFrReadyDate;
    }

    public void setStatusWebSubmit(String statusWebSubmit) {
        this.statusWebSubmit = statusWebSubmit;
    }

    public void setUsedPoint(double usedPoint) {
        this.usedPoint = usedPoint;
    }
}
