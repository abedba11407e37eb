/*
 * Mutable holder that pairs a list of weather forecasts with a list of advisor items. Both fields
 * stay null until their setters run, and the getters return the stored list references as given.
 */
package com.quatalia.farmerapps.data.model;

import com.quatalia.farmerapps.data.model.weather.Forecast;

import java.util.List;

public class GroupWheaterAdvisor {
    List<Forecast> forecastList;
    List<WeatherAdvisorModel.AdvisorItem> listAdvisor;

    public List<Forecast> getForecastList() {
        return forecastList;
    }

    public List<WeatherAdvisorModel.AdvisorItem> getListAdvisor() {
        return listAdvisor;
    }

    public void setForecastList(List<Forecast> forecastList) {
        this.forecastList = forecastList;
    }

    public void setListAdvisor(List<WeatherAdvisorModel.AdvisorItem> listAdvisor) {
        this.listAdvisor = listAdvisor;
    }

}
