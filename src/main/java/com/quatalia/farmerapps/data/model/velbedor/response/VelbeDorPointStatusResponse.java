/*
 * Holds one premium point status record as Gson deserializes it, with each JSON key mapped to a
 * string field through its SerializedName annotation. Besides plain accessors, the class turns an
 * embedded recommendation JSON string into a list of VelbeDorTransactionDetail items the first
 * time the details are requested, and keeps that list in the details field. A Details array in the
 * payload, or a list passed to setDetails, takes precedence over the embedded JSON.
 */
package com.quatalia.farmerapps.data.model.velbedor.response;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransactionDetail;
import com.quatalia.farmerapps.util.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class VelbeDorPointStatusResponse {
    /**
     * Gson fills this directly when the payload carries a Details array; if it stays null,
     * getDetails builds it from recomendationDataJson instead.
     */
    @SerializedName("Details")
    private List<VelbeDorTransactionDetail> details;

    @SerializedName("DisburseDetailId")
    private String disburseDetailId;
    @SerializedName("FarmerUid")
    private String farmerUid;
    @SerializedName("FRKiosAddress")
    private String frKiosAddress;
    @SerializedName("FRKiosDistance")
    private String frKiosDistance;

    /**
     * Coordinates, distance and point values are all kept as the text received, so any caller that
     * does arithmetic or map placement must parse them itself.
     */
    @SerializedName("FRKiosLat")
    private String frKiosLat;
    @SerializedName("FRKiosLng")
    private String frKiosLng;
    @SerializedName("FRKiosName")
    private String frKiosName;
    @SerializedName("FRKiosPhoneNo")
    private String frKiosPhoneNo;
    @SerializedName("Period")
    private String period;
    @SerializedName("Point")
    private String point;
    @SerializedName("PremiumPointStatusID")
    private String premiumPointStatusID;
    /**
     * Holds a nested JSON document as a raw string rather than an object; only getDetails parses
     * it.
     */
    @SerializedName("RecommendationData")
    private String recomendationDataJson;
    @SerializedName("RemainingPoint")
    private String remainingPoint;
    @SerializedName("StatusCreatedTimestamp")
    private String statusCreatedTimestamp;
    @SerializedName("StatusFC")
    private String statusFc;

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

    // Built lazily from the recommendation JSON when no details were set
    public List<VelbeDorTransactionDetail> getDetails() {
        if(details==null) {
            // The empty list is stored in the field before parsing, so every later call returns
            // this same list and the JSON is parsed at most once until details is reset to null.
            details = new ArrayList<>();
            // The anonymous TypeToken subclass keeps the full generic type, which a plain class
            // literal would lose to erasure, so Gson can build the nested detail objects of the
            // data list.
            Type recomendationType = new TypeToken<VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse>>() {
            }.getType();
            // Gson returns null for a null JSON string, which is why the response is checked
            // before use.
            VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse> response= new Gson().fromJson(recomendationDataJson,recomendationType);
            // A null response or a null data list leaves the list empty.
            if(response==null||response.getData()==null) return details;
            for(VelbeDorProductRecomendationDetailResponse detailResponse:response.getData()){
                VelbeDorTransactionDetail transactionDetail=new VelbeDorTransactionDetail();
                transactionDetail.setId(detailResponse.getProductId());
                transactionDetail.setName(detailResponse.getPremiumName());
                transactionDetail.setImage(detailResponse.getProductImage());
                // The sale price falls back to "0" through StringUtils.orDefault before parsing,
                // so "12500" becomes 12500.0; a non-numeric string makes parseDouble throw
                // NumberFormatException out of this getter.
                transactionDetail.setPrice(Double.parseDouble(StringUtils.orDefault(detailResponse.getSalePrice(),"0")));
                // Quantity goes through Integer.parseInt, so "3" gives 3 but a decimal form such
                // as "3.0" throws NumberFormatException.
                transactionDetail.setQty(Integer.parseInt(StringUtils.orDefault(detailResponse.getQuantity(),"0")));
                details.add(transactionDetail);
            }
        }
        // The returned list is the field itself, so changes the caller makes to it appear in every
        // later call.
        return details;
    }

    public String getDisburseDetailId() {
        return disburseDetailId;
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

    public String getPeriod() {
        return period;
    }

    public String getPoint() {
        return point;
    }

    public String getPremiumPointStatusID() {
        return premiumPointStatusID;
    }

    public String getRecomendationDataJson() {
        return recomendationDataJson;
    }

    public String getRemainingPoint() {
        return remainingPoint;
    }

    public String getStatusCreatedTimestamp() {
        return statusCreatedTimestamp;
    }

    public String getStatusFc() {
        return statusFc;
    }

    public String getStatusFr() {
        return statusFr;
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

    /**
     * Passing null clears the cached list, so the next getDetails call rebuilds it from the
     * recommendation JSON; a non-null list is returned unchanged without consulting the JSON.
     */
    public void setDetails(List<VelbeDorTransactionDetail> details) {
        this.details = details;
    }

    public void setDisburseDetailId(String disburseDetailId) {
        this.disburseDetailId = disburseDetailId;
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

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPremiumPointStatusID(String premiumPointStatusID) {
        this.premiumPointStatusID = premiumPointStatusID;
    }

    /**
     * Replacing the JSON does not rebuild a details list that already exists; setDetails(null) is
     * also needed for the new data to take effect.
     */
    public void setRecomendationDataJson(String recomendationDataJson) {
        this.recomendationDataJson = recomendationDataJson;
    }

    public void setRemainingPoint(String remainingPoint) {
        this.remainingPoint = remainingPoint;
    }

    /**
     * Timestamp and status date values are stored as plain strings with no parsing or format
     * check.
     */
    public void setStatusCreatedTimestamp(String statusCreatedTimestamp) {
        this.statusCreatedTimestamp = statusCreatedTimestamp;
    }

    public void setStatusFc(String statusFc) {
        this.statusFc = statusFc;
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
}
