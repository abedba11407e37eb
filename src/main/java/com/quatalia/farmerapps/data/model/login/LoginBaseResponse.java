package com.quatalia.farmerapps.data.model.login;

import c7.c_2;

import java.util.List;

/**
 * success is a primitive boolean, so it reads false unless it is set. data stays null, not empty,
 * until it is set.
 */
public class LoginBaseResponse {
    @c_2("checkCentral")
    private CheckCentralResponse checkCentral;
    @c_2("data")
    private List<LoginResponse> data;
    /**
     * entityId, farmerId and username also exist on CheckCentralResponse under the keys EntityID,
     * farmerid and username. The two copies are held and set independently.
     */
    @c_2("entityId")
    private String entityId;
    @c_2("farmerId")
    private String farmerId;
    @c_2("message")
    private String message;
    @c_2("success")
    private boolean success;
    @c_2("username")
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
