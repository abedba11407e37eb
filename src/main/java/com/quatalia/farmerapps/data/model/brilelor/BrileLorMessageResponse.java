package com.quatalia.farmerapps.data.model.brilelor;

import com.google.gson.annotations.SerializedName;

/**
 * The weather advice notification text for a topic: its title and its message.
 */
public class BrileLorMessageResponse {
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}
