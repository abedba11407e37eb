/*
 * Holds one forecast slot as display-ready text plus an optional list of weather advice;
 * ForecastDate.fromForecast fills every field except the advice list, and ForecastDate reads
 * isMorning and isNoon to place it.
 */
package com.quatalia.farmerapps.data.model.forecast;

import java.util.List;

public class ForecastNew {

    /**
     * Every value, including temperature, rain volume and humidity, is stored as text, so callers
     * must parse it back if they need a number.
     */
    String date, main, description, degree, rainVolume, hummidity, icon, dayPart;
    /**
     * Not set by ForecastDate.fromForecast; it stays null until setListWeatherAdvisor is called.
     */
    List<WeatherAdvisor> listWeatherAdvisor;

    public String getDate() {
        return date;
    }

    public String getDayPart() {
        return dayPart;
    }

    public String getDegree() {
        return degree;
    }

    public String getDescription() {
        return description;
    }

    public String getHummidity() {
        return hummidity;
    }

    public String getIcon() {
        return icon;
    }

    public List<WeatherAdvisor> getListWeatherAdvisor() {
        return listWeatherAdvisor;
    }

    public String getMain() {
        return main;
    }

    public String getRainVolume() {
        return rainVolume;
    }

    /**
     * The match ignores case, so "Morning" and "MORNING" both count; dayPart must be set first,
     * since calling equalsIgnoreCase on null throws.
     */
    public boolean isMorning() {
        return getDayPart().equalsIgnoreCase("morning");
    }

    public boolean isNoon() {
        return getDayPart().equalsIgnoreCase("noon");
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDayPart(String dayPart) {
        this.dayPart = dayPart;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHummidity(String hummidity) {
        this.hummidity = hummidity;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setListWeatherAdvisor(List<WeatherAdvisor> listWeatherAdvisor) {
        this.listWeatherAdvisor = listWeatherAdvisor;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public void setRainVolume(String rainVolume) {
        this.rainVolume = rainVolume;
    }

}
