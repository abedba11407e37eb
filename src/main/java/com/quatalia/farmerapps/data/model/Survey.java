/*
 * Immutable survey record made of six label/value string pairs, where each label holds display
 * text and its partner holds the value for one survey field. Instances come from the
 * AutoValue-generated builder, either directly, through the Gson adapter, or through
 * Builder.fromJson, which maps a JSON object whose keys each hold a label and value object. The
 * class is Parcelable, so a built record can be passed between Android components.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Survey implements Parcelable {

    /**
     * Each lbl-prefixed property is the label paired with the unprefixed property after it; in
     * fromJson both come from the same JSON key.
     */
    public abstract String lblname();

    public abstract String name();

    public abstract String lblfarmSize();

    public abstract String farmSize();

    public abstract String lblaverageYield();

    public abstract String averageYield();

    public abstract String lblproduction();

    public abstract String production();

    public abstract String lblproductiveTree();

    public abstract String productiveTree();

    public abstract String lblnoOfGarden();

    public abstract String noOfGarden();

    /**
     * Returns the Gson adapter generated with the class, which reads and writes Survey by property
     * name and is separate from fromJson.
     */
    public static TypeAdapter<Survey> typeAdapter(Gson gson) {
        return new AutoValue_Survey.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_Survey.Builder();
    }
    /**
     * AutoValue builder: build() rejects any property left unset, and the setters reject null, so
     * all twelve setters must get non-null strings before building.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setLblname(String val);
        public abstract Builder setName(String val);

        public abstract Builder setLblfarmSize(String val);
        public abstract Builder setFarmSize(String val);

        public abstract Builder setLblaverageYield(String val);
        public abstract Builder setAverageYield(String val);

        public abstract Builder setLblproduction(String val);
        public abstract Builder setProduction(String val);

        public abstract Builder setLblproductiveTree(String val);
        public abstract Builder setProductiveTree(String val);

        public abstract Builder setLblnoOfGarden(String val);
        public abstract Builder setNoOfGarden(String val);

        public abstract Survey build();

        /**
         * Expects each of the six keys to map to an object with label and value members, for
         * example {"name":{"label":"Name","value":"X"}}, which gives lblname "Name" and name "X".
         */
        public static Survey fromJson(JsonObject jsonObject) {
            Builder builder = Survey.builder();
            try {
                // A missing or JSON-null key is skipped, which leaves both of its properties unset
                // and makes the final build() throw.
                if (jsonObject.has("name") && !jsonObject.get("name").isJsonNull()) {
                    // getAsJsonObject, get or getAsString throws if the key holds no object or its
                    // label or value member is absent; the catch below absorbs that and stops at
                    // the failing field.
                    builder.setLblname(jsonObject.get("name").getAsJsonObject().get("label").getAsString());
                    builder.setName(jsonObject.get("name").getAsJsonObject().get("value").getAsString());
                }

                if (jsonObject.has("farmSize") && !jsonObject.get("farmSize").isJsonNull()) {
                    builder.setLblfarmSize(jsonObject.get("farmSize").getAsJsonObject().get("label").getAsString());
                    builder.setFarmSize(jsonObject.get("farmSize").getAsJsonObject().get("value").getAsString());
                }

                if (jsonObject.has("averageYield") && !jsonObject.get("averageYield").isJsonNull()) {
                    builder.setLblaverageYield(jsonObject.get("averageYield").getAsJsonObject().get("label").getAsString());
                    builder.setAverageYield(jsonObject.get("averageYield").getAsJsonObject().get("value").getAsString());
                }

                if (jsonObject.has("production") && !jsonObject.get("production").isJsonNull()) {
                    builder.setLblproduction(jsonObject.get("production").getAsJsonObject().get("label").getAsString());
                    builder.setProduction(jsonObject.get("production").getAsJsonObject().get("value").getAsString());
                }

                if (jsonObject.has("productiveTree") && !jsonObject.get("productiveTree").isJsonNull()) {
                    builder.setLblproductiveTree(jsonObject.get("productiveTree").getAsJsonObject().get("label").getAsString());
                    builder.setProductiveTree(jsonObject.get("productiveTree").getAsJsonObject().get("value").getAsString());
                }

                if (jsonObject.has("noOfGarden") && !jsonObject.get("noOfGarden").isJsonNull()) {
                    builder.setLblnoOfGarden(jsonObject.get("noOfGarden").getAsJsonObject().get("label").getAsString());
                    builder.setNoOfGarden(jsonObject.get("noOfGarden").getAsJsonObject().get("value").getAsString());
                }


            } catch (Exception e) {
                // Parsing errors are only logged; fields set before the error keep their values
                // and the later ones stay unset.
                e.printStackTrace();
            }
            // Reached even after a caught error, so an incomplete builder makes this call throw
            // instead of returning a partial Survey.
            return builder.build();
        }
    }
}
