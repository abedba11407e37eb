package com.quatalia.farmerapps.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Envelope of the data-service answers (DummyService / FarmRetailService getData): a success
 * flag, a message and the records.
 */
public class Response<T> {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private List<T> data;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getData() {
        return data;
    }
}
