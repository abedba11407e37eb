/*
 * Carries one app review submission as four strings whose Gson serialized names (AppName,
 * Satisfaction, Suggestions, VisitorUid) fix the JSON keys. Callers fill it through the setters,
 * and Gson reads and writes the annotated fields directly.
 */
package com.quatalia.farmerapps.data.model.appreview;

import com.google.gson.annotations.SerializedName;

public class AppReviewSubmitModel {

    @SerializedName("AppName")
    private String appName;
    @SerializedName("Satisfaction")
    private String satisfaction;
    @SerializedName("Suggestions")
    private String suggestions;
    /**
     * The JSON key is "VisitorUid" while the field is visitorUID, so renaming the field leaves the
     * wire format unchanged.
     */
    @SerializedName("VisitorUid")
    private String visitorUID;

    public String getAppName() {
        return appName;
    }
    public String getSatisfaction() {
        return satisfaction;
    }
    public String getSuggestions() {
        return suggestions;
    }

    public String getVisitorUID() {
        return visitorUID;
    }

    public void setAppName(final String value) {
        this.appName = value;
    }
    public void setSatisfaction(final String value) {
        this.satisfaction = value;
    }
    public void setSuggestions(final String value) {
        this.suggestions = value;
    }

    public void setVisitorUID(final String value) {
        this.visitorUID = value;
    }
}
