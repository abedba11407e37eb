/*
 * Request body that carries five string values under PascalCase JSON keys. Each key also appears
 * in VelbeDorPointStatusResponse, so a status record's disbursement detail id, recommendation
 * data, remaining point, farmer id and FC status can be copied straight across before sending.
 */
package com.quatalia.farmerapps.data.model.velbedor.request;

import com.google.gson.annotations.SerializedName;

public class VelbeDorPointUpdateStatusRequest {
    @SerializedName("DisburseDetailId")
    private String disburseDetailId;

    /**
     * Holds the recommendation JSON as text, so it is sent as one escaped string rather than as a
     * nested object. Under Gson's default settings, any field left null is left out of the body.
     */
    @SerializedName("RecommendationData")
    private String recomendationData;
    @SerializedName("RemainingPoint")
    private String remainingPoint;
    @SerializedName("FarmerUid")
    private String farmerUid;
    @SerializedName("StatusFC")
    private String statusFc;

    public String getDisburseDetailId() {
        return disburseDetailId;
    }

    public String getFarmerUid() {
        return farmerUid;
    }

    public String getRecomendationData() {
        return recomendationData;
    }

    public String getRemainingPoint() {
        return remainingPoint;
    }

    public String getStatusFc() {
        return statusFc;
    }

    public void setDisburseDetailId(String disburseDetailId) {
        this.disburseDetailId = disburseDetailId;
    }

    public void setFarmerUid(String farmerUid) {
        this.farmerUid = farmerUid;
    }

    public void setRecomendationData(String recomendationData) {
        this.recomendationData = recomendationData;
    }

    public void setRemainingPoint(String remainingPoint) {
        this.remainingPoint = remainingPoint;
    }

    public void setStatusFc(String statusFc) {
        this.statusFc = statusFc;
    }
}
