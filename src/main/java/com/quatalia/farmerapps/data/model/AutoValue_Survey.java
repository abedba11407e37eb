/*
 * Holds twelve String properties of a Survey, six values followed by six matching lbl values, and
 * converts them through an Android Parcel and through JSON. writeToParcel and CREATOR use one
 * positional order, the constructor's, while the nested GsonTypeAdapter uses each property's name
 * as its JSON key. Both routes end in the same constructor, which passes everything to
 * $$AutoValue_Survey, so adding a property means adding it to the constructor, to both parcel
 * lists and to both adapter methods.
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
 * The concrete Survey the Builder makes, parcelled property by property, with its Gson adapter.
 */
final class AutoValue_Survey extends $$AutoValue_Survey {
    AutoValue_Survey(String name, String farmSize, String averageYield, String production, String productiveTree, String noOfGarden, String lblname, String lblfarmSize, String lblaverageYield, String lblproduction, String lblproductiveTree, String lblnoOfGarden) {
        super(name, farmSize, averageYield, production, productiveTree, noOfGarden, lblname, lblfarmSize, lblaverageYield, lblproduction, lblproductiveTree, lblnoOfGarden);
    }

    public static final Parcelable.Creator<AutoValue_Survey> CREATOR = new Parcelable.Creator<AutoValue_Survey>() {
        // With all twelve casts being String, a read sequence out of step with writeToParcel gives
        // no error and leaves, for example, farmSize holding the name value.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Survey createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Survey(
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()),
                    (String) in.readValue(Survey.class.getClassLoader()));
        }

        @Override
        public AutoValue_Survey[] newArray(int size) {
            return new AutoValue_Survey[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused and the values are written as they are, so null properties go into the
     * parcel as null tags.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name());
        dest.writeValue(farmSize());
        dest.writeValue(averageYield());
        dest.writeValue(production());
        dest.writeValue(productiveTree());
        dest.writeValue(noOfGarden());
        dest.writeValue(lblname());
        dest.writeValue(lblfarmSize());
        dest.writeValue(lblaverageYield());
        dest.writeValue(lblproduction());
        dest.writeValue(lblproductiveTree());
        dest.writeValue(lblnoOfGarden());
    }

    /** Reads and writes Survey as a JSON object, each property under its own name. */
    static final class GsonTypeAdapter extends TypeAdapter<Survey> {
        /**
         * Shared Gson that converts each property, so its registered adapters and settings decide
         * how every String is read and written.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes JSON null for a null Survey; otherwise builds a JsonObject with all twelve keys,
         * where a null property becomes a JSON null member, and serializes that tree to out.
         */
        @Override
        public void write(JsonWriter out, Survey value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            o.add("name", gson.toJsonTree(value.name()));
            o.add("farmSize", gson.toJsonTree(value.farmSize()));
            o.add("averageYield", gson.toJsonTree(value.averageYield()));
            o.add("production", gson.toJsonTree(value.production()));
            o.add("productiveTree", gson.toJsonTree(value.productiveTree()));
            o.add("noOfGarden", gson.toJsonTree(value.noOfGarden()));
            o.add("lblname", gson.toJsonTree(value.lblname()));
            o.add("lblfarmSize", gson.toJsonTree(value.lblfarmSize()));
            o.add("lblaverageYield", gson.toJsonTree(value.lblaverageYield()));
            o.add("lblproduction", gson.toJsonTree(value.lblproduction()));
            o.add("lblproductiveTree", gson.toJsonTree(value.lblproductiveTree()));
            o.add("lblnoOfGarden", gson.toJsonTree(value.lblnoOfGarden()));
            gson.toJson(o, out);
        }

        /**
         * Consumes exactly one JSON value from in; null input returns null, and a value that is
         * not an object makes getAsJsonObject throw IllegalStateException rather than return a
         * partly filled Survey.
         */
        @Override
        public Survey read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            // Each key is looked up on its own, so members may come in any order, unknown members
            // are ignored, and a missing key such as noOfGarden simply leaves that property null.
            String name = get(o, "name", String.class);
            String farmSize = get(o, "farmSize", String.class);
            String averageYield = get(o, "averageYield", String.class);
            String production = get(o, "production", String.class);
            String productiveTree = get(o, "productiveTree", String.class);
            String noOfGarden = get(o, "noOfGarden", String.class);
            String lblname = get(o, "lblname", String.class);
            String lblfarmSize = get(o, "lblfarmSize", String.class);
            String lblaverageYield = get(o, "lblaverageYield", String.class);
            String lblproduction = get(o, "lblproduction", String.class);
            String lblproductiveTree = get(o, "lblproductiveTree", String.class);
            String lblnoOfGarden = get(o, "lblnoOfGarden", String.class);
            return new AutoValue_Survey(name, farmSize, averageYield, production, productiveTree, noOfGarden, lblname, lblfarmSize, lblaverageYield, lblproduction, lblproductiveTree, lblnoOfGarden);
        }

        /**
         * Returns null for an absent or JSON-null member and otherwise converts it with the shared
         * Gson; a numeric member such as {"farmSize": 2} becomes the String "2", while an object
         * member fails the String conversion with a JsonSyntaxException.
         */
        private <T> T get(JsonObject o, String key, java.lang.reflect.Type type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.<T>fromJson(v, type);
        }
    }
}
