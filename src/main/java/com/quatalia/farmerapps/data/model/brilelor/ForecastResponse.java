package com.quatalia.farmerapps.data.model.brilelor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The OpenWeatherMap five-day forecast (/data/2.5/forecast): readings every three hours, each with
 * its dt_txt.
 */
public class ForecastResponse {
    @SerializedName("list")
    private List<CurrentWeatherResponse> list;

    public List<CurrentWeatherResponse> getList() {
        return list;
    }
}
