/*
 * Carries a training ID and a status code, which Gson sends under the keys Status and TrainingId.
 */
package com.quatalia.farmerapps.data.model.training.request;

import com.google.gson.annotations.SerializedName;

public class UpdateTrainingStatusRequest {

    /**
     * Status codes are strings, not ints; setStatus accepts any string, and these two constants
     * are the only values defined here.
     */
    public static final String STATUS_INPROGRESS = "1";
    public static final String STATUS_COMPLETED = "2";

    @SerializedName("Status")
    private String status;
    @SerializedName("TrainingId")
    private String trainingId;

    public String getStatus() {
        return status;
    }

    public String getTrainingId() {
        return trainingId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTrainingId(String trainingId) {
        this.trainingId = trainingId;
    }
}
