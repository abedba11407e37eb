package com.quatalia.farmerapps.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a stored training manual book (table TrainingContentEntity).
 * Plain mutable fields; the column names are the serialized names.
 */
public class TrainingContentEntity {
    @SerializedName("TrainingDetailId")
    private String id;
    @SerializedName("TrainingDetailMainImage")
    private String image;
    @SerializedName("TrainingDetailStoryTitle")
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
