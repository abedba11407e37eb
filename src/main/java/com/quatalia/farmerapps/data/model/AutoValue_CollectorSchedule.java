/*
 * Moves one CollectorSchedule of six strings through an Android Parcel, via writeToParcel and
 * CREATOR, and through JSON, via the nested CollectorScheduleTypeAdapter. Both sides use the order
 * slot, date, timeStart, timeEnd, quota, collectorName, which is also the constructor's order. The
 * parcel carries only position, while the JSON object stores each value under a key named after
 * its property, so the key strings define the wire format.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

/**
 * The concrete CollectorSchedule the Builder makes, parcelled property by property, with its Gson adapter.
 */
final class AutoValue_CollectorSchedule extends $$AutoValue_CollectorSchedule {
    /**
     * Six positional Strings; createFromParcel and the adapter's read both call this with values
     * in this order.
     */
    AutoValue_CollectorSchedule(String slot, String date, String timeStart, String timeEnd, String quota, String collectorName) {
        super(slot, date, timeStart, timeEnd, quota, collectorName);
    }

    public static final Parcelable.Creator<AutoValue_CollectorSchedule> CREATOR = new Parcelable.Creator<AutoValue_CollectorSchedule>() {
        // One readValue per property; the tag writeValue stored lets a null come back as null.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_CollectorSchedule createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_CollectorSchedule(
                    (String) in.readValue(CollectorSchedule.class.getClassLoader()),
                    (String) in.readValue(CollectorSchedule.class.getClassLoader()),
                    (String) in.readValue(CollectorSchedule.class.getClassLoader()),
                    (String) in.readValue(CollectorSchedule.class.getClassLoader()),
                    (String) in.readValue(CollectorSchedule.class.getClassLoader()),
                    (String) in.readValue(CollectorSchedule.class.getClassLoader()));
        }

        @Override
        public AutoValue_CollectorSchedule[] newArray(int size) {
            return new AutoValue_CollectorSchedule[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; each value is tagged, so createFromParcel must read it with readValue.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slot());
        dest.writeValue(date());
        dest.writeValue(timeStart());
        dest.writeValue(timeEnd());
        dest.writeValue(quota());
        dest.writeValue(collectorName());
    }

    /** Reads and writes CollectorSchedule as a JSON object, each property under its own name. */
    static final class CollectorScheduleTypeAdapter extends TypeAdapter<CollectorSchedule> {
        /**
         * The adapter's only state; it converts each property and writes the finished tree.
         */
        private final Gson gson;

        CollectorScheduleTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null schedule is written as JSON null. Otherwise, with slot "A" and every other
         * property null, the tree holds six keys, five of them JsonNull, and this Gson instance's
         * null setting decides whether those five are emitted.
         */
        @Override
        public void write(JsonWriter out, CollectorSchedule value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            o.add("slot", gson.toJsonTree(value.slot()));
            o.add("date", gson.toJsonTree(value.date()));
            o.add("timeStart", gson.toJsonTree(value.timeStart()));
            o.add("timeEnd", gson.toJsonTree(value.timeEnd()));
            o.add("quota", gson.toJsonTree(value.quota()));
            o.add("collectorName", gson.toJsonTree(value.collectorName()));
            gson.toJson(o, out);
        }

        /**
         * Reads the next value whole. JSON null gives null, a non-object such as an array makes
         * getAsJsonObject throw IllegalStateException, and an object like {"slot": "A"} gives a
         * schedule with slot "A" and the other five properties null.
         */
        @Override
        public CollectorSchedule read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            String slot = get(o, "slot", String.class);
            String date = get(o, "date", String.class);
            String timeStart = get(o, "timeStart", String.class);
            String timeEnd = get(o, "timeEnd", String.class);
            String quota = get(o, "quota", String.class);
            String collectorName = get(o, "collectorName", String.class);
            return new AutoValue_CollectorSchedule(slot, date, timeStart, timeEnd, quota, collectorName);
        }

        /**
         * An absent key and JSON null both give null; a present value goes through Gson as a
         * String, so a number such as 3 becomes "3".
         */
        private <T> T get(JsonObject o, String key, java.lang.reflect.Type type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.<T>fromJson(v, type);
        }
    }
}
