/*
 * Turns a Gson JsonObject of certificate attributes into an object with eighteen text values, one
 * per snake_case key. fromJsonObject creates an empty instance and fills each private field
 * through the string helper. There are no setters, so only that factory gives the fields values.
 * Each value is optional on its own: a missing key leaves only that field null.
 */
package com.quatalia.farmerapps.data.model.raecertificate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The farmer's Rainforest Alliance certificate as the certificate screen draws it: header and
 * logo images, company, farmer, period and volume, and two signatures. Read from the "attributes"
 * of a "certification" item of GET certification-new; a missing key reads as null.
 */
public class RAECertificate {
    private String headerImage;
    private String leftLogoImage;
    private String rightLogoImage;
    private String middleLogoImage;
    private String centerLogoImage;
    private String companyName;
    private String name;
    private String farmerId;
    private String description;
    private String periodLabel;
    private String period;
    private String volume;
    private String leftSignatureImage;
    private String leftSignatureName;
    private String leftSignaturePosition;
    private String rightSignatureImage;
    private String rightSignatureName;
    private String rightSignaturePosition;

    /**
     * A null attributes object gives a certificate with every field null rather than an exception,
     * because string checks for null first.
     */
    public static RAECertificate fromJsonObject(JsonObject attributes) {
        RAECertificate certificate = new RAECertificate();
        // Image values are kept as plain text; nothing here fetches or checks them.
        certificate.headerImage = string(attributes, "header_image");
        certificate.leftLogoImage = string(attributes, "left_logo_image");
        certificate.rightLogoImage = string(attributes, "right_logo_image");
        certificate.middleLogoImage = string(attributes, "middle_logo_image");
        certificate.centerLogoImage = string(attributes, "center_logo_image");
        certificate.companyName = string(attributes, "company_name");
        certificate.name = string(attributes, "name");
        certificate.farmerId = string(attributes, "farmer_id");
        certificate.description = string(attributes, "description");
        certificate.periodLabel = string(attributes, "period_label");
        certificate.period = string(attributes, "period");
        // A JSON number arrives as its text, for example 1250 becomes "1250", so any formatting is
        // left to the screen.
        certificate.volume = string(attributes, "volume");
        certificate.leftSignatureImage = string(attributes, "left_signature_image");
        certificate.leftSignatureName = string(attributes, "left_signature_name");
        certificate.leftSignaturePosition = string(attributes, "left_signature_position");
        certificate.rightSignatureImage = string(attributes, "right_signature_image");
        certificate.rightSignatureName = string(attributes, "right_signature_name");
        certificate.rightSignaturePosition = string(attributes, "right_signature_position");
        return certificate;
    }

    /**
     * Returns null for a null object, an absent key or a JSON null. Otherwise it returns
     * getAsString, which gives strings as they are and numbers and booleans as text. A nested
     * object value makes getAsString throw, and that exception leaves fromJsonObject with no
     * result.
     */
    private static String string(JsonObject object, String key) {
        // Checking has() first sends an absent key down the same null path as an explicit JSON
        // null.
        if (object == null || !object.has(key)) return null;
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public String getLeftLogoImage() {
        return leftLogoImage;
    }

    public String getRightLogoImage() {
        return rightLogoImage;
    }

    public String getMiddleLogoImage() {
        return middleLogoImage;
    }

    public String getCenterLogoImage() {
        return centerLogoImage;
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

    public String getPeriodLabel() {
        return periodLabel;
    }

    public String getPeriod() {
        return period;
    }

    public String getVolume() {
        return volume;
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
