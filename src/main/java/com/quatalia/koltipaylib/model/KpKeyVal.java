/*
 * Abstract Parcelable key/value pair whose instances come from builder(), create() or the Gson
 * TypeAdapter held in KpKeyValBase.
 */
package com.quatalia.koltipaylib.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import com.google.gson.annotations.SerializedName;

public abstract class KpKeyVal implements Parcelable {
    public KpKeyVal() {
    }

    @SerializedName("value")
    public abstract String value();

    /**
     * Goes through the builder, so a null value or key throws NullPointerException naming that
     * field.
     */
    public static KpKeyVal create(String value, String key) {
        return builder()
                .value(value)
                .key(key)
                .build();

    }

    @SerializedName("key")
    public abstract String key();

    public static KpKeyVal.Builder builder() {
        return new $$AutoValue_KpKeyVal.Builder();
    }

    public static TypeAdapter<KpKeyVal> typeAdapter(Gson gson) {
        return new KpKeyValBase.KpKeyValTypeAdapter(gson);
    }

    public static abstract class Builder {
        public abstract Builder value(String value);

        public abstract Builder key(String key);

        public abstract KpKeyVal build();
    }

}
