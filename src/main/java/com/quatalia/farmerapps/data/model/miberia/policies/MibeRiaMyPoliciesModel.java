/*
 * Wraps a list response of policies as Gson maps it: a status code and description, a count, and
 * the list of MiberiaMyPoliciesItemModel entries.
 */
package com.quatalia.farmerapps.data.model.miberia.policies;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MibeRiaMyPoliciesModel {

    @SerializedName("statusCode")
    private int statusCode;

    @SerializedName("statusDescription")
    private String statusDescription;

    /**
     * count and data are filled separately and never checked against each other. When their keys
     * are missing, the ints default to 0 and data to null.
     */
    @SerializedName("count")
    private int count;

    @SerializedName("data")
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
