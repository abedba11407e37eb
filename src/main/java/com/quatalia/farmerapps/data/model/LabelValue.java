/*
 * Immutable label/value string pair that can be parcelled, read and written by Gson through the
 * LabelValueBase adapter, and read null-tolerantly through the static helpers.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class LabelValue implements Parcelable {

    public abstract String label();

    public abstract String value();

    /**
     * Returns value(), or "" when the whole pair is null, so callers can show an absent field
     * without their own null check.
     */
    public static String safeString(LabelValue labelValue) {
        if (labelValue == null)
            return "";
        else
            return labelValue.value();
    }


    /**
     * Same as safeString but returns label(); a null pair gives "".
     */
    public static String safeStringLabel(LabelValue labelValue) {
        if (labelValue == null)
            return "";
        else
            return labelValue.label();
    }

    public static TypeAdapter<LabelValue> typeAdapter(Gson gson) {
        return new LabelValueBase.LabelValueTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_LabelValue.Builder();
    }

    public static LabelValue create(String label, String value) {
        return LabelValue.builder().label(label).value(value).build();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder label(String label);

        public abstract Builder value(String value);


        public abstract LabelValue build();
    }

}
