/*
 * Holds one field agent's full name, platform, staff id and user name, read from JSON through
 * Gson.
 */
package com.quatalia.farmerapps.data.model.loan.response;

import com.google.gson.annotations.SerializedName;

public class LoanFieldAgentResponse {
    @SerializedName("FullName")
    private String fullName;
    @SerializedName("Platform")
    private String platform;
    @SerializedName("StaffID")
    private String staffID;
    @SerializedName("UserName")
    private String userName;

    public String getFullName() {
        return fullName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getStaffID() {
        return staffID;
    }

    public String getUserName() {
        return userName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setStaffID(String staffID) {
        this.staffID = staffID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
