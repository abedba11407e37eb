/*
 * Receives the referral code and its image and version strings from JSON whose keys all start with
 * ReferralCode. SerializedName maps those keys onto the same short field names used in
 * ManualUpdateRequest, so the two classes' accessors line up one to one.
 */
package com.quatalia.farmerapps.data.model.manualupdate;

import com.google.gson.annotations.SerializedName;

public class ManualUpdateResponse {
    /**
     * The JSON key ReferralCodeImage binds to image; if the key is missing, the field and getImage
     * stay null.
     */
    @SerializedName("ReferralCodeImage")
    private String image;
    @SerializedName("ReferralCodeNewVersion")
    private String newVersion;
    @SerializedName("ReferralCodeOldVersion")
    private String oldVersion;
    @SerializedName("ReferralCode")
    private String referralCode;

    public String getImage() {
        return image;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getOldVersion() {
        return oldVersion;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setOldVersion(String oldVersion) {
        this.oldVersion = oldVersion;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }
}
