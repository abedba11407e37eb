/*
 * Gson maps one garden object onto sixteen label-value fields and one list of outline points. Each
 * field accepts its key in PascalCase or camelCase through the alternate names. An absent key
 * leaves its field null, so any getter here may return null and callers should check before
 * calling getValue(). All values stay text; nothing here parses sizes, counts or coordinates.
 */
package com.quatalia.farmerapps.data.model.profilenew.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One garden of the farmer's profile (the gardens list of the profile page): each value is sent as a
 * labelled value, the outline as a list of points.
 */
public class ProfileGardenResponse {
    /**
     * On reading, Gson accepts GardenNr or gardenNr, and if both appear, the later one in the JSON
     * wins. On writing, only GardenNr is used. The fields below follow the same pattern.
     */
    @SerializedName(value = "GardenNr", alternate = {"gardenNr"})
    private ProfileCertificationResponse.Field gardenNr;
    @SerializedName(value = "GardenSize", alternate = {"gardenSize"})
    private ProfileCertificationResponse.Field gardenSize;
    @SerializedName(value = "LastSurveyNr", alternate = {"lastSurveyNr"})
    private ProfileCertificationResponse.Field lastSurveyNr;
    @SerializedName(value = "CertifiedStatus", alternate = {"certifiedStatus"})
    private ProfileCertificationResponse.Field certifiedStatus;
    @SerializedName(value = "LandOwnership", alternate = {"landOwnership"})
    private ProfileCertificationResponse.Field landOwnership;
    @SerializedName(value = "LandCertificate", alternate = {"landCertificate"})
    private ProfileCertificationResponse.Field landCertificate;
    @SerializedName(value = "LandUse", alternate = {"landUse"})
    private ProfileCertificationResponse.Field landUse;
    @SerializedName(value = "EstAnnualProduction", alternate = {"estAnnualProduction"})
    private ProfileCertificationResponse.Field estAnnualProduction;
    @SerializedName(value = "NrMainTrees", alternate = {"nrMainTrees"})
    private ProfileCertificationResponse.Field nrMainTrees;
    @SerializedName(value = "NrOtherTrees", alternate = {"nrOtherTrees"})
    private ProfileCertificationResponse.Field nrOtherTrees;
    @SerializedName(value = "BorderNorth", alternate = {"borderNorth"})
    private ProfileCertificationResponse.Field borderNorth;
    @SerializedName(value = "BorderSouth", alternate = {"borderSouth"})
    private ProfileCertificationResponse.Field borderSouth;
    @SerializedName(value = "BorderEast", alternate = {"borderEast"})
    private ProfileCertificationResponse.Field borderEast;
    @SerializedName(value = "BorderWest", alternate = {"borderWest"})
    private ProfileCertificationResponse.Field borderWest;
    /**
     * The garden's point as a text Field, while the outline points below are doubles. A caller
     * comparing the two must parse this one first.
     */
    @SerializedName(value = "Latitude", alternate = {"latitude"})
    private ProfileCertificationResponse.Field latitude;
    @SerializedName(value = "Longitude", alternate = {"longitude"})
    private ProfileCertificationResponse.Field longitude;
    /**
     * Points come in the order the JSON lists them. The list is null when the key is absent and
     * empty when the server sends []. A point's missing coordinate defaults to 0.0, so a point at
     * 0,0 may really mean missing data.
     */
    @SerializedName(value = "Polygon", alternate = {"polygon"})
    private List<ProfileGardenPolygonResponse> polygon;

    public ProfileCertificationResponse.Field getGardenNr() {
        return gardenNr;
    }

    public ProfileCertificationResponse.Field getGardenSize() {
        return gardenSize;
    }

    public ProfileCertificationResponse.Field getLastSurveyNr() {
        return lastSurveyNr;
    }

    public ProfileCertificationResponse.Field getCertifiedStatus() {
        return certifiedStatus;
    }

    public ProfileCertificationResponse.Field getLandOwnership() {
        return landOwnership;
    }

    public ProfileCertificationResponse.Field getLandCertificate() {
        return landCertificate;
    }

    public ProfileCertificationResponse.Field getLandUse() {
        return landUse;
    }

    public ProfileCertificationResponse.Field getEstAnnualProduction() {
        return estAnnualProduction;
    }

    public ProfileCertificationResponse.Field getNrMainTrees() {
        return nrMainTrees;
    }

    public ProfileCertificationResponse.Field getNrOtherTrees() {
        return nrOtherTrees;
    }

    public ProfileCertificationResponse.Field getBorderNorth() {
        return borderNorth;
    }

    public ProfileCertificationResponse.Field getBorderSouth() {
        return borderSouth;
    }

    public ProfileCertificationResponse.Field getBorderEast() {
        return borderEast;
    }

    public ProfileCertificationResponse.Field getBorderWest() {
        return borderWest;
    }

    public ProfileCertificationResponse.Field getLatitude() {
        return latitude;
    }

    public ProfileCertificationResponse.Field getLongitude() {
        return longitude;
    }

    public List<ProfileGardenPolygonResponse> getPolygon() {
        // Returns the stored list itself, so changes made by a caller show in this object.
        return polygon;
    }
}
