package com.quatalia.farmerapps.data.model.base;

import com.google.gson.annotations.SerializedName;

/**
 * Status part of every central API envelope: whether the call succeeded and the server's message.
 * ResponseCentral (list payload) and ResponseCentralObject (single payload) add the data.
 */
public class ResponseCentralRoot {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }
}
