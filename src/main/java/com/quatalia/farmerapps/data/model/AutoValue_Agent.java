/*
 * Moves an Agent of nineteen string properties between objects and two outside forms: an Android
 * Parcel, through writeToParcel and CREATOR, and a JSON object, through the nested
 * GsonTypeAdapter. The constructor passes every value up to $$AutoValue_Agent, and both paths read
 * the values back through its accessors. The parcel carries no names, only position, so
 * writeToParcel and createFromParcel must keep the same nineteen-step order; a property added to
 * one and not the other shifts every later value. The JSON side pairs each property with a key of
 * its own name and hands each value to one Gson instance.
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
 * The concrete Agent the Builder makes, parcelled property by property, with its Gson adapter.
 */
final class AutoValue_Agent extends $$AutoValue_Agent {
    /**
     * All nineteen parameters are Strings in one fixed order, so swapping two would still compile;
     * createFromParcel and GsonTypeAdapter.read both depend on that order being the one
     * writeToParcel uses.
     */
    AutoValue_Agent(String userName, String name, String phone, String email, String address, String latitude, String longitude, String employeeId, String photoUrl, String country, String lbluserName, String lblname, String lblphone, String lblemail, String lbladdress, String lbllatitude, String lbllongitude, String lblemployeeId, String lblcountry) {
        super(userName, name, phone, email, address, latitude, longitude, employeeId, photoUrl, country, lbluserName, lblname, lblphone, lblemail, lbladdress, lbllatitude, lbllongitude, lblemployeeId, lblcountry);
    }

    /**
     * Parcel finds this public static field by the name CREATOR when it rebuilds a parcelled
     * Agent, so the field must keep that name and stay static.
     */
    public static final Parcelable.Creator<AutoValue_Agent> CREATOR = new Parcelable.Creator<AutoValue_Agent>() {
        // Each readValue consumes one entry that writeValue tagged with its type, so a property
        // written as null reads back as null. The Agent class loader is only consulted for entries
        // that are not built-in types, and a non-String entry in any slot fails its cast with
        // ClassCastException.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Agent createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Agent(
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()),
                    (String) in.readValue(Agent.class.getClassLoader()));
        }

        // Gives Parcel a typed array of the requested length, every slot null, for reading arrays
        // of this type.
        @Override
        public AutoValue_Agent[] newArray(int size) {
            return new AutoValue_Agent[size];
        }
    };

    /**
     * Zero states that the parcelled form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. writeValue stores a type tag before each string, which is why
     * createFromParcel has to use readValue and not readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userName());
        dest.writeValue(name());
        dest.writeValue(phone());
        dest.writeValue(email());
        dest.writeValue(address());
        dest.writeValue(latitude());
        dest.writeValue(longitude());
        dest.writeValue(employeeId());
        dest.writeValue(photoUrl());
        dest.writeValue(country());
        dest.writeValue(lbluserName());
        dest.writeValue(lblname());
        dest.writeValue(lblphone());
        dest.writeValue(lblemail());
        dest.writeValue(lbladdress());
        dest.writeValue(lbllatitude());
        dest.writeValue(lbllongitude());
        dest.writeValue(lblemployeeId());
        dest.writeValue(lblcountry());
    }

    /** Reads and writes Agent as a JSON object, each property under its own name. */
    static final class GsonTypeAdapter extends TypeAdapter<Agent> {
        /**
         * Converts every property value in both directions, so this instance's settings, for
         * example whether nulls are written, apply to all keys.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null Agent becomes JSON null. Otherwise the object is first built as a tree, where
         * toJsonTree turns a null property into JsonNull; whether those keys then appear in the
         * output follows this Gson instance's null setting.
         */
        @Override
        public void write(JsonWriter out, Agent value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            o.add("userName", gson.toJsonTree(value.userName()));
            o.add("name", gson.toJsonTree(value.name()));
            o.add("phone", gson.toJsonTree(value.phone()));
            o.add("email", gson.toJsonTree(value.email()));
            o.add("address", gson.toJsonTree(value.address()));
            o.add("latitude", gson.toJsonTree(value.latitude()));
            o.add("longitude", gson.toJsonTree(value.longitude()));
            o.add("employeeId", gson.toJsonTree(value.employeeId()));
            o.add("photoUrl", gson.toJsonTree(value.photoUrl()));
            o.add("country", gson.toJsonTree(value.country()));
            o.add("lbluserName", gson.toJsonTree(value.lbluserName()));
            o.add("lblname", gson.toJsonTree(value.lblname()));
            o.add("lblphone", gson.toJsonTree(value.lblphone()));
            o.add("lblemail", gson.toJsonTree(value.lblemail()));
            o.add("lbladdress", gson.toJsonTree(value.lbladdress()));
            o.add("lbllatitude", gson.toJsonTree(value.lbllatitude()));
            o.add("lbllongitude", gson.toJsonTree(value.lbllongitude()));
            o.add("lblemployeeId", gson.toJsonTree(value.lblemployeeId()));
            o.add("lblcountry", gson.toJsonTree(value.lblcountry()));
            gson.toJson(o, out);
        }

        /**
         * The next JSON value is read whole before it is checked, so JSON null yields null rather
         * than an Agent. Any other non-object value, such as an array, makes getAsJsonObject throw
         * IllegalStateException. Keys missing from the object become null properties, and keys not
         * listed here are ignored.
         */
        @Override
        public Agent read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            String userName = get(o, "userName", String.class);
            String name = get(o, "name", String.class);
            String phone = get(o, "phone", String.class);
            String email = get(o, "email", String.class);
            String address = get(o, "address", String.class);
            String latitude = get(o, "latitude", String.class);
            String longitude = get(o, "longitude", String.class);
            String employeeId = get(o, "employeeId", String.class);
            String photoUrl = get(o, "photoUrl", String.class);
            String country = get(o, "country", String.class);
            String lbluserName = get(o, "lbluserName", String.class);
            String lblname = get(o, "lblname", String.class);
            String lblphone = get(o, "lblphone", String.class);
            String lblemail = get(o, "lblemail", String.class);
            String lbladdress = get(o, "lbladdress", String.class);
            String lbllatitude = get(o, "lbllatitude", String.class);
            String lbllongitude = get(o, "lbllongitude", String.class);
            String lblemployeeId = get(o, "lblemployeeId", String.class);
            String lblcountry = get(o, "lblcountry", String.class);
            return new AutoValue_Agent(userName, name, phone, email, address, latitude, longitude, employeeId, photoUrl, country, lbluserName, lblname, lblphone, lblemail, lbladdress, lbllatitude, lbllongitude, lblemployeeId, lblcountry);
        }

        /**
         * An absent key and an explicit JSON null both give null, and only a present value is
         * converted. For example {"phone": 12} gives phone "12", since Gson reads a number as its
         * text when asked for a String.
         */
        private <T> T get(JsonObject o, String key, java.lang.reflect.Type type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.<T>fromJson(v, type);
        }
    }
}
