package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import serialization.Column;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class User implements Parcelable {
    public abstract String userName();
    @Column(value = "farmerid", alternate = "personExtID")
    public abstract String personExtID();
    public abstract String partnerId();
    public abstract String name();
    public abstract String handphone();
    @Column(value = "avatar", alternate = "foto")
    public abstract String foto();
    public abstract String email();
    public abstract String groupName();
    public abstract String token();
    public abstract String district();
    public abstract String subDistrict();
    public abstract String source();
    @Column("VillageName")
    public abstract String villageName();
    @Column("VillageID")
    public abstract String villageID();

    public static Builder builder() {
        return new AutoValue_User.Builder();
    }

    public static TypeAdapter<User> typeAdapter(Gson gson) {
        return new AutoValue_User.GsonTypeAdapter(gson);
    }

    /**
     * Placeholder user with every listed field set to "" except source, which is "0". foto is not
     * set here.
     */
    public static User empty(){
        return User.builder()
                .personExtID("")
                .name("")
                .email("")
                .userName("")
                .handphone("")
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
         * Expects data.attributes to be an object, with token read from the root level rather than
         * from attributes. A missing data member makes the first line throw.
         */
        public static User fromJson(JsonObject jsonRoot) {
            Builder builder = User.builder();

            JsonObject json = jsonRoot.getAsJsonObject("data").D("attributes").getAsJsonObject();

            // When username is absent, data.id is used as the user name.
            if (json.has("username") && !json.D("username").s()) {
                builder.userName(json.D("username").getAsString());
            } else {
                JsonObject data = jsonRoot.getAsJsonObject("data");
                if (data.has("id") && !data.D("id").s()) {
                    builder.userName(data.D("id").getAsString());
                }
            }

            // Email falls back to the same data.id, so userName and email can hold the same value.
            if (json.has("email") && !json.D("email").s()) {
                builder.email(json.D("email").getAsString());
            } else {
                JsonObject data = jsonRoot.getAsJsonObject("data");
                if (data.has("id") && !data.D("id").s()) {
                    builder.email(data.D("id").getAsString());
                }
            }

            // farmerid and partnerid are always set, becoming "" when absent, unlike the other
            // attributes, which are left unset.
            String farmerId = json.has("farmerid") && !json.D("farmerid").s() ? json.D("farmerid").getAsString() : "";

            String partnerId = json.has("partnerid") && !json.D("partnerid").s() ? json.D("partnerid").getAsString() : "";

            builder.personExtID(farmerId);
            builder.partnerId(partnerId);

            if (json.has("fullname") && !json.D("fullname").s()) {
                builder.name(json.D("fullname").getAsString());
            }

            if (json.has("handphone") && !json.D("handphone").s()) {
                builder.handphone(json.D("handphone").getAsString());
            }

            if (json.has("picture") && !json.D("picture").s()) {
                builder.foto(json.D("picture").getAsString());
            }

            if (jsonRoot.has("token") && !jsonRoot.D("token").s()) {
                builder.token(jsonRoot.D("token").getAsString());
            }

            if (json.has("GroupName") && !json.D("GroupName").s()) {
                builder.groupName(json.D("GroupName").getAsString());
            }

            if (json.has("DistrictName") && !json.D("DistrictName").s()) {
                builder.district(json.D("DistrictName").getAsString());
            }

            if (json.has("SubDistrictName") && !json.D("SubDistrictName").s()) {
                builder.subDistrict(json.D("SubDistrictName").getAsString());
            }

            if (json.has("VillageName") && !json.D("VillageName").s()) {
                builder.villageName(json.D("VillageName").getAsString());
            }
            if (json.has("VillageID") && !json.D("VillageID").s()) {
                builder.villageID(json.D("VillageID").getAsString());
            }

            // Users built from JSON always get source "", whereas empty() uses "0".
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
