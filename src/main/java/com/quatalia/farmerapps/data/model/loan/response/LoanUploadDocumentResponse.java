package com.quatalia.farmerapps.data.model.loan.response;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a document or photo upload: where the stored file can be read.
 */
public class LoanUploadDocumentResponse {
    @SerializedName(value = "Url", alternate = {"url"})
    private String url;

    public String getUrl() {
        return url;
    }
}
