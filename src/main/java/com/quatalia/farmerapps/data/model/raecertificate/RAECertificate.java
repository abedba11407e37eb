package com.quatalia.farmerapps.data.model.raecertificate;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * The farmer's RA certificate, read from the "attributes" of the profile's certification item:
 * the issuing company, the farmer, the period and volume certified, the logos and the two
 * signatures the certificate screen shows.
 */
public class RAECertificate {
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("name")
    private String name;
    @SerializedName("farmer_id")
    private String farmerId;
    @SerializedName("description")
    private String description;
    @SerializedName("period")
    private String period;
    @SerializedName("volume")
    private String volume;
    @SerializedName("header_image")
    private String headerImage;
    @SerializedName("left_logo")
    private String leftLogo;
    @SerializedName("right_logo")
    private String rightLogo;
    @SerializedName("middle_logo")
    private String middleLogo;
    @SerializedName("center_logo")
    private String centerLogo;
    @SerializedName("left_signature_image")
    private String leftSignatureImage;
    @SerializedName("left_signature_name")
    private String leftSignatureName;
    @SerializedName("left_signature_position")
    private String leftSignaturePosition;
    @SerializedName("right_signature_image")
    private String rightSignatureImage;
    @SerializedName("right_signature_name")
    private String rightSignatureName;
    @SerializedName("right_signature_position")
    private String rightSignaturePosition;

    /**
     * Reads the certificate from the item's attributes object. Keys that are missing stay null.
     */
    public static RAECertificate fromJsonObject(JsonObject attributes) {
        if (attributes == null) {
            return null;
        }
        return new Gson().fromJson(attributes, RAECertificate.class);
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getName() {
        return name;
    }

    public String getFarmerId() {
        return farmerId;
    }

    public String getDescription() {
        return description;
    }

    public String getPeriod() {
        return period;
    }

    public String getVolume() {
        return volume;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getLeftLogo() {
        return leftLogo;
    }

    public String getRightLogo() {
        return rightLogo;
    }

    public String getMiddleLogo() {
        return middleLogo;
    }

    public String getCenterLogo() {
        return centerLogo;
    }

    public String getLeftSignatureImage() {
        return leftSignatureImage;
    }

    public String getLeftSignatureName() {
        return leftSignatureName;
    }

    public String getLeftSignaturePosition() {
        return leftSignaturePosition;
    }

    public String getRightSignatureImage() {
        return rightSignatureImage;
    }

    public String getRightSignatureName() {
        return rightSignatureName;
    }

    public String getRightSignaturePosition() {
        return rightSignaturePosition;
    }
}
