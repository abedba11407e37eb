/*
 * Holds one ICS record for a farmer as seven label/value string pairs, each pair taken from one
 * key of a JSON object. Builder.fromJson checks each known key, copies the label and value of
 * every key that is present and not JSON null into a fresh builder, and then builds an immutable
 * instance. Keys that are absent or JSON null leave both strings of their pair null. Instances can
 * be parcelled, and Gson reads and writes them through the adapter that typeAdapter returns.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class IcsResult implements Parcelable {

    @Nullable
    public abstract String lblfarmerId();

    @Nullable
    public abstract String farmerId();

    @Nullable
    public abstract String lblfarmerName();

    @Nullable
    public abstract String farmerName();

    @Nullable
    public abstract String lblgardenNr();

    @Nullable
    public abstract String gardenNr();

    @Nullable
    public abstract String lblsurveyNr();

    @Nullable
    public abstract String surveyNr();

    @Nullable
    public abstract String lblsurveyTxt();

    @Nullable
    public abstract String surveyTxt();

    @Nullable
    public abstract String lblicsDate();

    @Nullable
    public abstract String icsDate();

    @Nullable
    public abstract String lblicsResult();

    @Nullable
    public abstract String icsResult();



    /**
     * Gson calls this to obtain the IcsResultBase adapter that reads and writes this type.
     */
    public static TypeAdapter<IcsResult> typeAdapter(Gson gson) {
        return new IcsResultBase.IcsResultTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_IcsResult.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setLblfarmerId(String value);

        public abstract Builder setFarmerId(String value);

        public abstract Builder setLblfarmerName(String value);

        public abstract Builder setFarmerName(String value);

        public abstract Builder setLblgardenNr(String value);

        public abstract Builder setGardenNr(String value);

        public abstract Builder setLblsurveyNr(String value);

        public abstract Builder setSurveyNr(String value);

        public abstract Builder setLblsurveyTxt(String value);

        public abstract Builder setSurveyTxt(String value);

        public abstract Builder setLblicsDate(String value);

        public abstract Builder setIcsDate(String value);

        public abstract Builder setLblicsResult(String value);

        public abstract Builder setIcsResult(String value);


        public abstract IcsResult build();

        /**
         * Called as IcsResult.Builder.fromJson(json); builder() here resolves to the enclosing
         * IcsResult.builder(), so each call starts from an empty builder. Each key must hold an
         * object with string members label and value. For example,
         * {"GardenNr":{"label":"Garden","value":"3"}} gives lblgardenNr "Garden" and gardenNr "3".
         * A key holding a non-object, or an object lacking label or value, makes the call throw.
         */
        public static IcsResult fromJson(JsonObject json){
            Builder builder = builder();
            if (json.has("FarmerID") && !json.get("FarmerID").isJsonNull()) {
                builder.setLblfarmerId(json.get("FarmerID").getAsJsonObject().get("label").getAsString());
                builder.setFarmerId(json.get("FarmerID").getAsJsonObject().get("value").getAsString());
            }
            if (json.has("FarmerName") && !json.get("FarmerName").isJsonNull()) {
                builder.setLblfarmerName(json.get("FarmerName").getAsJsonObject().get("label").getAsString());
                builder.setFarmerName(json.get("FarmerName").getAsJsonObject().get("value").getAsString());
            }
            if (json.has("GardenNr") && !json.get("GardenNr").isJsonNull()) {
                builder.setLblgardenNr(json.get("GardenNr").getAsJsonObject().get("label").getAsString());
                builder.setGardenNr(json.get("GardenNr").getAsJsonObject().get("value").getAsString());
            }
            if (json.has("SurveyNr") && !json.get("SurveyNr").isJsonNull()) {
                builder.setLblsurveyNr(json.get("SurveyNr").getAsJsonObject().get("label").getAsString());
                builder.setSurveyNr(json.get("SurveyNr").getAsJsonObject().get("value").getAsString());
            }
            if (json.has("SurveyTxt") && !json.get("SurveyTxt").isJsonNull()) {
                builder.setLblsurveyTxt(json.get("SurveyTxt").getAsJsonObject().get("label").getAsString());
                builder.setSurveyTxt(json.get("SurveyTxt").getAsJsonObject().get("value").getAsString());
            }
            if (json.has("ICSDate") && !json.get("ICSDate").isJsonNull()) {
                builder.setLblicsDate(json.get("ICSDate").getAsJsonObject().get("label").getAsString());
                builder.setIcsDate(json.get("ICSDate").getAsJsonObject().get("value").getAsString());
            }
            // The StatusAudit key feeds the icsResult pair and ICSDate feeds icsDate; the other
            // keys match their property names apart from capitalisation.
            if (json.has("StatusAudit") && !json.get("StatusAudit").isJsonNull()) {
                builder.setLblicsResult(json.get("StatusAudit").getAsJsonObject().get("label").getAsString());
                builder.setIcsResult(json.get("StatusAudit").getAsJsonObject().get("value").getAsString());
            }




            return builder.build();
        }
    }

}
