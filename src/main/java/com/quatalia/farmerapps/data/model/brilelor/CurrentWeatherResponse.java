package com.quatalia.farmerapps.data.model.brilelor;

import com.google.gson.annotations.SerializedName;
import com.quatalia.farmerapps.data.model.weather.City;

import java.util.List;
import java.util.Map;

/**
 * One weather reading as the OpenWeatherMap API sends it: the current weather (/data/2.5/weather)
 * or one slot of a forecast list (/data/2.5/forecast, which adds dt_txt).
 */
public class CurrentWeatherResponse {
    @SerializedName("dt_txt")
    private String dt_txt;
    @SerializedName("name")
    private String name;
    @SerializedName("city")
    private City city;
    @SerializedName("main")
    private Main main;
    @SerializedName("weather")
    private List<Weather> weather;
    /** Rain volume by period, under "1h" or "3h". */
    @SerializedName("rain")
    private Map<String, Double> rain;

    public String getDt_txt() {
        return dt_txt;
    }

    public String getName() {
        return name;
    }

    public City getCity() {
        return city;
    }

    public Main getMain() {
        return main;
    }

    public List<Weather> getWeather() {
        return weather;
    }

    /**
     * The rain volume of the reading: the three-hour value of a forecast slot, else the one-hour
     * value, else 0 when no rain is reported.
     */
    public double getRainFall() {
        if (rain == null) {
            return 0;
        }
        Double volume = rain.get("3h");
        if (volume == null) {
            volume = rain.get("1h");
        }
        return volume == null ? 0 : volume;
    }

    public static class Main {
        @SerializedName("temp")
        private double temp;
        @SerializedName("humidity")
        private double humidity;

        public double getTemp() {
            return temp;
        }

        public double getHumidity() {
            return humidity;
        }
    }

    /** One weather condition: its group (main), its description and its icon code. */
    public static class WeatherItem {
        @SerializedName("main")
        private String main;
        @SerializedName("description")
        private String description;
        @SerializedName("icon")
        private String icon;

        public String getMain() {
            return main;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }
    }

    /** The weather condition under the name the dashboard reads it by. */
    public static class Weather extends WeatherItem {
    }
}
