package com.quatalia.farmerapps.data.model.dallemex;

import com.google.gson.annotations.SerializedName;

/**
 * A photo of an agri input entry: the uploaded picture's URL (or, before upload, the local
 * file path), and whether its upload is running, which only the add screens show.
 */
public class DalleMexPicture {
    @SerializedName("image")
    private String image;
    private boolean loading;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
