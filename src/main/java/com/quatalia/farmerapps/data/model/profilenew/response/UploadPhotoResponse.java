package com.quatalia.farmerapps.data.model.profilenew.response;

import com.google.gson.annotations.SerializedName;

/**
 * Result of a profile photo upload: the stored file name.
 */
public class UploadPhotoResponse {
    @SerializedName("filename")
    private String filename;

    public String getFilename() {
        return filename;
    }
}
