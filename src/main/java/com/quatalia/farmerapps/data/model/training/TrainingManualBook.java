/*
 * Represents one training manual book as received through Gson and as stored locally through
 * TrainingEntity. The static converters copy a shared core of identity, bookmark, category and
 * text fields in both directions, while content pages, points, read state, download and loading
 * flags live only on this model. Bookmark state is split between a raw flag and a bookmark id:
 * setBookmarked clears the id when unsetting, and isBookmarked treats a non-zero id as bookmarked
 * even when the flag is false.
 */
package com.quatalia.farmerapps.data.model.training;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.data.local.entity.TrainingEntity;

import java.util.ArrayList;
import java.util.List;

public class TrainingManualBook {
    /**
     * Type codes are string digits declared out of numeric order: TYPE_ALL is "0", TYPE_NEW "1",
     * TYPE_COMPLETED "2", TYPE_UNCOMPLETED "3" and TYPE_RECOMENDED "4".
     */
    public static final String TYPE_ALL = "0";
    public static final String TYPE_COMPLETED = "2";
    public static final String TYPE_NEW = "1";
    public static final String TYPE_RECOMENDED = "4";
    public static final String TYPE_UNCOMPLETED = "3";
    @SerializedName("TrainingBookmarkId")
    private String bookmarkId;
    @SerializedName("CategoryName")
    private String category;
    @SerializedName("CategoryId")
    private String categoryId;
    @SerializedName("contentPath")
    private String contentPath;
    @SerializedName("TrainingDesc")
    private String description;
    /**
     * Has no JSON key and is not copied by either entity converter, so it stays false until
     * setDownloaded is called.
     */
    private boolean downloaded;
    @SerializedName("TrainingId")
    private String id;
    @SerializedName("TrainingImage")
    private String image;
    /**
     * Raw flag only; the effective state comes from isBookmarked(), which also looks at
     * bookmarkId.
     */
    @SerializedName("IsBookmarked")
    private boolean isBookmarked;
    /**
     * The nested pages are not copied by the entity converters; they travel through
     * TrainingManualBookContent's own conversions.
     */
    @SerializedName("TrainingDetail")
    private List<TrainingManualBookContent> listBookContent;
    @SerializedName("LoadingBookmark")
    private boolean loadingBookmark;
    @SerializedName("TrainingTitle")
    private String name;
    @SerializedName("NotificationId")
    private String notificationId;
    @SerializedName("point")
    private String point;
    @SerializedName("point_get")
    private String pointGet;
    @SerializedName("readed")
    private String readed;
    @SerializedName("TrainingSummary")
    private String summary;
    @SerializedName("TrainingTags")
    private String tag;
    @SerializedName("TypeName")
    private String type;
    @SerializedName("TypeId")
    private String typeId;

    /**
     * An empty input gives an empty list; a null input fails in the loop with a
     * NullPointerException.
     */
    public static List<TrainingManualBook> fromListTrainingEntity(List<TrainingEntity> list) {
        List<TrainingManualBook> result = new ArrayList<>();
        for (TrainingEntity item : list) {
            result.add(fromTrainingEntity(item));
        }
        return result;
    }

    /**
     * setBookmarked runs before setBookmarkId for a reason: passing false nulls bookmarkId, and
     * the later line then restores the entity's id. Reversed, an entity with flag false would lose
     * its id. Content, points, read state, notification id and the download and loading flags are
     * left at their defaults.
     */
    public static TrainingManualBook fromTrainingEntity(TrainingEntity data) {
        TrainingManualBook result = new TrainingManualBook();
        result.setId(data.getId());
        result.setBookmarked(data.isBookmarked());
        result.setBookmarkId(data.getBookmarkId());
        result.setCategory(data.getCategory());
        result.setDescription(data.getDescription());
        result.setCategoryId(data.getCategoryId());
        result.setImage(data.getImage());
        result.setName(data.getName());
        result.setTag(data.getTag());
        result.setSummary(data.getSummary());
        result.setType(data.getType());
        result.setTypeId(data.getTypeId());
        return result;
    }

    /**
     * The bookmarked value passed on is the derived isBookmarked(), not the raw flag: a model with
     * flag false and bookmarkId "15" produces an entity marked bookmarked.
     */
    public static TrainingEntity toTrainingEntity(TrainingManualBook data) {
        TrainingEntity result = new TrainingEntity();
        result.setId(data.getId());
        result.setBookmarked(data.isBookmarked());
        result.setBookmarkId(data.getBookmarkId());
        result.setCategory(data.getCategory());
        result.setDescription(data.getDescription());
        result.setCategoryId(data.getCategoryId());
        result.setImage(data.getImage());
        result.setName(data.getName());
        result.setTag(data.getTag());
        result.setSummary(data.getSummary());
        result.setType(data.getType());
        result.setTypeId(data.getTypeId());
        return result;
    }

    // Clearing the bookmark also drops its id
    public void setBookmarked(boolean isBookmarked) {
        // Setting true keeps any existing id; setting false on a book with id "7" leaves
        // bookmarkId null, so isBookmarked() then returns false.
        this.isBookmarked = isBookmarked;
        if (!isBookmarked) {
            this.bookmarkId = null;
        }
    }

    public String getBookmarkId() {
        return this.bookmarkId;
    }

    public String getCategory() {
        return this.category;
    }

    public String getCategoryId() {
        return this.categoryId;
    }

    public String getContentPath() {
        return this.contentPath;
    }

    public String getDescription() {
        return this.description;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public List<TrainingManualBookContent> getListBookContent() {
        return this.listBookContent;
    }

    public String getName() {
        return this.name;
    }

    public String getNotificationId() {
        return this.notificationId;
    }

    public String getPoint() {
        return this.point;
    }

    public String getPointGet() {
        return this.pointGet;
    }

    public String getReaded() {
        return this.readed;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getTag() {
        return this.tag;
    }

    public String getType() {
        return this.type;
    }

    public String getTypeId() {
        return this.typeId;
    }

    // Bookmarked when flagged or when a non-zero bookmark id is present
    public boolean isBookmarked() {
        // && binds tighter than ||, so the two id tests form one group, and TextUtils.isEmpty
        // counts both null and "" as empty. Flag false with id null, "" or "0" gives false; flag
        // false with id "12" gives true; flag true gives true whatever the id.
        return this.isBookmarked || !TextUtils.isEmpty(this.bookmarkId) && !this.bookmarkId.equalsIgnoreCase("0");
    }

    public boolean isDownloaded() {
        return this.downloaded;
    }

    public boolean isLoadingBookmark() {
        return this.loadingBookmark;
    }

    /**
     * Storing a non-empty id other than "0" makes isBookmarked() true whatever the flag holds.
     */
    public void setBookmarkId(String bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setContentPath(String contentPath) {
        this.contentPath = contentPath;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListBookContent(List<TrainingManualBookContent> listBookContent) {
        this.listBookContent = listBookContent;
    }

    public void setLoadingBookmark(boolean loadingBookmark) {
        this.loadingBookmark = loadingBookmark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotificationId(String notificationId) {
        this.notificationId = notificationId;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPointGet(String pointGet) {
        this.pointGet = pointGet;
    }

    public void setReaded(String readed) {
        this.readed = readed;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
