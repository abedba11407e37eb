/*
 * Generic Gson response envelope whose list may arrive under results, result or data; getFirstData
 * returns null when that list is missing or empty.
 */
package com.quatalia.farmerapps.data.model.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCentral<T> extends ResponseCentralRoot {
    @SerializedName(value = "results", alternate = {"result", "data"})
    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public T getFirstData() {
        if (data == null || data.size() == 0) {
            return null;
        }

        return data.get(0);
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
