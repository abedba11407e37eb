/*
 * Holds one partner record as an immutable, Parcelable AutoValue type. Most of its data comes in
 * pairs: a non-null lbl-prefixed label string and a nullable value string, with userName and
 * status standing alone. Builder.fromJson fills every pair from one JsonObject through JsonUtil,
 * reading the same key for both the label half and the value half. typeAdapter hands Gson a
 * separate adapter for the same type. Code here creates instances only through builder(), and
 * build() needs every label property to have been set.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.util.JsonUtil;

@AutoValue public abstract class Partner implements Parcelable {
    public abstract String lbltraderID();

    @Nullable
    public abstract String traderID();

    @Nullable
    public abstract String userName();

    public abstract String lbltrader();

    @Nullable
    public abstract String trader();

    public abstract String lblgender();

    @Nullable
    public abstract String gender();

    public abstract String lbleducation();

    @Nullable
    public abstract String education();

    public abstract String lblcompanyName();

    @Nullable
    public abstract String companyName();

    public abstract String lbladdress();

    @Nullable
    public abstract String address();

    @Nullable
    public abstract String status();

    public abstract String lblcompanyEstablished();

    @Nullable
    public abstract String companyEstablished();

    public abstract String lbldistrict();

    @Nullable
    public abstract String district();

    public abstract String lblsubDistrict();

    @Nullable
    public abstract String subDistrict();

    public abstract String lblvillage();

    @Nullable
    public abstract String village();

    public abstract String lbllatitude();

    @Nullable
    public abstract String latitude();

    public abstract String lbllongitude();

    @Nullable
    public abstract String longitude();

    public abstract String lblphone();

    @Nullable
    public abstract String phone();

    public abstract String lblsupplychainID();

    @Nullable
    public abstract String supplychainID();

    /**
     * Gson hook returning PartnerJsonAdapters.PartnerTypeAdapter, a second JSON route beside
     * Builder.fromJson. The two share no code in this class, so a key renamed in one is not seen
     * by the other.
     */
    public static TypeAdapter<Partner> typeAdapter(Gson gson) {
        return new PartnerJsonAdapters.PartnerTypeAdapter(gson);
    }

    /**
     * Each label/value pair has two setters, and fromJson calls all of them. Adding a property
     * therefore needs an accessor above, a setter here and a line in fromJson.
     */
    @AutoValue.Builder public abstract static class Builder {
        public abstract Builder setLbltraderID(String lbltraderID);

        public abstract Builder setTraderID(String traderID);

        public abstract Builder setUserName(String userName);

        public abstract Builder setLbltrader(String lbltrader);

        public abstract Builder setTrader(String trader);

        public abstract Builder setLblgender(String lblgender);

        public abstract Builder setGender(String gender);

        public abstract Builder setLbleducation(String lbleducation);

        public abstract Builder setEducation(String education);

        public abstract Builder setLblcompanyName(String lblcompanyName);

        public abstract Builder setCompanyName(String companyName);

        public abstract Builder setLbladdress(String lbladdress);

        public abstract Builder setAddress(String address);

        public abstract Builder setStatus(String status);

        public abstract Builder setLblcompanyEstablished(String lblcompanyEstablished);

        public abstract Builder setCompanyEstablished(String companyEstablished);

        public abstract Builder setLbldistrict(String lbldistrict);

        public abstract Builder setDistrict(String district);

        public abstract Builder setLblsubDistrict(String lblsubDistrict);

        public abstract Builder setSubDistrict(String subDistrict);

        public abstract Builder setLblvillage(String lblvillage);

        public abstract Builder setVillage(String village);

        public abstract Builder setLbllatitude(String lbllatitude);

        public abstract Builder setLatitude(String latitude);

        public abstract Builder setLbllongitude(String lbllongitude);

        public abstract Builder setLongitude(String longitude);

        public abstract Builder setLblphone(String lblphone);

        public abstract Builder setPhone(String phone);

        public abstract Builder setLblsupplychainID(String lblsupplychainID);

        public abstract Builder setSupplychainID(String supplychainID);

        /**
         * Builds a Partner by reading each server key twice, once for its label and once for its
         * value. Keys must match exactly as written, including case and spaces, e.g. "Company
         * Name" and "SubDistrict".
         */
        public static Partner fromJson(JsonObject jsonObject) {
            // Resolves to the outer Partner.builder(), which this static nested method can call
            // unqualified.
            Builder builder = builder();
            builder.setLbltraderID(JsonUtil.getLabelOrEmpty(jsonObject, "TraderID"));
            builder.setTraderID(JsonUtil.getValueOrEmpty(jsonObject, "TraderID"));

            // The "UserName" value is read first and unconditionally, then passed as the default
            // for the "Username" lookup. For example, a payload with only a "UserName" entry
            // supplies its value through that default. userName has no label counterpart.
            String usernameVal = JsonUtil.getValueOrDefault(jsonObject, "Username",JsonUtil.getValueOrEmpty(jsonObject, "UserName"));
            builder.setUserName(usernameVal);

            builder.setLbltrader(JsonUtil.getLabelOrEmpty(jsonObject, "Trader"));
            builder.setTrader(JsonUtil.getValueOrEmpty(jsonObject, "Trader"));

            builder.setLblgender(JsonUtil.getLabelOrEmpty(jsonObject, "Gender"));
            builder.setGender(JsonUtil.getValueOrEmpty(jsonObject, "Gender"));

            builder.setLbleducation(JsonUtil.getLabelOrEmpty(jsonObject, "Education"));
            builder.setEducation(JsonUtil.getValueOrEmpty(jsonObject, "Education"));

            builder.setLblcompanyName(JsonUtil.getLabelOrEmpty(jsonObject, "Company Name"));
            builder.setCompanyName(JsonUtil.getValueOrEmpty(jsonObject, "Company Name"));

            builder.setLbladdress(JsonUtil.getLabelOrEmpty(jsonObject, "Address"));
            builder.setAddress(JsonUtil.getValueOrEmpty(jsonObject, "Address"));

            // Status is read with getStringOrEmpty rather than the label/value readers and has no
            // lbl property.
            builder.setStatus(JsonUtil.getStringOrEmpty(jsonObject, "Status"));

            builder.setLblcompanyEstablished(JsonUtil.getLabelOrEmpty(jsonObject, "Company Established"));
            builder.setCompanyEstablished(JsonUtil.getValueOrEmpty(jsonObject, "Company Established"));
            builder.setLbldistrict(JsonUtil.getLabelOrEmpty(jsonObject, "District"));
            builder.setDistrict(JsonUtil.getValueOrEmpty(jsonObject, "District"));
            builder.setLblsubDistrict(JsonUtil.getLabelOrEmpty(jsonObject, "SubDistrict"));
            builder.setSubDistrict(JsonUtil.getValueOrEmpty(jsonObject, "SubDistrict"));
            builder.setLblvillage(JsonUtil.getLabelOrEmpty(jsonObject, "Village"));
            builder.setVillage(JsonUtil.getValueOrEmpty(jsonObject, "Village"));

            builder.setLbllatitude(JsonUtil.getLabelOrEmpty(jsonObject, "Latitude"));
            builder.setLatitude(JsonUtil.getValueOrEmpty(jsonObject, "Latitude"));

            builder.setLbllongitude(JsonUtil.getLabelOrEmpty(jsonObject, "Longitude"));
            builder.setLongitude(JsonUtil.getValueOrEmpty(jsonObject, "Longitude"));

            builder.setLblphone(JsonUtil.getLabelOrEmpty(jsonObject, "Phone"));
            builder.setPhone(JsonUtil.getValueOrEmpty(jsonObject, "Phone"));

            builder.setLblsupplychainID(JsonUtil.getLabelOrEmpty(jsonObject, "SupplychainID"));
            builder.setSupplychainID(JsonUtil.getValueOrEmpty(jsonObject, "SupplychainID"));
            // Succeeds only if every JsonUtil label reader above returned a non-null string,
            // because the lbl setters accept no null.
            return builder.build();

        }

        public abstract Partner build();
    }

    /**
     * Entry point for all Builder use, including fromJson; returns AutoValue's builder
     * implementation for Partner.
     */
    public static Builder builder() {
        return new $$AutoValue_Partner.Builder();
    }
}
