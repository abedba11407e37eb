/*
 * Immutable Parcelable record of certification details (standard, holder, certification and
 * validity periods, netto, farmer premium and disbursement status), each shown with a lbl* label
 * string from the server. Builder.fromJson reads a JSON object of label/value entries into a
 * builder, and typeAdapter exposes the AutoValue-generated Gson adapter. Most entries are read by
 * direct member access, while premiumFarmer and disburseStatus go through JsonUtil.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.util.JsonUtil;

@AutoValue
public abstract class MivoTia implements Parcelable {
    /**
     * Filled from the JSON key imsid, which is spelled differently from this property.
     */
    public abstract String lblimsiid();

    @Nullable
    public abstract String imsiid();

    public abstract String lblcertStandar();

    @Nullable
    public abstract String certStandar();

    public abstract String lblcertHolder();

    @Nullable
    public abstract String certHolder();

    public abstract String lblcertStart();

    @Nullable
    public abstract String certStart();

    public abstract String lblcertEnd();

    @Nullable
    public abstract String certEnd();

    public abstract String lblvalidityStart();

    @Nullable
    public abstract String validityStart();

    public abstract String lblvalidityEnd();

    @Nullable
    public abstract String validityEnd();

    public abstract String lblnetto();

    @Nullable
    public abstract String netto();

    @Nullable
    public abstract String lblpremiumFarmer();

    @Nullable
    public abstract String premiumFarmer();

    /**
     * fromJson always sets this through JsonUtil, with no presence check and no label.
     */
    @Nullable
    public abstract String disburseStatus();


    public static TypeAdapter<MivoTia> typeAdapter(Gson gson) {
        return new AutoValue_MivoTia.MivoTiaTypeAdapter(gson);
    }

    public static MivoTia.Builder builder() {
        return new AutoValue_MivoTia.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setLblimsiid(String value);

        public abstract Builder setImsiid(String value);

        public abstract Builder setLblcertStandar(String value);

        public abstract Builder setCertStandar(String value);

        public abstract Builder setLblcertHolder(String value);

        public abstract Builder setCertHolder(String value);

        public abstract Builder setLblcertStart(String value);

        public abstract Builder setCertStart(String value);

        public abstract Builder setLblcertEnd(String value);

        public abstract Builder setCertEnd(String value);

        public abstract Builder setLblvalidityStart(String value);

        public abstract Builder setValidityStart(String value);

        public abstract Builder setLblvalidityEnd(String value);

        public abstract Builder setValidityEnd(String value);

        public abstract Builder setLblnetto(String value);

        public abstract Builder setNetto(String value);

        public abstract Builder setLblpremiumFarmer(String value);

        public abstract Builder setPremiumFarmer(String value);

        public abstract Builder setDisburseStatus(String value);

        public abstract MivoTia build();

        /**
         * Each present, non-null entry must be a JSON object with label and value members read as
         * strings. getAsJsonObject throws for a primitive or an array, and getAsString cannot run
         * if label or value is missing. Every lbl* except lblpremiumFarmer is required, so
         * AutoValue's build() rejects a payload lacking any of imsid, certStandar, certHolder,
         * certificationStart, certificationEnd, validityStart, validityEnd or netto.
         */
        public static MivoTia fromJson(@NonNull JsonObject json) {
            Builder builder = builder();
            if (json.has("imsid") && !json.get("imsid").isJsonNull()) {
                builder.setLblimsiid(json.get("imsid").getAsJsonObject().get("label").getAsString());
                builder.setImsiid(json.get("imsid").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("certStandar") && !json.get("certStandar").isJsonNull()) {
                builder.setLblcertStandar(json.get("certStandar").getAsJsonObject().get("label").getAsString());
                builder.setCertStandar(json.get("certStandar").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("certHolder") && !json.get("certHolder").isJsonNull()) {
                builder.setLblcertHolder(json.get("certHolder").getAsJsonObject().get("label").getAsString());
                builder.setCertHolder(json.get("certHolder").getAsJsonObject().get("value").getAsString());
            }

            // certificationStart and certificationEnd feed certStart and certEnd. The remaining
            // keys match their property names, except imsid.
            if (json.has("certificationStart") && !json.get("certificationStart").isJsonNull()) {
                builder.setLblcertStart(json.get("certificationStart").getAsJsonObject().get("label").getAsString());
                builder.setCertStart(json.get("certificationStart").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("certificationEnd") && !json.get("certificationEnd").isJsonNull()) {
                builder.setLblcertEnd(json.get("certificationEnd").getAsJsonObject().get("label").getAsString());
                builder.setCertEnd(json.get("certificationEnd").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("validityStart") && !json.get("validityStart").isJsonNull()) {
                builder.setLblvalidityStart(json.get("validityStart").getAsJsonObject().get("label").getAsString());
                builder.setValidityStart(json.get("validityStart").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("validityEnd") && !json.get("validityEnd").isJsonNull()) {
                builder.setLblvalidityEnd(json.get("validityEnd").getAsJsonObject().get("label").getAsString());
                builder.setValidityEnd(json.get("validityEnd").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("netto") && !json.get("netto").isJsonNull()) {
                builder.setLblnetto(json.get("netto").getAsJsonObject().get("label").getAsString());
                builder.setNetto(json.get("netto").getAsJsonObject().get("value").getAsString());
            }

            // premiumFarmer is read through JsonUtil rather than direct member access, so how a
            // missing label or value inside the entry is handled rests on JsonUtil.
            if (json.has("premiumFarmer") && !json.get("premiumFarmer").isJsonNull()) {
                builder.setLblpremiumFarmer(JsonUtil.getLabelOrEmpty(json, "premiumFarmer"));
                builder.setPremiumFarmer(JsonUtil.getValueOrEmpty(json, "premiumFarmer"));
            }

            // This is set even when disburseStatus is absent from the payload. The stored value is
            // then whatever JsonUtil returns for a missing key.
            builder.setDisburseStatus(JsonUtil.getValueOrEmpty(json, "disburseStatus"));

            return builder.build();
        }
    }
}
