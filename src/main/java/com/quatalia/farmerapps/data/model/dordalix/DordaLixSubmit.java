package com.quatalia.farmerapps.data.model.dordalix;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * What the farmer submitted for one coaching task (coaching/get-recommendation): its status and
 * the recommendations with the ones ticked off.
 */
public class DordaLixSubmit {
    @SerializedName("id")
    private String id;
    @SerializedName("status")
    private String status;
    @SerializedName("list_recommendation")
    private List<DordaLixRecommendation> listRecommendation;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public List<DordaLixRecommendation> getListRecommendation() {
        return listRecommendation;
    }
}
