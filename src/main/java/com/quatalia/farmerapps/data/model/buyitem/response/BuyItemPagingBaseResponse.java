/*
 * Generic page wrapper holding one page of items of type T together with the page number, page
 * size, total item count and total page count. The counters stay as the strings from the JSON and
 * are returned unparsed, so callers convert them. Gson can only build the T elements when the
 * caller supplies the full parameterised type.
 */
package com.quatalia.farmerapps.data.model.buyitem.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyItemPagingBaseResponse<T> {
    @SerializedName("current_page")
    private String currentPage;

    @SerializedName("per_page")
    private String perPage;

    @SerializedName("total_data")
    private String totalData;

    @SerializedName("total_page")
    private String totalPage;

    /**
     * Stays null when the JSON has no data key.
     */
    @SerializedName("data")
    private List<T> data;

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
