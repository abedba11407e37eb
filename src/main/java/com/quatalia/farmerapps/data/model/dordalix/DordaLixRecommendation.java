/*
 * Gson fills these fields from the annotated keys, and so do the setters, which DordaLixDetail
 * uses when it reads a task's Recommendation array.
 */
package com.quatalia.farmerapps.data.model.dordalix;

import com.google.gson.annotations.SerializedName;

/**
 * A recommendation of a coaching task, and whether the farmer marked it as done.
 */
public class DordaLixRecommendation {
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * A missing "checked" key leaves this primitive at false.
     */
    @SerializedName("checked")
    private boolean checked;

    /**
     * DordaLixDetail.fromSubmit matches recommendations by this title, ignoring case, so a
     * recommendation with a null title never gets a submitted state.
     */
    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
