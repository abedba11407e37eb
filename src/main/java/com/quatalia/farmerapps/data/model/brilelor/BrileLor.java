/*
 * Holds a BrileLorResponse and a CurrentWeatherResponse side by side; both fields are
 * package-private, can also be set directly from the same package, and stay null until set.
 */
package com.quatalia.farmerapps.data.model.brilelor;

public class BrileLor {
    BrileLorResponse brileLorResponse;
    CurrentWeatherResponse weatherResponse;

    public BrileLorResponse getBrileLorResponse() {
        return brileLorResponse;
    }

    public CurrentWeatherResponse getWeatherResponse() {
        return weatherResponse;
    }

    public void setBrileLorResponse(BrileLorResponse brileLorResponse) {
        this.brileLorResponse = brileLorResponse;
    }

    public void setWeatherResponse(CurrentWeatherResponse weatherResponse) {
        this.weatherResponse = weatherResponse;
    }
}
