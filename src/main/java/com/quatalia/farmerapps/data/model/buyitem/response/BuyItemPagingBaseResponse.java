package com.quatalia.farmerapps.data.model.buyitem.response;

import c7.c_2;

import java.util.List;

/**
 * A generic page wrapper where T is the item type held in data. Every paging count is a String, so
 * callers must parse it before doing arithmetic or comparing pages.
 */
public class BuyItemPagingBaseResponse<T> {
    @c_2("current_page")
    private String currentPage;

    @c_2("per_page")
    private String perPage;

    @c_2("total_data")
    private String totalData;

    @c_2("total_page")
    private String totalPage;

    @c_2("data")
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
