/*
 * Groups weather forecast entries into one record per calendar day, with a morning slot and a noon
 * slot. fromListForecast converts each entry with fromForecast into a text-only ForecastNew, keys
 * it by the yyyy-MM-dd part of its timestamp, fills the matching slot, and returns the days sorted
 * by date.
 */
package com.quatalia.farmerapps.data.model.forecast;

import com.quatalia.farmerapps.data.model.weather.Forecast;
import com.quatalia.farmerapps.util.DateUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForecastDate {

    String date;

    ForecastNew forecastNewMorning, forecastNewNoon;

    /**
     * Reads only the first weather entry, so forecast.weather() must not be empty; numbers become
     * text, e.g. a temperature of 28.5 becomes "28.5".
     */
    public static ForecastNew fromForecast(Forecast forecast) {
        ForecastNew forecastNew;
        forecastNew = new ForecastNew();
        forecastNew.setDate(forecast.dt_txt());
        forecastNew.setDayPart(forecast.day_part());
        forecastNew.setMain(forecast.weather().get(0).main());
        forecastNew.setDescription(forecast.weather().get(0).description());
        forecastNew.setDegree(String.valueOf(forecast.main().temp()));
        // Missing rain data counts as no rain and yields "0.0" rather than failing on null.
        forecastNew.setRainVolume(String.valueOf(forecast.rain() == null ? 0.0 : forecast.rain().hour1()));
        forecastNew.setHummidity(String.valueOf(forecast.main().humidity()));
        forecastNew.setIcon(String.valueOf(forecast.weather().get(0).icon()));
        return forecastNew;
    }

    public static List<ForecastDate> fromListForecast(List<Forecast> forecast) {
        List<ForecastDate> forecastList = new ArrayList<>();
        Map<String, ForecastDate> mapForecast = new HashMap<>();
        ForecastNew forecastNew;
        ForecastDate forecastDate;
        for(Forecast forecast1: forecast) {
            forecastNew = fromForecast(forecast1);
            String date = DateUtil.formatTimestamp("yyyy-MM-dd", forecastNew.getDate());
            // Entries of one day share a single ForecastDate, so a later entry of the same day
            // part replaces the earlier one in that slot.
            if(mapForecast.containsKey(date)) {
                forecastDate = mapForecast.get(date);
            } else {
                forecastDate = new ForecastDate();
                forecastDate.setDate(date);
                mapForecast.put(date, forecastDate);
            }

            // Other day parts are dropped, yet their day was already added above, so a day can end
            // up with both slots null.
            if(forecastNew.isMorning()) {
                forecastDate.setForecastMorning(forecastNew);
            } else if(forecastNew.isNoon()) {
                forecastDate.setForecastNoon(forecastNew);
            }
        }

        for (String key: mapForecast.keySet()) {
            forecastList.add(mapForecast.get(key));
        }

        // HashMap order is arbitrary; yyyy-MM-dd strings compare lexicographically in the same
        // order as the dates they name.
        Collections.sort(forecastList, (o1, o2) -> o1.getDate().compareTo(o2.getDate()));

        return forecastList;
    }

    public String getDate() {
        return date;
    }

    public ForecastNew getForecastMorning() {
        return forecastNewMorning;
    }

    public ForecastNew getForecastNoon() {
        return forecastNewNoon;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setForecastMorning(ForecastNew forecastNewMorning) {
        this.forecastNewMorning = forecastNewMorning;
    }

    public void setForecastNoon(ForecastNew forecastNewNoon) {
        this.forecastNewNoon = forecastNewNoon;
    }
}
