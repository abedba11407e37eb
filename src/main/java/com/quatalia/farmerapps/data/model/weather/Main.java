/*
 * Holds the numeric readings of one forecast as eight doubles, created through the Builder from
 * $$AutoValue_Main and read from JSON by AutoValueMainBase.MainTypeAdapter.
 * Forecast.toContentValues stores every value except temp_kf. Forecast.parseCursor rebuilds the
 * others from their columns and sets temp_kf to 0.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Main implements Parcelable {
    public abstract double temp();
    public abstract double temp_min();
    public abstract double temp_max();
    public abstract double pressure();
    public abstract double sea_level();
    public abstract double grnd_level();
    public abstract double humidity();
    public abstract double temp_kf();

    /**
     * Sets all eight fields through the builder; they are primitives, so none of them can be null.
     */
    public static Main create(double temp, double temp_min, double temp_max, double pressure, double sea_level, double grnd_level, double humidity, double temp_kf) {
        return builder().temp(temp).temp_min(temp_min).temp_max(temp_max).pressure(pressure).sea_level(sea_level).grnd_level(grnd_level).humidity(humidity).temp_kf(temp_kf).build();
    }
    public static Builder builder() {
        return new $$AutoValue_Main.Builder();
    }

    public static abstract class Builder {
        public abstract Builder temp(double temp);
        public abstract Builder temp_min(double temp_min);
        public abstract Builder temp_max(double temp_max);
        public abstract Builder pressure(double pressure);
        public abstract Builder sea_level(double sea_level);
        public abstract Builder grnd_level(double grnd_level);
        public abstract Builder humidity(double humidity);
        public abstract Builder temp_kf(double temp_kf);
        public abstract Main build();
    }
    /**
     * Each call returns a new adapter bound to the given Gson.
     */
    public static TypeAdapter<Main> typeAdapter(Gson gson) {
        return new AutoValueMainBase.MainTypeAdapter(gson);
    }
}
