/*
 * Models a province as an id and a name, both strings bound to the JSON keys id and province_name
 * and marked @Expose for Gson; the two-argument constructor sets both, and getters and setters
 * access them.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Province {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("province_name")
    private String province_name;

    public Province(String id, String province_name) {
        this.id = id;
        this.province_name = province_name;
    }

    public String getId() {
        return id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }
}
