/*
 * Generic recommendation response that extends the status code, description and data list of
 * VelbeDorBaseResponse, all read from camelCase JSON keys. It adds farmer, partner, hub, district,
 * disbursement and package ids, recommended and farmer-approved totals, an FC status code and
 * description, a disbursement range and a point balance. It can also carry a
 * VelbeDorPointStatusResponse. VelbeDorPointStatusResponse.getDetails parses its
 * RecommendationData string into this type with VelbeDorProductRecomendationDetailResponse items,
 * reading only the data list. The status constants are only declared here; no method of the class
 * compares against them.
 */
package com.quatalia.farmerapps.data.model.velbedor.response;

import com.google.gson.annotations.SerializedName;

public class VelbeDorProductRecomendationResponse<T> extends VelbeDorBaseResponse<T> {
    /**
     * These codes are declared alongside the three descriptions below. Nothing here maps one set
     * to the other, checks that statusCodeFc holds one of them, or ties them to statusDescFc.
     */
    public static final String STATUS_CODE_NEW="233";
    public static final String STATUS_CODE_SUBMIT="234";
    public static final String STATUS_CODE_CLOSE="235";


    public static final String STATUS_DESC_NEW="new";
    public static final String STATUS_DESC_SUBMIT="submit";
    public static final String STATUS_DESC_CLOSE="close";

    @SerializedName("farmerUid")
    private String farmerUid;
    @SerializedName("farmerName")
    private String farmerName;
    @SerializedName("partnerEntityId")
    private String partnerEntityId;
    @SerializedName("hubId")
    private String hubId;
    @SerializedName("districtId")
    private String districtId;
    @SerializedName("premiumDisburseId")
    private String premiumDisburseId;
    @SerializedName("premiumDisburseDetailId")
    private String premiumDisburseDetailId;
    @SerializedName("productRecomendationPackageId")
    private String productRecomendationPackageId;

    /**
     * Primitive doubles, so a missing key leaves 0.0 rather than null, and that cannot be told
     * apart from an explicit zero.
     */
    @SerializedName("totalAmountRecomendation")
    private double totalAmountRecomendation;
    @SerializedName("totalAmountApprovedByFarmer")
    private double totalAmountApprovedByFarmer;
    /**
     * The status code and description are separate strings; setting one does not update the other.
     */
    @SerializedName("statusCodeFc")
    private String statusCodeFc;
    @SerializedName("statusDescFc")
    private String statusDescFc;
    /**
     * Filled only from the "rangeDisburse" key; a JSON key named "period" is not read into this
     * field.
     */
    @SerializedName("rangeDisburse")
    private String period;
    /**
     * Also a primitive double, so an absent balance reads as 0.0.
     */
    @SerializedName("pointBalance")
    private double pointBalance;

    /**
     * Not annotated and not transient, so Gson still maps a "velbeDorPointStatusResponse" key
     * by field name, and writes the field when serializing.
     */
    private VelbeDorPointStatusResponse velbeDorPointStatusResponse;

    public String getDistrictId() {
        return districtId;
    }

    public String getFarmerName() {
        return farmerName;
    }

    public String getFarmerUid() {
        return farmerUid;
    }

    public String getHubId() {
        return hubId;
    }

    /**
     * Returns whatever was set or deserialized, and null when neither happened.
     */
    public VelbeDorPointStatusResponse getVelbeDorPointStatusResponse() {
        return velbeDorPointStatusResponse;
    }

    public String getPartnerEntityId() {
        return partnerEntityId;
    }

    public String getPeriod() {
        return period;
    }

    public double getPointBalance() {
        return pointBalance;
    }

    public String getPremiumDisburseDetailId() {
        return premiumDisburseDetailId;
    }

    public String getPremiumDisburseId() {
        return premiumDisburseId;
    }

    public String getProductRecomendationPackageId() {
        return productRecomendationPackageId;
    }

    public String getStatusCodeFc() {
        return statusCodeFc;
    }

    public String getStatusDescFc() {
        return statusDescFc;
    }

    public double getTotalAmountApprovedByFarmer() {
        return totalAmountApprovedByFarmer;
    }

    public double getTotalAmountRecomendation() {
        return totalAmountRecomendation;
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

    public void setHubId(String hubId) {
        this.hubId = hubId;
    }

    /**
     * Only stores the reference; no field of this response is copied from or into the status
     * record.
     */
    public void setVelbeDorPointStatusResponse(VelbeDorPointStatusResponse velbeDorPointStatusResponse) {
        this.velbeDorPointStatusResponse = velbeDorPointStatusResponse;
    }

    public void setPartnerEntityId(String partnerEntityId) {
        this.partnerEntityId = partnerEntityId;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPointBalance(double pointBalance) {
        this.pointBalance = pointBalance;
    }

    public void setPremiumDisburseDetailId(String premiumDisburseDetailId) {
        this.premiumDisburseDetailId = premiumDisburseDetailId;
    }

    public void setPremiumDisburseId(String premiumDisburseId) {
        this.premiumDisburseId = premiumDisburseId;
    }

    public void setProductRecomendationPackageId(String productRecomendationPackageId) {
        this.productRecomendationPackageId = productRecomendationPackageId;
    }

    public void setStatusCodeFc(String statusCodeFc) {
        this.statusCodeFc = statusCodeFc;
    }

    public void setStatusDescFc(String statusDescFc) {
        this.statusDescFc = statusDescFc;
    }

    public void setTotalAmountApprovedByFarmer(double totalAmountApprovedByFarmer) {
        this.totalAmountApprovedByFarmer = totalAmountApprovedByFarmer;
    }

    public void setTotalAmountRecomendation(double totalAmountRecomendation) {
        this.totalAmountRecomendation = totalAmountRecomendation;
    }
}
