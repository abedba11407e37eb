package com.quatalia.farmerapps.data.model.loan.response;

import c7.c_2;

/**
 * Field agent details. Every field is a String, including staffID. The quoted capitalised names on
 * the fields are kept exactly as they stand.
 */
public class LoanFieldAgentResponse {
    @c_2("FullName")
    private String fullName;
    @c_2("Platform")
    private String platform;
    @c_2("StaffID")
    private String staffID;
    @c_2("UserName")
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
