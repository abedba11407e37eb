package com.quatalia.farmerapps.data.model.ecertificate;

import com.google.gson.annotations.SerializedName;

/**
 * An electronic certificate of the farmer: its name, date and picture.
 */
public class ECertificate {
    @SerializedName("name")
    private String name;
    @SerializedName("date")
    private String date;
    @SerializedName("image")
    private String image;

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }
}
