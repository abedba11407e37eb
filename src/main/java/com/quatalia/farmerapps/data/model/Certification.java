/*
 * Holds one certification record as fourteen non-null strings, each value paired with a label
 * string read from the same JSON key. Builder.fromJson reads a Gson JsonObject through JsonUtil
 * label and value lookups, fills every property and builds an immutable instance. The
 * certification date can be set twice: the later block replaces the first reading when the key is
 * present and not JSON null. typeAdapter hands Gson the matching adapter, and builder() is the
 * only entry point for new builders.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.util.JsonUtil;
import com.quatalia.farmerapps.util.StringUtils;

@AutoValue
public abstract class Certification implements Parcelable {
    /**
     * Each lbl-prefixed accessor carries the label read from the same JSON key as the value
     * accessor that follows it, so the two stay paired one to one.
     */
    @NonNull
    public abstract String lblcertStandar();

    @NonNull
    public abstract String certStandar();

    @NonNull
    public abstract String lblcertHolder();

    @NonNull
    public abstract String certHolder();

    @NonNull
    public abstract String lblcertChAddress();

    @NonNull
    public abstract String certChAddress();

    @NonNull
    public abstract String lblcertValidFromToDate();

    @NonNull
    public abstract String certValidFromToDate();

    @NonNull
    public abstract String lbladdress();

    @NonNull
    public abstract String address();

    @NonNull
    public abstract String lbldistrict();

    @NonNull
    public abstract String district();

    @NonNull
    public abstract String lblprovince();

    @NonNull
    public abstract String province();

    /**
     * AutoValue's build() throws IllegalStateException if any property was never set, so every one
     * of the fourteen setters must be called before building.
     */
    @AutoValue.Builder
    public static abstract class Builder {
        @NonNull
        public abstract Builder setLblcertStandar(@NonNull String lblcertStandar);

        @NonNull
        public abstract Builder setCertStandar(@NonNull String certStandar);

        @NonNull
        public abstract Builder setLblcertHolder(@NonNull String lblcertHolder);

        @NonNull
        public abstract Builder setCertHolder(@NonNull String certHolder);

        @NonNull
        public abstract Builder setLblcertChAddress(@NonNull String lblcertChAddress);

        @NonNull
        public abstract Builder setCertChAddress(@NonNull String certChAddress);

        @NonNull
        public abstract Builder setLblcertValidFromToDate(@NonNull String lblcertValidFromToDate);

        @NonNull
        public abstract Builder setCertValidFromToDate(@NonNull String certValidFromToDate);

        @NonNull
        public abstract Builder setLbladdress(@NonNull String lbladdress);

        @NonNull
        public abstract Builder setAddress(@NonNull String address);

        @NonNull
        public abstract Builder setLbldistrict(@NonNull String lbldistrict);

        @NonNull
        public abstract Builder setDistrict(@NonNull String district);

        @NonNull
        public abstract Builder setLblprovince(@NonNull String lblprovince);

        @NonNull
        public abstract Builder setProvince(@NonNull String province);

        @NonNull
        public abstract Certification build();

        /**
         * Sets all fourteen properties, so build() cannot fail for an unset property. For address
         * and its label, StringUtils.orDefault chooses between the lookups under "address" and
         * "adress".
         */
        public static Certification fromJson(JsonObject json) {
            Builder builder = builder();

            builder.setLblcertStandar(JsonUtil.getLabelOrEmpty(json, "certStandar"));
            builder.setCertStandar(JsonUtil.getValueOrEmpty(json, "certStandar"));
            builder.setLblcertHolder(JsonUtil.getLabelOrEmpty(json, "certHolder"));
            builder.setCertHolder(JsonUtil.getValueOrEmpty(json, "certHolder"));
            builder.setLblcertChAddress(JsonUtil.getLabelOrEmpty(json, "certChAddress"));
            builder.setCertChAddress(JsonUtil.getValueOrEmpty(json, "certChAddress"));
            builder.setLblcertValidFromToDate(JsonUtil.getLabelOrEmpty(json, "certValidFromToDate"));
            builder.setCertValidFromToDate(JsonUtil.getValueOrEmpty(json, "certValidFromToDate"));
            // the address may come under the misspelled key "adress"
            builder.setLbladdress(StringUtils.orDefault(JsonUtil.getLabelOrEmpty(json, "address"), JsonUtil.getLabelOrEmpty(json, "adress")));
            builder.setAddress(StringUtils.orDefault(JsonUtil.getValueOrEmpty(json, "address"), JsonUtil.getValueOrEmpty(json, "adress")));
            builder.setLbldistrict(JsonUtil.getLabelOrEmpty(json, "district"));
            builder.setDistrict(JsonUtil.getValueOrEmpty(json, "district"));
            builder.setLblprovince(JsonUtil.getLabelOrEmpty(json, "province"));
            builder.setProvince(JsonUtil.getValueOrEmpty(json, "province"));

            // Because the builder keeps only the last value set, this block replaces the date set
            // earlier whenever the key exists and is not JSON null. A missing or null key keeps
            // the earlier result.
            if(json.has("certValidFromToDate") && !json.get("certValidFromToDate").isJsonNull()){
                if(json.get("certValidFromToDate").isJsonPrimitive()) {
                    builder.setCertValidFromToDate(JsonUtil.getValueOrEmpty(json, "certValidFromToDate"));
                } else {
                    // An object or array under the key is read with getStringOrEmpty instead of
                    // the value lookup.
                    builder.setCertValidFromToDate(JsonUtil.getStringOrEmpty(json, "certValidFromToDate"));

                }

            }
            return builder.build();
        }
    }

    /**
     * Gson calls this to get the adapter that reads and writes Certification.
     */
    public static TypeAdapter<Certification> typeAdapter(Gson gson) {
        return new CertificationAdapters.CertificationTypeAdapter(gson);
    }

    /**
     * Returns a new, empty builder on each call, and fromJson starts from one.
     */
    public static Builder builder() {
        return new $$AutoValue_Certification.Builder();
    }
}
