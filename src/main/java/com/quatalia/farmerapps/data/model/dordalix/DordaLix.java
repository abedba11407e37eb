package com.quatalia.farmerapps.data.model.dordalix;

import com.google.gson.annotations.SerializedName;

/**
 * One coaching header of a farmer (its id and number); its tasks are listed as DordaLixDetail.
 */
public class DordaLix {
    @SerializedName("id")
    private String id;
    @SerializedName("no")
    private String no;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }
}
