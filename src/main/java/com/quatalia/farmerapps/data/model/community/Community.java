package com.quatalia.farmerapps.data.model.community;

import com.google.gson.annotations.SerializedName;

/**
 * One community of the rubber build's community pages (GpsnrCommunity screens): a group or page
 * with its name, description, photo, link and type.
 */
public class Community {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "description")
    private String description;

    @SerializedName(value = "photo")
    private String photo;

    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "typeText")
    private String typeText;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPhoto() {
        return photo;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public String getTypeText() {
        return typeText;
    }
}
