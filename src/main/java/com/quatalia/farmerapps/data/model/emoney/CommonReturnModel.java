/*
 * Gson fills a "message" string and a "status" flag that are read only through getters; a reply
 * without "status" leaves the flag false.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CommonReturnModel {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private boolean status;

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }
}
