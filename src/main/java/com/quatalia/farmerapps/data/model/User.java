/*
 * Holds a user profile as an immutable AutoValue object. It is built either by empty() as a blank
 * placeholder or by Builder.fromJson from a response that nests the fields under data.attributes.
 * fromJson copies the known attribute keys, falls back to data.id for user name and email, and
 * takes the token from the root object. It always sets source to "". typeAdapter hands Gson
 * serialization to UserBase.UserTypeAdapter, built with the given Gson.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class User implements Parcelable {
    public abstract String userName();
    @SerializedName(value = "farmerid", alternate = "personExtID")
    public abstract String personExtID();
    public abstract String partnerId();
    public abstract String name();
    public abstract String handphone();
    /**
     * The serialized key is avatar, with foto as an alternate; fromJson instead fills foto from
     * the picture attribute.
     */
    @SerializedName(value = "avatar", alternate = "foto")
    public abstract String foto();
    public abstract String email();
    public abstract String groupName();
    public abstract String token();
    public abstract String district();
    public abstract String subDistrict();
    public abstract String source();
    @SerializedName("VillageName")
    public abstract String villageName();
    @SerializedName("VillageID")
    public abstract String villageID();

    public static Builder builder() {
        return new AutoValue_User.Builder();
    }

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new UserBase.UserTypeAdapter(gson);
    }

    /**
     * Placeholder user with every listed field set to "" except source, which is "0". foto is also
     * set to "" here.
     */
    public static User empty(){
        // fromJson sets source to "" instead, so a parsed user and this placeholder differ in that
        // value.
        return User.builder()
                .personExtID("")
                .name("")
                .email("")
                .userName("")
                .handphone("")
                .foto("")
                .partnerId("")
                .token("")
                .district("")
                .subDistrict("")
                .source("0")
                .villageID("")
                .villageName("")
                .groupName("")
                .build();
    }

    @AutoValue.Builder
    public static abstract class Builder {
        /**
         * Expects jsonRoot.data to be an object holding an attributes object; if either is absent,
         * the chained calls throw before any field is read. Example:
         * {"token":"t","data":{"id":"7","attributes":{}}} gives userName "7", email "7",
         * personExtID "", partnerId "" and token "t".
         */
        public static User fromJson(JsonObject jsonRoot) {
            Builder builder = User.builder();

            JsonObject json = jsonRoot.getAsJsonObject("data").get("attributes").getAsJsonObject();

            // When username is absent or null, data.id is used instead; email below follows the
            // same fallback, so both can end up holding the id.
            if (json.has("username") && !json.get("username").isJsonNull()) {
                builder.userName(json.get("username").getAsString());
            } else {
                JsonObject data = jsonRoot.getAsJsonObject("data");
                if (data.has("id") && !data.get("id").isJsonNull()) {
                    builder.userName(data.get("id").getAsString());
                }
            }

            if (json.has("email") && !json.get("email").isJsonNull()) {
                builder.email(json.get("email").getAsString());
            } else {
                JsonObject data = jsonRoot.getAsJsonObject("data");
                if (data.has("id") && !data.get("id").isJsonNull()) {
                    builder.email(data.get("id").getAsString());
                }
            }

            // farmerid and partnerid are always set, falling back to "", unlike the name, phone,
            // picture and place fields, which get no setter call when missing.
            String farmerId = json.has("farmerid") && !json.get("farmerid").isJsonNull() ? json.get("farmerid").getAsString() : "";

            String partnerId = json.has("partnerid") && !json.get("partnerid").isJsonNull() ? json.get("partnerid").getAsString() : "";

            builder.personExtID(farmerId);
            builder.partnerId(partnerId);

            if (json.has("fullname") && !json.get("fullname").isJsonNull()) {
                builder.name(json.get("fullname").getAsString());
            }

            if (json.has("handphone") && !json.get("handphone").isJsonNull()) {
                builder.handphone(json.get("handphone").getAsString());
            }

            if (json.has("picture") && !json.get("picture").isJsonNull()) {
                builder.foto(json.get("picture").getAsString());
            }

            // token is read from the root object, beside data, not from attributes.
            if (jsonRoot.has("token") && !jsonRoot.get("token").isJsonNull()) {
                builder.token(jsonRoot.get("token").getAsString());
            }

            if (json.has("GroupName") && !json.get("GroupName").isJsonNull()) {
                builder.groupName(json.get("GroupName").getAsString());
            }

            if (json.has("DistrictName") && !json.get("DistrictName").isJsonNull()) {
                builder.district(json.get("DistrictName").getAsString());
            }

            if (json.has("SubDistrictName") && !json.get("SubDistrictName").isJsonNull()) {
                builder.subDistrict(json.get("SubDistrictName").getAsString());
            }

            if (json.has("VillageName") && !json.get("VillageName").isJsonNull()) {
                builder.villageName(json.get("VillageName").getAsString());
            }
            if (json.has("VillageID") && !json.get("VillageID").isJsonNull()) {
                builder.villageID(json.get("VillageID").getAsString());
            }

            // source is always "" for parsed users, whatever the response holds.
            builder.source("");
            return builder.build();
        }

        public abstract Builder userName(@NonNull String userName);

        public abstract Builder personExtID(@NonNull String personExtID);

        public abstract Builder partnerId(@NonNull String partnerId);

        public abstract Builder name(String value);

        public abstract Builder handphone(@NonNull String handphone);

        public abstract Builder foto(@NonNull String foto);

        public abstract Builder email(@NonNull String email);

        public abstract Builder token(@NonNull String token);

        public abstract Builder groupName(@NonNull String groupName);

        public abstract Builder district (@NonNull String district);

        public abstract Builder subDistrict (@NonNull String subDistrict);

        public abstract Builder source(@NonNull String source);

        public abstract Builder villageName (@NonNull String villageName);

        public abstract Builder villageID (@NonNull String villageID);

        public abstract User build();
    }
}
