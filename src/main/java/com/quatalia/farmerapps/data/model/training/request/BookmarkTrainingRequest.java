/*
 * Holds the training and user IDs for a bookmark request; Gson writes them under the keys
 * TrainingId and UserId, and each stays null until its setter runs.
 */
package com.quatalia.farmerapps.data.model.training.request;

import com.google.gson.annotations.SerializedName;

public class BookmarkTrainingRequest {

    @SerializedName("TrainingId")
    private String trainingId;

    @SerializedName("UserId")
    private String userId;

    public String getTrainingId() {
        return trainingId;
    }

    public String getUserId() {
        return userId;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
