/*
 * An immutable agent profile in which most values travel with a display label. There are two ways
 * to build one. fromJson reads a JsonObject through JsonUtil, setting each label and value under
 * the same key. The Gson type adapter handles direct JSON serialization. AutoValue generates the
 * implementation, the builder, the adapter and the Parcelable code from the abstract accessors.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.util.JsonUtil;

/**
 * None of the 19 properties is marked nullable. The generated builder's setters therefore reject
 * null, and build() throws if any property was never set.
 */
@AutoValue
public abstract class Agent implements Parcelable {

    public abstract String userName();

    public abstract String lbluserName();

    public abstract String name();

    public abstract String lblname();

    public abstract String phone();

    public abstract String lblphone();

    public abstract String email();

    public abstract String lblemail();

    public abstract String address();

    public abstract String lbladdress();

    /**
     * Coordinates stay as strings exactly as received; nothing here parses or range-checks them.
     */
    public abstract String latitude();

    public abstract String lbllatitude();

    public abstract String longitude();

    public abstract String lbllongitude();

    public abstract String employeeId();

    public abstract String lblemployeeId();

    /**
     * photoUrl is the only property with no paired label, so fromJson reads only its value.
     */
    public abstract String photoUrl();

    public abstract String lblcountry();

    public abstract String country();

    /**
     * This returns the builder class that AutoValue generates with extensions, which is why the
     * name has the doubled prefix.
     */
    public static Builder builder() {
        return new $$AutoValue_Agent.Builder();
    }

    /**
     * Register this with a Gson instance, for example through a type adapter factory, so that
     * Agent objects are read and written by their property names.
     */
    public static TypeAdapter<Agent> typeAdapter(Gson gson) {
        return new AutoValue_Agent.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder setUserName(String value);

        public abstract Builder setLbluserName(String value);

        public abstract Builder setName(String value);

        public abstract Builder setLblname(String value);

        public abstract Builder setPhone(String value);

        public abstract Builder setLblphone(String value);

        public abstract Builder setEmail(String value);

        public abstract Builder setLblemail(String value);

        public abstract Builder setAddress(String value);

        public abstract Builder setLbladdress(String value);

        public abstract Builder setLatitude(String value);

        public abstract Builder setLbllatitude(String value);

        public abstract Builder setLongitude(String value);

        public abstract Builder setLbllongitude(String value);

        public abstract Builder setEmployeeId(String value);

        public abstract Builder setLblemployeeId(String value);

        public abstract Builder setPhotoUrl(String value);

        public abstract Builder setLblcountry(String value);

        public abstract Builder setCountry(String value);

        /**
         * Each label and its value come from the same JSON key. The keys do not match the property
         * names or share one casing: employeeId is read from "EmpNr" and address from "Address".
         * Renaming a key server-side needs the matching change here.
         */
        public static Agent fromJson(JsonObject object) {
            Builder builder = Agent.builder();
            builder.setLbluserName(JsonUtil.getLabelOrEmpty(object, "user_name"));
            builder.setUserName(JsonUtil.getValueOrEmpty(object, "user_name"));
            builder.setLblname(JsonUtil.getLabelOrEmpty(object, "name"));
            builder.setName(JsonUtil.getValueOrEmpty(object, "name"));
            builder.setLblphone(JsonUtil.getLabelOrEmpty(object, "phone"));
            builder.setPhone(JsonUtil.getValueOrEmpty(object, "phone"));
            builder.setLblemail(JsonUtil.getLabelOrEmpty(object, "email"));
            builder.setEmail(JsonUtil.getValueOrEmpty(object, "email"));
            builder.setLbladdress(JsonUtil.getLabelOrEmpty(object, "Address"));
            builder.setAddress(JsonUtil.getValueOrEmpty(object, "Address"));
            builder.setLbllatitude(JsonUtil.getLabelOrEmpty(object, "Latitude"));
            builder.setLatitude(JsonUtil.getValueOrEmpty(object, "Latitude"));
            builder.setLbllongitude(JsonUtil.getLabelOrEmpty(object, "Longitude"));
            builder.setLongitude(JsonUtil.getValueOrEmpty(object, "Longitude"));
            builder.setLblemployeeId(JsonUtil.getLabelOrEmpty(object, "EmpNr"));
            builder.setEmployeeId(JsonUtil.getValueOrEmpty(object, "EmpNr"));
            builder.setPhotoUrl(JsonUtil.getValueOrEmpty(object, "PhotoUrl"));
            builder.setLblcountry(JsonUtil.getLabelOrEmpty(object, "country"));
            builder.setCountry(JsonUtil.getValueOrEmpty(object, "country"));

            // Every property has been set above, so build() finds none missing, as long as
            // JsonUtil returned non-null strings.
            return builder.build();
        }

        public abstract Agent build();
    }
}
