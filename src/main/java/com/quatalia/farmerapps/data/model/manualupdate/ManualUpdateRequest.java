/*
 * Carries four strings about a referral code and app versions through plain getters and setters.
 * It has no SerializedName annotations, so a name-based serializer would use the field names
 * themselves as keys, unlike ManualUpdateResponse.
 */
package com.quatalia.farmerapps.data.model.manualupdate;

public class ManualUpdateRequest {
    private String image;
    private String newVersion;
    private String oldVersion;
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
