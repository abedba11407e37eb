/*
 * Turns a JSON response into a list of content items, each a mutable bean of 21 string fields.
 * fromJson walks the array under the "data" key in order and hands each element to fromJsonObject.
 * fromJsonObject copies one JSON key into each field through JsonUtil.getValueOrEmpty and the
 * matching setter. Counts such as views, likes and shares are kept as strings, so callers have to
 * parse them.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Fields use the same capitalised names as the JSON keys they come from; tag is the only
 * lower-case one. A CmsHighLight made with new and not filled by fromJsonObject has every field
 * null.
 */
public class CmsHighLight {
    private String CmsId;
    private String tag;
    private String TotalView;
    private String TotalLikes;
    private String TotalShare;
    private String CmsTraceId;
    private String Title;
    private String Summary;
    private String Content;
    private String ImagePath;
    private String PublishDate;
    private String PlatformCode;
    private String PlatformName;
    private String PartnerIDImplode;
    private String CommodityIDImplode;
    private String CreatedBy;
    private String CreatedByName;
    private String PartnerName;
    private String LikeStatus;
    private String ReadStatus;
    private String CmsType;

    /**
     * Precondition: json has a "data" member that is an array of objects. getAsJsonArray returns
     * null when the key is missing, and the loop then throws NullPointerException. A member that
     * is not an array makes it throw ClassCastException. An empty array yields an empty list, and
     * an array of three elements yields three items in array order.
     */
    public static List<CmsHighLight> fromJson(JsonObject json) {
        List<CmsHighLight> responseObjects = new ArrayList<>();
        JsonArray jsonArray = json.getAsJsonArray("data");

        for (JsonElement jsonElement : jsonArray) {
            // getAsJsonObject throws IllegalStateException on an element that is not an object,
            // such as a bare string or a nested array. That aborts the whole list rather than
            // skipping the one element.
            CmsHighLight responseObject = CmsHighLight.fromJsonObject(jsonElement.getAsJsonObject());

            responseObjects.add(responseObject);
        }
        return responseObjects;
    }

    /**
     * JSON keys are case sensitive and each maps one to one to the field of the same name, so
     * "cmsid" would not fill CmsId. All 21 fields are read through the same helper, so they all
     * follow one rule for missing keys.
     */
    public static CmsHighLight fromJsonObject(JsonObject json) {
        CmsHighLight data = new CmsHighLight();

        data.setCmsId(JsonUtil.getValueOrEmpty(json, "CmsId"));
        data.setTag(JsonUtil.getValueOrEmpty(json, "tag"));
        data.setTotalView(JsonUtil.getValueOrEmpty(json, "TotalView"));
        data.setTotalLikes(JsonUtil.getValueOrEmpty(json, "TotalLikes"));
        data.setTotalShare(JsonUtil.getValueOrEmpty(json, "TotalShare"));
        data.setCmsTraceId(JsonUtil.getValueOrEmpty(json, "CmsTraceId"));
        data.setTitle(JsonUtil.getValueOrEmpty(json, "Title"));
        data.setSummary(JsonUtil.getValueOrEmpty(json, "Summary"));
        data.setContent(JsonUtil.getValueOrEmpty(json, "Content"));
        data.setImagePath(JsonUtil.getValueOrEmpty(json, "ImagePath"));
        data.setPublishDate(JsonUtil.getValueOrEmpty(json, "PublishDate"));
        data.setPlatformCode(JsonUtil.getValueOrEmpty(json, "PlatformCode"));
        data.setPlatformName(JsonUtil.getValueOrEmpty(json, "PlatformName"));
        data.setPartnerIDImplode(JsonUtil.getValueOrEmpty(json, "PartnerIDImplode"));
        data.setCommodityIDImplode(JsonUtil.getValueOrEmpty(json, "CommodityIDImplode"));
        data.setCreatedBy(JsonUtil.getValueOrEmpty(json, "CreatedBy"));
        data.setCreatedByName(JsonUtil.getValueOrEmpty(json, "CreatedByName"));
        data.setPartnerName(JsonUtil.getValueOrEmpty(json, "PartnerName"));
        data.setLikeStatus(JsonUtil.getValueOrEmpty(json, "LikeStatus"));
        data.setReadStatus(JsonUtil.getValueOrEmpty(json, "ReadStatus"));
        data.setCmsType(JsonUtil.getValueOrEmpty(json, "CmsType"));
        return data;
    }

    /**
     * The accessors below read and write the fields directly, with no validation or copying. A
     * setter accepts null and replaces the value on this instance, which every holder of the
     * reference then sees.
     */
    public String getCmsId() {
        return CmsId;
    }

    public void setCmsId(String cmsId) {
        this.CmsId = cmsId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTotalView() {
        return TotalView;
    }

    public void setTotalView(String totalView) {
        this.TotalView = totalView;
    }

    public String getTotalLikes() {
        return TotalLikes;
    }

    public void setTotalLikes(String totalLikes) {
        this.TotalLikes = totalLikes;
    }

    public String getTotalShare() {
        return TotalShare;
    }

    public void setTotalShare(String totalShare) {
        this.TotalShare = totalShare;
    }

    public String getCmsTraceId() {
        return CmsTraceId;
    }

    public void setCmsTraceId(String cmsTraceId) {
        this.CmsTraceId = cmsTraceId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        this.Summary = summary;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        this.Content = content;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        this.ImagePath = imagePath;
    }

    public String getPublishDate() {
        return PublishDate;
    }

    public void setPublishDate(String publishDate) {
        this.PublishDate = publishDate;
    }

    public String getPlatformCode() {
        return PlatformCode;
    }

    public void setPlatformCode(String platformCode) {
        this.PlatformCode = platformCode;
    }

    public String getPlatformName() {
        return PlatformName;
    }

    public void setPlatformName(String platformName) {
        this.PlatformName = platformName;
    }

    public String getPartnerIDImplode() {
        return PartnerIDImplode;
    }

    public void setPartnerIDImplode(String partnerIDImplode) {
        this.PartnerIDImplode = partnerIDImplode;
    }

    public String getCommodityIDImplode() {
        return CommodityIDImplode;
    }

    public void setCommodityIDImplode(String commodityIDImplode) {
        this.CommodityIDImplode = commodityIDImplode;
    }

    public String getCreatedBy() {
        return CreatedBy;
    }

    public void setCreatedBy(String createdBy) {
        this.CreatedBy = createdBy;
    }

    public String getCreatedByName() {
        return CreatedByName;
    }

    public void setCreatedByName(String createdByName) {
        this.CreatedByName = createdByName;
    }

    public String getPartnerName() {
        return PartnerName;
    }

    public void setPartnerName(String partnerName) {
        this.PartnerName = partnerName;
    }

    public String getLikeStatus() {
        return LikeStatus;
    }

    /**
     * LikeStatus and ReadStatus are plain strings exactly as the JSON delivered them, so any
     * comparison against a status value is left to the caller.
     */
    public void setLikeStatus(String likeStatus) {
        this.LikeStatus = likeStatus;
    }

    public String getReadStatus() {
        return ReadStatus;
    }

    public void setReadStatus(String readStatus) {
        this.ReadStatus = readStatus;
    }

    public String getCmsType() {
        return CmsType;
    }

    /**
     * This is the last of the setters. A new field also needs its own key read in fromJsonObject,
     * because nothing maps keys to fields automatically.
     */
    public void setCmsType(String cmsType) {
        this.CmsType = cmsType;
    }
}
