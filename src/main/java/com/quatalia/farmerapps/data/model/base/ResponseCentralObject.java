package com.quatalia.farmerapps.data.model.base;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope whose payload is one object (a record, or a ResponseCentralResult page); like
 * ResponseCentral, the payload may arrive under "results", "result" or "data". The status fields
 * come from ResponseCentralRoot.
 */
public class ResponseCentralObject<T> extends ResponseCentralRoot {

    @SerializedName(value = "results", alternate = {"result", "data"})
    private T data;

    /** Failure text that some endpoints send apart from message. */
    @SerializedName(value = "error_message", alternate = "errorMessage")
    private String errorMessage;

    public T getData() {
        return data;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
