/*
 * Holds one video entry as plain mutable strings and builds lists of these entries from a JSON
 * response shaped like the news one. fromJson reads the object under data. Only when its type is
 * "video" does it turn each element of attributes into an entry through fromJsonObject, which
 * copies twelve keys via JsonUtil.getValueOrEmpty. The accessors only read and assign fields, and
 * counts and dates stay strings.
 */
package com.quatalia.farmerapps.data.model.medianew;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MediaNewVideo {
    private String id;
    private String title;
    private String videoUrl;
    private String date;
    private String videoShareUrl;
    private String totalView;
    private String totalLikes;
    private String likeStatus;
    private String totalShare;
    private String readStatus;
    private String content;
    /**
     * Capitalised, unlike the other fields. Its setter assigns it without this because the
     * parameter name picThumb differs only in case.
     */
    private String PicThumb;

    /**
     * Gson returns null for absent members, so a missing data object or type key makes the calls
     * below throw. The attributes array is fetched first but only iterated when the type matches.
     */
    public static List<MediaNewVideo> fromJson(JsonObject jsonObject){
        List<MediaNewVideo> newsList = new ArrayList<>();
        JsonObject data = jsonObject.getAsJsonObject("data");
        JsonArray jsonArray = data.getAsJsonArray("attributes");
        String type = data.getAsJsonObject().get("type").getAsString();
        // This is an exact, case-sensitive match. A news payload, or any other type, gives an
        // empty list.
        if ("video".equals(type)){
            for (JsonElement element : jsonArray) {
                // Each element must be a JSON object, or getAsJsonObject throws. The list keeps
                // the array's order.
                newsList.add(fromJsonObject(element.getAsJsonObject()));
            }
        }
        return newsList;
    }

    /**
     * VidID fills id, VideoUrl fills videoUrl and Link fills videoShareUrl, so the two URL fields
     * come from different keys. PicThumb keeps its key name. Absent keys get whatever
     * JsonUtil.getValueOrEmpty returns.
     */
    public static MediaNewVideo fromJsonObject(JsonObject jsonObject){
        MediaNewVideo mediaNewVideo = new MediaNewVideo();
        mediaNewVideo.setTotalView(JsonUtil.getValueOrEmpty(jsonObject,"TotalView"));
        mediaNewVideo.setTotalLikes(JsonUtil.getValueOrEmpty(jsonObject,"TotalLikes"));
        mediaNewVideo.setTotalShare(JsonUtil.getValueOrEmpty(jsonObject,"TotalShare"));
        mediaNewVideo.setLikeStatus(JsonUtil.getValueOrEmpty(jsonObject,"LikeStatus"));
        mediaNewVideo.setId(JsonUtil.getValueOrEmpty(jsonObject,"VidID"));
        mediaNewVideo.setTitle(JsonUtil.getValueOrEmpty(jsonObject,"Title"));
        mediaNewVideo.setVideoUrl(JsonUtil.getValueOrEmpty(jsonObject,"VideoUrl"));
        mediaNewVideo.setDate(JsonUtil.getValueOrEmpty(jsonObject,"PublishDate"));
        mediaNewVideo.setReadStatus(JsonUtil.getValueOrEmpty(jsonObject,"ReadStatus"));
        mediaNewVideo.setContent(JsonUtil.getValueOrEmpty(jsonObject,"Content"));
        mediaNewVideo.setVideoShareUrl(JsonUtil.getValueOrEmpty(jsonObject,"Link"));
        mediaNewVideo.setPicThumb(JsonUtil.getValueOrEmpty(jsonObject,"PicThumb"));
        return mediaNewVideo;
    }

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public String getPicThumb() {
        return PicThumb;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalLikes() {
        return totalLikes;
    }

    public String getTotalShare() {
        return totalShare;
    }

    public String getTotalView() {
        return totalView;
    }

    public String getVideoShareUrl() {
        return videoShareUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    /**
     * Without this, the assignment still reaches the field because the field name PicThumb and the
     * parameter name picThumb differ in case.
     */
    public void setPicThumb(String picThumb) {
        PicThumb = picThumb;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalLikes(String totalLikes) {
        this.totalLikes = totalLikes;
    }

    public void setTotalShare(String totalShare) {
        this.totalShare = totalShare;
    }

    public void setTotalView(String totalView) {
        this.totalView = totalView;
    }

    public void setVideoShareUrl(String videoShareUrl) {
        this.videoShareUrl = videoShareUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
