/*
 * Models the top-level login reply: a success flag and a message, identifying strings, a list of
 * LoginResponse records, and a nested CheckCentralResponse carrying the flag sets. Gson binds each
 * field by its SerializedName key. Object fields stay null and success stays false when their keys
 * are absent.
 */
package com.quatalia.farmerapps.data.model.login;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginBaseResponse {
    @SerializedName("checkCentral")
    private CheckCentralResponse checkCentral;
    /**
     * Null, not an empty list, when the key is missing, so callers have to check for null before
     * iterating.
     */
    @SerializedName("data")
    private List<LoginResponse> data;
    /**
     * Held separately from EntityID inside checkCentral; nothing here keeps the two values in
     * sync.
     */
    @SerializedName("entityId")
    private String entityId;
    @SerializedName("farmerId")
    private String farmerId;
    @SerializedName("message")
    private String message;
    /**
     * Defaults to false when absent, so a reply without this key reads as a failure.
     */
    @SerializedName("success")
    private boolean success;
    @SerializedName("username")
    private String username;

    public CheckCentralResponse getCheckCentral() {
        return checkCentral;
    }

    public List<LoginResponse> getData() {
        return data;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public String getMessage() {
        return message;
    }

    public String getUsername() {
        return username;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCheckCentral(CheckCentralResponse checkCentral) {
        this.checkCentral = checkCentral;
    }

    public void setData(List<LoginResponse> data) {
        this.data = data;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setFarmerId(String farmerId) {
        this.farmerId = farmerId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
