package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of the e-money API's calls that return no payload: status, message and response code of
 * the call.
 */
public class CommonReturnModel {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A missing "status" key leaves this false, which reads the same as a reported failure.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("response_code")
    @Expose
    private String responseCode;

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public boolean isStatus() {
        return status;
    }

    public String getResponseCode() {
        return responseCode;
    }
}
