/*
 * Immutable training record of seven label/value string pairs covering name, dates, duration,
 * type, group and district. Builder.fromJson fills every pair from one JSON object by asking
 * JsonUtil for the label and the value under each key, with no guards of its own, while
 * typeAdapter hands Gson handling to TrainingValue.TrainingTypeAdapter. The class is Parcelable
 * for passing between Android components.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.util.JsonUtil;

@AutoValue
public abstract class Training implements Parcelable {

    /**
     * The lbl-prefixed property is the label for the unprefixed one after it, and both are drawn
     * from one JSON key.
     */
    public abstract String lblname();

    public abstract String name();

    public abstract String lblstart();

    public abstract String start();

    public abstract String lblend();

    public abstract String end();

    public abstract String lbldays();

    public abstract String days();

    public abstract String lbltrainingType();

    public abstract String trainingType();

    public abstract String lblgroupName();

    public abstract String groupName();

    public abstract String lbldistrictLocation();

    public abstract String districtLocation();

    /**
     * Returns a TrainingValue.TrainingTypeAdapter for the given Gson instance instead of an
     * AutoValue-generated adapter.
     */
    public static TypeAdapter<Training> typeAdapter(Gson gson) {
        return new TrainingValue.TrainingTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_Training.Builder();
    }

    /**
     * Generated by AutoValue; build() fails if any of the fourteen properties is unset, and the
     * setters fail on null.
     */
    @AutoValue.Builder

    public abstract static class Builder {
        public abstract Builder setLblname(String val);

        public abstract Builder setName(String val);

        public abstract Builder setLblstart(String val);

        public abstract Builder setStart(String val);

        public abstract Builder setLblend(String val);

        public abstract Builder setEnd(String val);

        public abstract Builder setLbldays(String val);

        public abstract Builder setDays(String val);

        public abstract Builder setLbltrainingType(String val);

        public abstract Builder setTrainingType(String val);

        public abstract Builder setLblgroupName(String val);

        public abstract Builder setGroupName(String val);

        public abstract Builder setLbldistrictLocation(String val);

        public abstract Builder setDistrictLocation(String val);


        public abstract Training build();

        /**
         * Every setter is called, so whether build() succeeds depends on what JsonUtil returns for
         * absent keys; nothing here catches exceptions, so any thrown by JsonUtil or build()
         * reaches the caller.
         */
        public static Training fromJson(JsonObject jsonObject) {
            Builder builder = Training.builder();
            builder.setLblname(JsonUtil.getLabelOrEmpty(jsonObject, "name"));
            builder.setName(JsonUtil.getValueOrEmpty(jsonObject, "name"));

            builder.setLblstart(JsonUtil.getLabelOrEmpty(jsonObject, "start"));
            builder.setStart(JsonUtil.getValueOrEmpty(jsonObject, "start"));
            builder.setLblend(JsonUtil.getLabelOrEmpty(jsonObject, "end"));
            builder.setEnd(JsonUtil.getValueOrEmpty(jsonObject, "end"));
            builder.setLbldays(JsonUtil.getLabelOrEmpty(jsonObject, "days"));
            builder.setDays(JsonUtil.getValueOrEmpty(jsonObject, "days"));
            builder.setLbltrainingType(JsonUtil.getLabelOrEmpty(jsonObject, "trainingType"));
            builder.setTrainingType(JsonUtil.getValueOrEmpty(jsonObject, "trainingType"));
            // Keys are case-sensitive in JsonObject: GroupName and DistrictLocation start with
            // capitals, unlike the other five keys, so JSON using groupName or districtLocation
            // would not match.
            builder.setLblgroupName(JsonUtil.getLabelOrEmpty(jsonObject, "GroupName"));
            builder.setGroupName(JsonUtil.getValueOrEmpty(jsonObject, "GroupName"));
            builder.setLbldistrictLocation(JsonUtil.getLabelOrEmpty(jsonObject, "DistrictLocation"));
            builder.setDistrictLocation(JsonUtil.getValueOrEmpty(jsonObject, "DistrictLocation"));
            return builder.build();
        }
    }
}
