/*
 * Carries a FarmerIncentive value of six String properties, three data values plus their lbl
 * counterparts, across an Android Parcel and JSON. The parcel path is positional: writeToParcel
 * writes slot through lblincentive in constructor order, and CREATOR reads them back in that same
 * order. FarmerIncentiveTypeAdapter instead keys each property by name in a JSON object. Null
 * properties come back as null on both paths.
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
 * The concrete FarmerIncentive the Builder makes, parcelled property by property, with its Gson adapter.
 */
final class AutoValue_FarmerIncentive extends $$AutoValue_FarmerIncentive {
    AutoValue_FarmerIncentive(String slot, String time, String incentive, String lblslot, String lbltime, String lblincentive) {
        super(slot, time, incentive, lblslot, lbltime, lblincentive);
    }

    public static final Parcelable.Creator<AutoValue_FarmerIncentive> CREATOR = new Parcelable.Creator<AutoValue_FarmerIncentive>() {
        // All six reads are cast to String, so a reordering in writeToParcel would not fail.
        // Properties would just trade values, for instance slot and time swapping.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_FarmerIncentive createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_FarmerIncentive(
                    (String) in.readValue(FarmerIncentive.class.getClassLoader()),
                    (String) in.readValue(FarmerIncentive.class.getClassLoader()),
                    (String) in.readValue(FarmerIncentive.class.getClassLoader()),
                    (String) in.readValue(FarmerIncentive.class.getClassLoader()),
                    (String) in.readValue(FarmerIncentive.class.getClassLoader()),
                    (String) in.readValue(FarmerIncentive.class.getClassLoader()));
        }

        @Override
        public AutoValue_FarmerIncentive[] newArray(int size) {
            return new AutoValue_FarmerIncentive[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must stay slot, time, incentive, then the three labels, which is the constructor's
     * order, because CREATOR reads by position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(slot());
        dest.writeValue(time());
        dest.writeValue(incentive());
        dest.writeValue(lblslot());
        dest.writeValue(lbltime());
        dest.writeValue(lblincentive());
    }

    /** Reads and writes FarmerIncentive as a JSON object, each property under its own name. */
    static final class FarmerIncentiveTypeAdapter extends TypeAdapter<FarmerIncentive> {
        private final Gson gson;

        FarmerIncentiveTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, FarmerIncentive value) throws IOException {
            // A null value is written as JSON null, and read maps it back to null.
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            // A null property becomes JsonNull, so it reads back as null whether or not gson
            // prints null members.
            o.add("slot", gson.toJsonTree(value.slot()));
            o.add("time", gson.toJsonTree(value.time()));
            o.add("incentive", gson.toJsonTree(value.incentive()));
            o.add("lblslot", gson.toJsonTree(value.lblslot()));
            o.add("lbltime", gson.toJsonTree(value.lbltime()));
            o.add("lblincentive", gson.toJsonTree(value.lblincentive()));
            gson.toJson(o, out);
        }

        @Override
        public FarmerIncentive read(JsonReader in) throws IOException {
            // Null is returned for an empty input or a JSON null. A non-object value makes
            // getAsJsonObject throw.
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            // A missing key reads as null, and a JSON number such as 3 under slot is accepted and
            // becomes the text "3".
            String slot = get(o, "slot", String.class);
            String time = get(o, "time", String.class);
            String incentive = get(o, "incentive", String.class);
            String lblslot = get(o, "lblslot", String.class);
            String lbltime = get(o, "lbltime", String.class);
            String lblincentive = get(o, "lblincentive", String.class);
            return new AutoValue_FarmerIncentive(slot, time, incentive, lblslot, lbltime, lblincentive);
        }

        /**
         * Returns null for both an absent key and a JSON null, so callers cannot tell the two
         * apart.
         */
        private <T> T get(JsonObject o, String key, java.lang.reflect.Type type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.<T>fromJson(v, type);
        }
    }
}
