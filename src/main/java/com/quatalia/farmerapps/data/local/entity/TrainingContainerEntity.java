/*
 * Holds the fields of one training page element as Gson maps them to the JSON keys in their
 * SerializedName values, and the accessors only read and assign. Every field is a String,
 * including position and both coordinates, so any number parsing happens in the code that reads
 * them.
 */
package com.quatalia.farmerapps.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One element placed on a stored training manual page (table TrainingContainerEntity).
 * Plain mutable fields; the column names are the serialized names.
 */
public class TrainingContainerEntity {
    /**
     * Gson matches by the SerializedName value, not by the field name, so renaming a field keeps
     * the JSON key, while editing the annotation changes it.
     */
    @SerializedName("TrainingDetailContainerId")
    private String id;
    @SerializedName("TrainingDetailContainerType")
    private String type;
    @SerializedName("TrainingDetailContainerPosition")
    private String position;
    @SerializedName("TrainingDetailContainerTitle")
    private String title;
    @SerializedName("TrainingDetailContainerDesc")
    private String description;
    @SerializedName("TrainingDetailContainerImage")
    private String image;
    /**
     * A key absent from the JSON leaves its field null, for the coordinates as for the text
     * fields.
     */
    @SerializedName("TrainingDetailContainerXCoordinate")
    private String pointX;
    @SerializedName("TrainingDetailContainerYCoordinate")
    private String pointY;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPointX() {
        return pointX;
    }

    public void setPointX(String pointX) {
        this.pointX = pointX;
    }

    public String getPointY() {
        return pointY;
    }

    public void setPointY(String pointY) {
        this.pointY = pointY;
    }
}
