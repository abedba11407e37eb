/*
 * Describes one weather condition with an int id and the strings main, description and icon.
 * Instances are built through the Builder from $$AutoValue_Weather and read from JSON by
 * WeatherBase.WeatherTypeAdapter. Forecast keeps a list of these, but its table stores only the
 * first entry's strings.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Weather implements Parcelable {
    public abstract int id();
    public abstract String main();
    public abstract String description();
    public abstract String icon();

    /**
     * Sets all four fields through the builder; the id is a primitive, while the three strings may
     * be passed as null.
     */
    public static Weather create(int id, String main, String description, String icon) {
        return builder().id(id).main(main).description(description).icon(icon).build();
    }
    public static Builder builder() {
        return new $$AutoValue_Weather.Builder();
    }

    public static abstract class Builder {
        public abstract Builder id(int id);
        public abstract Builder main(String main);
        public abstract Builder description(String description);
        public abstract Builder icon(String icon);
        public abstract Weather build();
    }
    public static TypeAdapter<Weather> typeAdapter(Gson gson) {
        return new WeatherBase.WeatherTypeAdapter(gson);
    }
}
