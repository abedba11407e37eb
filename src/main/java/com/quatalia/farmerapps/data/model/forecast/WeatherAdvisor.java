/*
 * Weather advice item with an id, title, description and isDo value, all kept as text; the Gson
 * names match the field names, and fromListWeatherAdvisorModel copies WeatherAdvisorModel items
 * into this type.
 */
package com.quatalia.farmerapps.data.model.forecast;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;

import java.util.ArrayList;
import java.util.List;

public class WeatherAdvisor {

    @SerializedName("id")
    String id;

    @SerializedName("title")
    String title;

    @SerializedName("description")
    String description;

    /**
     * Kept as a string rather than a boolean, exactly as the model item supplies it.
     */
    @SerializedName("isDo")
    String isDo;

    /**
     * Copies each item field by field into a new list in the same order; an empty input yields an
     * empty list, and a null input throws when the loop starts.
     */
    public static List<WeatherAdvisor> fromListWeatherAdvisorModel(List<WeatherAdvisorModel.AdvisorItem> listAdvisorItem) {
        List<WeatherAdvisor> weatherAdvisors = new ArrayList<>();
        for (WeatherAdvisorModel.AdvisorItem advisorItem: listAdvisorItem) {
            WeatherAdvisor weatherAdvisor = new WeatherAdvisor();
            weatherAdvisor.setId(advisorItem.getId());
            weatherAdvisor.setDescription(advisorItem.getDescription());
            weatherAdvisor.setTitle(advisorItem.getTitle());
            weatherAdvisor.setIsDo(advisorItem.getIsDo());
            weatherAdvisors.add(weatherAdvisor);
        }
        return weatherAdvisors;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getIsDo() {
        return isDo;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDo(String isDo) {
        this.isDo = isDo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
