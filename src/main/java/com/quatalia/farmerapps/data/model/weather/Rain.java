/*
 * Holds one double, hour1, built through the Builder from $$AutoValue_Rain and mapped to JSON by
 * AutoValueRainBase.RainTypeAdapter.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Rain implements Parcelable{
    /**
     * The annotation names the JSON key 0h and lists 1h through 6h as alternates, all of which
     * feed this one value.
     */
    @SerializedName(value = "0h", alternate = {"1h","2h","3h","4h","5h","6h"})
    public abstract double hour1();

    public static Rain create(double hour1) {
        return builder().hour1(hour1).build();
    }

    public static Builder builder() {
        return new $$AutoValue_Rain.Builder();
    }

    public static abstract class Builder {
        public abstract Builder hour1(double hour1);
        public abstract Rain build();
    }

    public static TypeAdapter<Rain> typeAdapter(Gson gson) {
        return new AutoValueRainBase.RainTypeAdapter(gson);
    }
}
