/*
 * Carries one DalleMex entry for a farm and commodity as a Gson-mapped bean: seed stock, planted
 * and unplanted amounts with their unit, a chosen reason and its detail list, remarks, activity
 * date and season, photos and an update flag. Callers fill it through the setters. Gson reads and
 * writes the annotated fields directly by reflection, using the key in each annotation, rather
 * than going through the accessors. No setter checks or converts its input, so amounts and dates
 * stay as whatever strings the caller supplied, and a null stays null.
 */
package com.quatalia.farmerapps.data.model.dallemex;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DalleMexSubmit {
    @SerializedName("dalleMexId")
    private String dalleMexId;
    /**
     * Gson writes this field under the key farmId, not farm, so the JSON key and the accessor
     * names getFarm and setFarm differ. Renaming the Java field leaves the key unchanged, while
     * editing the annotation changes what Gson reads and writes.
     */
    @SerializedName("farmId")
    private String farm;
    @SerializedName("farmName")
    private String farmName;
    /**
     * Same split as farm: the field is commodity, but its JSON key is commodityId, so only the
     * annotation decides the key.
     */
    @SerializedName("commodityId")
    private String commodity;
    @SerializedName("commodityName")
    private String commodityName;
    @SerializedName("stockId")
    private String stockId;
    @SerializedName("productCategoryId")
    private String productCategoryId;
    @SerializedName("productCategoryValue")
    private String productCategoryValue;
    /**
     * The three seed amounts are independent strings. No code here keeps planted plus unplanted
     * equal to stock, or checks that any of them is numeric.
     */
    @SerializedName("seedStockAmount")
    private String seedStockAmount;
    @SerializedName("seedPlantedAmount")
    private String seedPlantedAmount;
    @SerializedName("seedUnplantedAmount")
    private String seedUnplantedAmount;
    /**
     * Unit of measure for the seed amounts, held as free text with no fixed set of values.
     */
    @SerializedName("uom")
    private String uom;
    /**
     * photo holds strings while pictureList holds DalleMexPicture objects. The two lists
     * are set independently, and nothing here keeps them in step.
     */
    @SerializedName("photo")
    private List<String> photo;
    /**
     * A single reason, given as an id and a display value, sits beside the reason list further
     * down. Each is set separately, and nothing in this class links the two.
     */
    @SerializedName("reasonId")
    private String reasonId;
    @SerializedName("reasonValue")
    private String reasonValue;
    @SerializedName("detailReasonId")
    private String detailReasonId;
    @SerializedName("otherReason")
    private String otherReason;
    @SerializedName("remarks")
    private String remarks;
    @SerializedName("dateActivity")
    private String dateActivity;
    @SerializedName("seasonActivity")
    private String seasonActivity;
    /**
     * Each Reason entry pairs a detail id with its display value. The list is stored exactly as
     * given, so it may be null or empty.
     */
    @SerializedName("reason")
    private List<Reason> reason;
    /**
     * The JSON key comes from the annotation and stays isUpdate, while the Java accessors are
     * named isUpdate and setUpdate.
     */
    @SerializedName("isUpdate")
    private boolean isUpdate;
    @SerializedName("lastUpdated")
    private String lastUpdated;

    /**
     * Unlike every other field in this class, pictureList carries no SerializedName annotation.
     */
    private List<DalleMexPicture> pictureList;

    public String getCommodity() {
        return commodity;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public String getDateActivity() {
        return dateActivity;
    }

    public String getDetailReasonId() {
        return detailReasonId;
    }

    public String getFarm() {
        return farm;
    }

    public String getFarmName() {
        return farmName;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public String getOtherReason() {
        return otherReason;
    }

    public List<String> getPhoto() {
        return photo;
    }

    public List<DalleMexPicture> getPictureList() {
        return pictureList;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductCategoryValue() {
        return productCategoryValue;
    }

    public List<Reason> getReason() {
        return reason;
    }

    public String getReasonId() {
        return reasonId;
    }

    public String getReasonValue() {
        return reasonValue;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSeasonActivity() {
        return seasonActivity;
    }

    public String getDalleMexId() {
        return dalleMexId;
    }

    public String getSeedPlantedAmount() {
        return seedPlantedAmount;
    }

    public String getSeedStockAmount() {
        return seedStockAmount;
    }

    public String getSeedUnplantedAmount() {
        return seedUnplantedAmount;
    }

    public String getStockId() {
        return stockId;
    }

    public String getUom() {
        return uom;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setDateActivity(String dateActivity) {
        this.dateActivity = dateActivity;
    }

    public void setDetailReasonId(String detailReasonId) {
        this.detailReasonId = detailReasonId;
    }

    public void setFarm(String farm) {
        this.farm = farm;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setOtherReason(String otherReason) {
        this.otherReason = otherReason;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show up here. The same holds for setPictureList and setReason.
     */
    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }

    public void setPictureList(List<DalleMexPicture> pictureList) {
        this.pictureList = pictureList;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductCategoryValue(String productCategoryValue) {
        this.productCategoryValue = productCategoryValue;
    }

    public void setReason(List<Reason> reason) {
        this.reason = reason;
    }

    public void setReasonId(String reasonId) {
        this.reasonId = reasonId;
    }

    public void setReasonValue(String reasonValue) {
        this.reasonValue = reasonValue;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSeasonActivity(String seasonActivity) {
        this.seasonActivity = seasonActivity;
    }

    public void setDalleMexId(String dalleMexId) {
        this.dalleMexId = dalleMexId;
    }

    public void setSeedPlantedAmount(String seedPlantedAmount) {
        this.seedPlantedAmount = seedPlantedAmount;
    }

    public void setSeedStockAmount(String seedStockAmount) {
        this.seedStockAmount = seedStockAmount;
    }

    public void setSeedUnplantedAmount(String seedUnplantedAmount) {
        this.seedUnplantedAmount = seedUnplantedAmount;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public void setUom(String uom) {
        this.uom = uom;
    }

    /**
     * The parameter is named update, so the plain assignment reaches the field isUpdate without
     * needing this.
     */
    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    /**
     * The fields of Reason carry no SerializedName annotations, unlike those of the outer class.
     */
    public static class Reason{
        private String detailReasonId;
        private String detailReasonValue;

        public String getDetailReasonId() {
            return detailReasonId;
        }
        public String getDetailReasonValue() {
            return detailReasonValue;
        }
        public void setDetailReasonId(String detailReasonId) {
            this.detailReasonId = detailReasonId;
        }
        public void setDetailReasonValue(String detailReasonValue) {
            this.detailReasonValue = detailReasonValue;
        }

    }
}
