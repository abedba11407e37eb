package com.quatalia.farmerapps.data.model.preferencelanguange;

/**
 * One language the farmer can pick: its locale code, its label and its flag drawable.
 */
public class PreferenceLanguange {
    private String code;
    private String name;
    private int imageId;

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

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }
}
