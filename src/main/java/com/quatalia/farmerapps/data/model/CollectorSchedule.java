/*
 * Describes one collector schedule slot as six strings: slot id, date, start time, end time, quota
 * and collector name. Instances come either from create, which takes all six directly, or from
 * fromJson, which takes only the "value" member of each wrapped key and ignores labels. The
 * properties carry no @NonNull marks, and the builder setters have no set prefix.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CollectorSchedule implements Parcelable{

    public abstract String slot();
    public abstract String date();
    public abstract String timeStart();
    public abstract String timeEnd();
    public abstract String quota();
    public abstract String collectorName();

    @AutoValue.Builder
    public static abstract class Builder{
        public abstract Builder slot(String slot);
        public abstract Builder date(String date);
        public abstract Builder timeStart(String time);
        public abstract Builder timeEnd(String time);
        public abstract Builder quota(String quota);
        public abstract Builder collectorName(String collectorName);

        public abstract CollectorSchedule build();
    }

    /**
     * The argument order is slot, date, timeStart, timeEnd, quota, collectorName. All six are
     * Strings, so swapping two of them still compiles and just stores them under the wrong
     * property.
     */
    public static CollectorSchedule create(String slot, String date, String timeStart,
                                              String timeEnd, String quota, String collectorName){
        return CollectorSchedule.builder()
                .slot(slot)
                .date(date)
                .timeStart(timeStart)
                .timeEnd(timeEnd)
                .quota(quota)
                .collectorName(collectorName)
                .build();
    }

    /**
     * Maps SlotID to slot, QuotaDate to date, TimeStart to timeStart, TimeEnd to timeEnd, Quota to
     * quota and CollectorName to collectorName. A key that is absent or JSON null leaves its
     * property unset. A present key must be an object with a "value" member, otherwise
     * getAsJsonObject or getAsString throws. A number such as 3 under SlotID becomes "3".
     */
    public static CollectorSchedule fromJson(JsonObject json){
        Builder builder = CollectorSchedule.builder();
        if(json.has("SlotID") && !json.get("SlotID").isJsonNull()){
            builder.slot(json.get("SlotID").getAsJsonObject().get("value").getAsString());
        }
        if(json.has("QuotaDate") && !json.get("QuotaDate").isJsonNull()){
            builder.date(json.get("QuotaDate").getAsJsonObject().get("value").getAsString());
        }
        if(json.has("TimeStart") && !json.get("TimeStart").isJsonNull()){
            builder.timeStart(json.get("TimeStart").getAsJsonObject().get("value").getAsString());
        }
        if(json.has("TimeEnd") && !json.get("TimeEnd").isJsonNull()){
            builder.timeEnd(json.get("TimeEnd").getAsJsonObject().get("value").getAsString());
        }
        if(json.has("Quota") && !json.get("Quota").isJsonNull()){
            builder.quota(json.get("Quota").getAsJsonObject().get("value").getAsString());
        }
        if(json.has("CollectorName") && !json.get("CollectorName").isJsonNull()){
            builder.collectorName(json.get("CollectorName").getAsJsonObject().get("value").getAsString());
        }
        return builder.build();
    }

    public static Builder builder() {
        return new $$AutoValue_CollectorSchedule.Builder();
    }

    /**
     * Returns an adapter bound to the given Gson instance. The adapter type is nested in
     * AutoValue_CollectorSchedule.
     */
    public static TypeAdapter<CollectorSchedule> typeAdapter(Gson gson) {
        return new AutoValue_CollectorSchedule.CollectorScheduleTypeAdapter(gson);
    }

}
