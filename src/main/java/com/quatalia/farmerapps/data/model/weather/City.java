/*
 * Describes a city with boxed fields that may each be null. Instances are built through the
 * Builder that $$AutoValue_City supplies, and AutoValueCity.CityTypeAdapter maps them to and from
 * JSON.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class City implements Parcelable{
    public abstract Integer id();
    public abstract String name();
    public abstract LatLng coord();
    public abstract String country();
    public abstract Integer population();
    public abstract Integer timezone();

    /**
     * Sets all six fields through the builder in one call; null arguments pass through, and
     * whatever build() enforces applies here too.
     */
    public static City create(Integer id, String name, LatLng coord, String country, Integer population, Integer timezone) {
        return builder().id(id).name(name).coord(coord).country(country).population(population).timezone(timezone).build();
    }
    public static Builder builder() {
        return new $$AutoValue_City.Builder();
    }

    public static abstract class Builder {
        public abstract Builder id(Integer id);
        public abstract Builder name(String name);
        public abstract Builder coord(LatLng coord);
        public abstract Builder country(String country);
        public abstract Builder population(Integer population);
        public abstract Builder timezone(Integer timezone);
        public abstract City build();
    }
    /**
     * Each call returns a new adapter bound to the given Gson, matching the nullable fields by
     * writing and skipping JSON nulls.
     */
    public static TypeAdapter<City> typeAdapter(Gson gson) {
        return new AutoValueCity.CityTypeAdapter(gson);
    }

}
