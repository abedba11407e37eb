package com.quatalia.farmerapps.data.model.manualupdate;

import c7.c_2;

/**
 * The field names drop the ReferralCode prefix that the keys carry, so image pairs with
 * ReferralCodeImage. referralCode alone pairs with the bare ReferralCode key.
 */
public class ManualUpdateResponse {
    @c_2("ReferralCodeImage")
    private String image;
    @c_2("ReferralCodeNewVersion")
    private String newVersion;
    @c_2("ReferralCodeOldVersion")
    private String oldVersion;
    @c_2("ReferralCode")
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
