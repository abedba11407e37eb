package com.quatalia.farmerapps.data.model.miberia.policies;

import c7.c_2;

import java.util.List;

/**
 * Response for the user's policy list. Nothing here ties count to data.size(); for example, count
 * may be 25 while data holds 10 items. Do not use one in place of the other.
 */
public class MibeRiaMyPoliciesModel {

    /**
     * Primitive int fields read as 0 when unset, so a missing status cannot be told apart from 0.
     */
    @c_2("statusCode")
    private int statusCode;

    @c_2("statusDescription")
    private String statusDescription;

    @c_2("count")
    private int count;

    /**
     * Null until set; check it before iterating.
     */
    @c_2("data")
    private List<MiberiaMyPoliciesItemModel> data;

    public int getCount() {
        return count;
    }

    public List<MiberiaMyPoliciesItemModel> getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusDescription() {
        return statusDescription;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<MiberiaMyPoliciesItemModel> data) {
        this.data = data;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusDescription(String statusDescription) {
        this.statusDescription = statusDescription;
    }
}
