/*
 * Immutable first/last name pair that can be parcelled and is read or written by Gson through
 * AutoValue_Name.GsonTypeAdapter; create calls the AutoValue_Name constructor directly because no
 * builder is declared.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Name implements Parcelable {

    public abstract String first();

    public abstract String last();

    public static TypeAdapter<Name> typeAdapter(Gson gson) {
        return new AutoValue_Name.GsonTypeAdapter(gson);
    }

    public static Name create(String first, String last) {
        return new AutoValue_Name(first, last);
    }
}
