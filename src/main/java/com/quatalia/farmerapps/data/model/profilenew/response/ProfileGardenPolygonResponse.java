package com.quatalia.farmerapps.data.model.profilenew.response;

import com.google.gson.annotations.SerializedName;

/** One point of a garden's outline in the profile's gardens list. */
public class ProfileGardenPolygonResponse {
    @SerializedName(value = "Latitude", alternate = {"latitude", "lat"})
    private double latitude;
    @SerializedName(value = "Longitude", alternate = {"longitude", "lng", "lon"})
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
