/*
 * Gson model of a paged response body: the page's items in data plus paging counters, all kept as
 * strings exactly as received, with no parsing or range checks.
 */
package com.quatalia.farmerapps.data.model.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseCentralResult<T> {

    /**
     * Callers must parse these strings before doing page arithmetic; a missing key leaves the
     * field null.
     */
    @SerializedName("current_page")
    private String currentPage;

    @SerializedName("data")
    private List<T> data;

    @SerializedName("per_page")
    private String perPage;

    /**
     * Reads either total or total_data into this one field, but serializes it back as total.
     */
    @SerializedName(value = "total", alternate = "total_data")
    private String totalData;

    @SerializedName("total_page")
    private String totalPage;

    public String getCurrentPage() {
        return currentPage;
    }

    public List<T> getData() {
        return data;
    }

    public String getPerPage() {
        return perPage;
    }

    public String getTotalData() {
        return totalData;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public void setData(List<T> data) {
        this.data = data;
    }

    public void setPerPage(String perPage) {
        this.perPage = perPage;
    }

    public void setTotalData(String totalData) {
        this.totalData = totalData;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }
}
