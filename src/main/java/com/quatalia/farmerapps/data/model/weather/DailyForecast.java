/*
 * Mutable holder that pairs a date string with its Forecast; the constructor sets both, and the
 * getters and setters read or replace either field without checks, so either may be null.
 */
package com.quatalia.farmerapps.data.model.weather;

public class DailyForecast {

    private String date;
    private Forecast forecast;

    public DailyForecast(String date, Forecast forecast) {
        this.date = date;
        this.forecast = forecast;
    }

    public String getDate() {
        return date;
    }

    public Forecast getForecast() {
        return forecast;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setForecast(Forecast forecast) {
        this.forecast = forecast;
    }
}
