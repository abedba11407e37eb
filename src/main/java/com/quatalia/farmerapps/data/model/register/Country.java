/*
 * Gson fills each field from the JSON key named in its @SerializedName, so renaming a Java field
 * does not break parsing but renaming a key does. A key absent from the answer leaves its field
 * null, and neither the getters nor the setters check or convert values.
 */
package com.quatalia.farmerapps.data.model.register;

import com.google.gson.annotations.SerializedName;

/**
 * A country the app serves (Central register/get-country): its id, code (e.g. "ID"), name and
 * flag image address.
 */
public class Country {
    @SerializedName("id")
    private String id;

    @SerializedName("code")
    private String code;

    @SerializedName("name")
    private String name;

    @SerializedName("image")
    private String image;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
