package com.quatalia.farmerapps.data.model.profilenew.response;

import com.google.gson.annotations.SerializedName;

/**
 * One certificate of the farmer's profile: its standard, holder and validity period, each sent as
 * a labelled value.
 */
public class ProfileCertificationResponse {
    @SerializedName(value = "CertStandard", alternate = {"certStandard"})
    private Field certStandard;
    @SerializedName(value = "CertHolder", alternate = {"certHolder"})
    private Field certHolder;
    @SerializedName(value = "ValidityStartDate", alternate = {"validityStartDate"})
    private Field validityStartDate;
    @SerializedName(value = "ValidityEndDate", alternate = {"validityEndDate"})
    private Field validityEndDate;

    public Field getCertStandard() {
        return certStandard;
    }

    public Field getCertHolder() {
        return certHolder;
    }

    public Field getValidityStartDate() {
        return validityStartDate;
    }

    public Field getValidityEndDate() {
        return validityEndDate;
    }

    /** A profile value with the label the server shows beside it. */
    public static class Field {
        @SerializedName(value = "Value", alternate = {"value"})
        private String value;

        public String getValue() {
            return value;
        }
    }
}
