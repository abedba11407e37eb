package com.quatalia.farmerapps.data.model.appreview;

import c7.c_2;

/**
 * Review payload. Each of the four strings stays null until its setter is called.
 */
public class AppReviewSubmitModel {

    @c_2("AppName")
    private String appName;
    @c_2("Satisfaction")
    private String satisfaction;
    @c_2("Suggestions")
    private String suggestions;
    /**
     * The annotation text is "VisitorUid", cased differently from the field visitorUID.
     */
    @c_2("VisitorUid")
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
