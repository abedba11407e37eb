package com.quatalia.farmerapps.data.model.dordalix;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the farmer already submitted for a coaching task (coaching/get-recommendation): the task's
 * id and the recommendations with the checked state that was sent.
 */
public class DordaLixSubmit {
    @SerializedName(value = "ActivityNCID", alternate = {"id", "activityNCID"})
    private String id;
    @SerializedName(value = "Recommendation", alternate = {"recommendation", "listRecommendation"})
    private List<DordaLixRecommendation> listRecommendation;

    public String getId() {
        return id;
    }

    public List<DordaLixRecommendation> getListRecommendation() {
        return listRecommendation;
    }
}
