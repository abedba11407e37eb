package com.quatalia.farmerapps.data.model.profilenew;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The farmer's location from the profile entry of type "location" (its attributes
 * {"Latitude": {"value": ...}, "Longitude": {"value": ...}}), used for the distance to the pick-up
 * kiosk of a loan (LoanDeliveryActivity).
 */
public class ProfileLocation {

    private final double latitude;
    private final double longitude;

    public ProfileLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * A coordinate that is missing or not a number reads as 0.
     */
    public static ProfileLocation fromJson(JsonObject attributes) {
        return new ProfileLocation(coordinate(attributes, "Latitude"), coordinate(attributes, "Longitude"));
    }

    private static double coordinate(JsonObject attributes, String name) {
        try {
            JsonElement field = attributes.get(name);
            JsonElement value = field != null && field.isJsonObject() ? field.getAsJsonObject().get("value") : field;
            return value == null || value.isJsonNull() ? 0 : Double.parseDouble(value.getAsString());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
