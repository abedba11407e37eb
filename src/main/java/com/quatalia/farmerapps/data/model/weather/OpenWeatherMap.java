/*
 * Groups an int cod, a message, an int cnt, a list of Forecast entries and a City. Instances come
 * from the Builder in $$AutoValue_OpenWeatherMap and are read from JSON by
 * AutoValueOpenWeatherMapBase.OpenWeatherMapTypeAdapter. AutoValue_OpenWeatherMap carries them
 * through a Parcel.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class OpenWeatherMap implements Parcelable {
    public abstract int cod();
    public abstract String message();
    public abstract int cnt();
    public abstract List<Forecast> list();
    public abstract City city();
    /**
     * Nothing here checks that cnt matches the size of list; both are stored as given.
     */
    public static OpenWeatherMap create(int cod,String message,int cnt, List<Forecast> list,City city) {
        return builder().cod(cod).message(message).cnt(cnt).list(list).city(city).build();
    }
    public static Builder builder() {
        return new $$AutoValue_OpenWeatherMap.Builder();
    }
    public abstract static class Builder {
        public abstract Builder cod(int cod);
        public abstract Builder message(String message);
        public abstract Builder cnt(int cnt);
        public abstract Builder list(List<Forecast> list);
        public abstract Builder city(City city);
        public abstract OpenWeatherMap build();
    }
    public static TypeAdapter<OpenWeatherMap> typeAdapter(Gson gson) {
        return new AutoValueOpenWeatherMapBase.OpenWeatherMapTypeAdapter(gson);
    }
}
