/*
 * Holds one slider entry as a URL string and an integer resource id, each set on its own, with
 * nothing here choosing between them.
 */
package com.quatalia.farmerapps.data.model.slider;

public class SliderModel {
    private String url;
    private int resourceId;

    public int getResourceId() {
        return resourceId;
    }

    public String getUrl() {
        return url;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
