package com.quatalia.farmerapps.data.model.community;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One kind of community (a row of the community home): its id and label from the server, and
 * the communities of that kind with their paging state, filled in on the device
 * (CommunityPresenter, GpsnrCommunityOptionAdapter).
 */
public class CommunityOption {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "text")
    private String text;

    /** Communities asked per page of one kind. */
    public final transient int ROW_PER_PAGE = 10;

    private transient List<Community> communityList;

    /** Whether a page of this kind is being fetched. */
    public transient boolean isLoading;

    /** Last page fetched, from 1. */
    public transient int currentPage = 1;

    /** Whether the last page was full, so a next one may exist. */
    public transient boolean hasLoadMore;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public List<Community> getCommunityList() {
        return communityList;
    }

    public void setCommunityList(List<Community> communityList) {
        this.communityList = communityList;
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        this.isLoading = loading;
    }
}
