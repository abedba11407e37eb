/*
 * Holds one news entry as plain mutable strings and builds lists of these entries from a JSON
 * response. fromJson reads the object under data and checks its type field. It then turns each
 * element of the attributes array into an entry through fromJsonObject, which copies eleven keys
 * into setters via JsonUtil.getValueOrEmpty. The getters and setters only read and assign fields.
 * Counts, dates and the like status all stay strings, so callers must parse them where needed.
 */
package com.quatalia.farmerapps.data.model.medianew;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.util.JsonUtil;

import java.util.ArrayList;
import java.util.List;

public class MediaNewNews {

    private String id;
    private String title;
    private String imageUrl;
    private String date;
    private String newsUrl;
    private String totalView;
    private String totalLikes;
    private String likeStatus;
    private String totalShare;
    private String readStatus;
    private String contentData;

    /**
     * Expects input shaped like {"data":{"type":...,"attributes":[...]}}. Gson's getAsJsonObject
     * and get return null for absent members, so a missing data object or type key makes the calls
     * below throw instead of returning an empty list.
     */
    public static List<MediaNewNews> fromJson(JsonObject jsonObject){
        List<MediaNewNews> newsList = new ArrayList<>();
        JsonObject data = jsonObject.getAsJsonObject("data");
        JsonArray jsonArray = data.getAsJsonArray("attributes");
        String type = data.getAsJsonObject().get("type").getAsString();
        // Any type other than exactly "news" returns an empty list, so a video payload passed here
        // yields no entries. The attributes array is only iterated in this branch, so it may be
        // absent for other types.
        if ("news".equals(type)){
            for (JsonElement element : jsonArray) {
                // Each array element must itself be a JSON object, or getAsJsonObject throws.
                // Entries keep the array's order.
                newsList.add(fromJsonObject(element.getAsJsonObject()));
            }
        }
        return newsList;
    }

    /**
     * Key names differ from field names: NewsID fills id, ImagePath fills imageUrl, PublishDate
     * fills date, Content fills contentData and Link fills newsUrl. What gets stored for a missing
     * key is decided by JsonUtil.getValueOrEmpty.
     */
    public static MediaNewNews fromJsonObject(JsonObject jsonObject){
        MediaNewNews mediaNewNews = new MediaNewNews();
        mediaNewNews.setTotalView(JsonUtil.getValueOrEmpty(jsonObject,"TotalView"));
        mediaNewNews.setTotalLikes(JsonUtil.getValueOrEmpty(jsonObject,"TotalLikes"));
        mediaNewNews.setTotalShare(JsonUtil.getValueOrEmpty(jsonObject,"TotalShare"));
        mediaNewNews.setLikeStatus(JsonUtil.getValueOrEmpty(jsonObject,"LikeStatus"));
        mediaNewNews.setId(JsonUtil.getValueOrEmpty(jsonObject,"NewsID"));
        mediaNewNews.setTitle(JsonUtil.getValueOrEmpty(jsonObject,"Title"));
        mediaNewNews.setImageUrl(JsonUtil.getValueOrEmpty(jsonObject,"ImagePath"));
        mediaNewNews.setDate(JsonUtil.getValueOrEmpty(jsonObject,"PublishDate"));
        mediaNewNews.setReadStatus(JsonUtil.getValueOrEmpty(jsonObject,"ReadStatus"));
        mediaNewNews.setContentData(JsonUtil.getValueOrEmpty(jsonObject,"Content"));
        mediaNewNews.setNewsUrl(JsonUtil.getValueOrEmpty(jsonObject,"Link"));
        return mediaNewNews;
    }

    public String getContentData() {
        return contentData;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLikeStatus() {
        return likeStatus;
    }

    public String getNewsUrl() {
        return newsUrl;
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

    public void setContentData(String contentData) {
        this.contentData = contentData;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLikeStatus(String likeStatus) {
        this.likeStatus = likeStatus;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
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
}
