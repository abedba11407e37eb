/*
 * Point record for one farmer, mapped from PascalCase JSON keys: order date, a start and an end
 * point, a submitted flag, and the premium point's id, status, used amount and value. Every value
 * is kept as the string the JSON supplies, including the flag and the numeric-looking points, so
 * callers compare or parse them themselves. The class does no conversion or checking of its own.
 */
package com.quatalia.farmerapps.data.model.velbedor.response;

import com.google.gson.annotations.SerializedName;

public class VelbeDorPointResponse {
    @SerializedName("DateOrder")
    private String dateOrder;
    @SerializedName("FarmerUid")
    private String farmerUid;
    /**
     * Kept as a String, so a test for submission compares text rather than reading a boolean.
     */
    @SerializedName("IsSubmitted")
    private String isSubmitted;
    /**
     * PointStart and PointEnd are independent strings; nothing here ties PointEnd to PointStart or
     * to PremiumPointUsed.
     */
    @SerializedName("PointEnd")
    private String pointEnd;
    @SerializedName("PointStart")
    private String pointStart;
    @SerializedName("PremiumPointID")
    private String premiumPointID;
    @SerializedName("PremiumPointStatus")
    private String premiumPointStatus;
    @SerializedName("PremiumPointUsed")
    private String premiumPointUsed;
    /**
     * PremiumPointValue is also text, so convert it before doing any arithmetic with the other
     * point fields.
     */
    @SerializedName("PremiumPointValue")
    private String premiumPointValue;

    public String getDateOrder() {
        return dateOrder;
    }

    public String getFarmerUid() {
        return farmerUid;
    }

    public String getIsSubmitted() {
        return isSubmitted;
    }

    public String getPointEnd() {
        return pointEnd;
    }

    public String getPointStart() {
        return pointStart;
    }

    public String getPremiumPointID() {
        return premiumPointID;
    }

    public String getPremiumPointStatus() {
        return premiumPointStatus;
    }

    public String getPremiumPointUsed() {
        return premiumPointUsed;
    }

    public String getPremiumPointValue() {
        return premiumPointValue;
    }

    public void setDateOrder(String dateOrder) {
        this.dateOrder = dateOrder;
    }

    public void setFarmerUid(String farmerUid) {
        this.farmerUid = farmerUid;
    }

    public void setIsSubmitted(String isSubmitted) {
        this.isSubmitted = isSubmitted;
    }

    public void setPointEnd(String pointEnd) {
        this.pointEnd = pointEnd;
    }

    public void setPointStart(String pointStart) {
        this.pointStart = pointStart;
    }

    public void setPremiumPointID(String premiumPointID) {
        this.premiumPointID = premiumPointID;
    }

    public void setPremiumPointStatus(String premiumPointStatus) {
        this.premiumPointStatus = premiumPointStatus;
    }

    public void setPremiumPointUsed(String premiumPointUsed) {
        this.premiumPointUsed = premiumPointUsed;
    }

    public void setPremiumPointValue(String premiumPointValue) {
        this.premiumPointValue = premiumPointValue;
    }
}
