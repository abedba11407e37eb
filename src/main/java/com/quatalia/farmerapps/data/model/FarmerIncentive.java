/*
 * Immutable Parcelable value holding an incentive slot, its time range and its standard incentive,
 * each as a label/value pair read from server JSON. Builder.fromJson fills a builder from a JSON
 * object and build() produces the instance, while typeAdapter hands Gson the AutoValue-generated
 * adapter. The lbl* properties are not @Nullable, so AutoValue's build() rejects a payload lacking
 * SlotNr, TimeStart or StandardIncentive.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class FarmerIncentive implements Parcelable {
    public abstract String lblslot();

    @Nullable
    public abstract String slot();

    public abstract String lbltime();

    @Nullable
    public abstract String time();

    public abstract String lblincentive();

    @Nullable
    public abstract String incentive();

    public static TypeAdapter<FarmerIncentive> typeAdapter(Gson gson) {
        return new AutoValue_FarmerIncentive.FarmerIncentiveTypeAdapter(gson);
    }

    public static FarmerIncentive.Builder builder() {
        return new AutoValue_FarmerIncentive.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setLblslot(String value);

        public abstract Builder setSlot(String value);

        public abstract Builder setLbltime(String value);

        public abstract Builder setTime(String value);

        public abstract Builder setLblincentive(String value);

        public abstract Builder setIncentive(String value);

        public abstract FarmerIncentive build();

        /**
         * Each present, non-null entry must be a JSON object with "label" and "value" members.
         * getAsJsonObject throws if the entry is a primitive or an array.
         */
        public static FarmerIncentive fromJson(@NonNull JsonObject json) {
            Builder builder = builder();
            if (json.has("SlotNr") && !json.get("SlotNr").isJsonNull()) {
                builder.setLblslot(json.get("SlotNr").getAsJsonObject().get("label").getAsString());
                builder.setSlot(json.get("SlotNr").getAsJsonObject().get("value").getAsString());
            }

            // The time value joins the start and end values, so a TimeStart value of 08:00 and a
            // TimeEnd value of 10:00 give "08:00 - 10:00". TimeEnd is read whenever TimeStart is
            // present, and only its value is used, never its label.
            if (json.has("TimeStart") && !json.get("TimeStart").isJsonNull()) {
                builder.setLbltime(json.get("TimeStart").getAsJsonObject().get("label").getAsString());
                builder.setTime(json.get("TimeStart").getAsJsonObject().get("value").getAsString() + " - " + json.get("TimeEnd").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("StandardIncentive") && !json.get("StandardIncentive").isJsonNull()) {
                builder.setLblincentive(json.get("StandardIncentive").getAsJsonObject().get("label").getAsString());
                builder.setIncentive(json.get("StandardIncentive").getAsJsonObject().get("value").getAsString());
            }
            return builder.build();
        }
    }
}
