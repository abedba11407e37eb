package com.quatalia.farmerapps.data.model.training.request;

import serialization.Column;

/**
 * Plain holder for two ids; both stay null until set, and neither setter checks its argument.
 */
public class BookmarkTrainingRequest {

    @Column("TrainingId")
    private String trainingId;

    @Column("UserId")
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
