/*
 * Holds one training book's fields as Gson maps them to the JSON keys in their SerializedName
 * values, and the accessors only read and assign. Every field except bookmarked is a String and
 * defaults to null, while bookmarked is a primitive and defaults to false.
 */
package com.quatalia.farmerapps.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * A training manual book kept for offline reading (table TrainingEntity).
 * Plain mutable fields; the column names are the serialized names.
 */
public class TrainingEntity {
    @SerializedName("TrainingId")
    private String id;
    /**
     * The Java name differs from the key: name carries TrainingTitle, just as type carries
     * TypeName and category carries CategoryName.
     */
    @SerializedName("TrainingTitle")
    private String name;
    @SerializedName("TrainingImage")
    private String image;
    /**
     * The type's id and its display name are separate fields, and nothing here keeps the two
     * consistent.
     */
    @SerializedName("TypeId")
    private String typeId;
    @SerializedName("TypeName")
    private String type;
    @SerializedName("TrainingTags")
    private String tag;
    @SerializedName("TrainingDesc")
    private String description;
    /**
     * Because the flag is primitive, it reads false when the key is absent, so a missing value
     * looks the same as an explicit false.
     */
    @SerializedName("IsBookmarked")
    private boolean bookmarked;
    /**
     * Set independently of bookmarked; neither setter touches the other field.
     */
    @SerializedName("TrainingBookmarkId")
    private String bookmarkId;
    /**
     * As with typeId and type, categoryId and category are set independently of each other.
     */
    @SerializedName("CategoryId")
    private String categoryId;
    @SerializedName("CategoryName")
    private String category;
    @SerializedName("TrainingSummary")
    private String summary;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public String getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(String bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
