/*
 * List entry holding one DailyForecast, which always reports type code 1.
 */
package com.quatalia.farmerapps.data.model;

import com.quatalia.farmerapps.data.model.weather.DailyForecast;

public class WeatherItem extends ListItem {
    private DailyForecast groupedWeather;

    public DailyForecast getGroupedWeather() {
        return groupedWeather;
    }

    @Override
    public int getType() {
        // Returns the same value for every instance, whether or not groupedWeather is set.
        return 1;
    }

    public void setGroupedWeather(DailyForecast groupedWeather) {
        this.groupedWeather = groupedWeather;
    }
}
