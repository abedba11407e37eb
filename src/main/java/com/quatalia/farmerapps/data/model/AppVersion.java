/*
 * Plain Gson-mapped description of a released app version, where each SerializedName gives the
 * JSON key for its field; apart from isForceUpdate, the methods only read and write fields.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.annotations.SerializedName;

public class AppVersion {
    @SerializedName("Id")
    private String id;

    @SerializedName("VersionText")
    private String version;

    @SerializedName("VersionDesc")
    private String description;

    /**
     * Kept as text; isForceUpdate turns it into a boolean.
     */
    @SerializedName("IsForceUpdate")
    private String forceUpdate;

    @SerializedName("ApplicationUrl")
    private String updateUrl;

    @SerializedName("CreatedTimestamp")
    private String createdTimestamp;

    public String getId() {
        return id;
    }

    public String getVersion() {
        return version;
    }

    public String getDescription() {
        return description;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }

    /**
     * True only when the text is "1"; values such as "0", "true" or "yes" all give false.
     */
    public boolean isForceUpdate() {
        return forceUpdate.equalsIgnoreCase("1");
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public String getCreatedTimestamp() {
        return createdTimestamp;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForceUpdate(String forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public void setCreatedTimestamp(String createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }
}
