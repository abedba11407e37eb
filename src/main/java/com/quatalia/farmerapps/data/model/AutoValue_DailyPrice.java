/*
 * Moves one DailyPrice, price, priceStart, priceEnd and their three lbl counterparts, all strings,
 * through an Android Parcel and through JSON. writeToParcel and CREATOR are linked only by
 * position, while the nested DailyPriceTypeAdapter links each value to a JSON key spelled like its
 * property and hands value conversion to one Gson instance.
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
 * The concrete DailyPrice the Builder makes, parcelled property by property, with its Gson adapter.
 */
final class AutoValue_DailyPrice extends $$AutoValue_DailyPrice {
    /**
     * Six positional Strings; swapping two would compile and silently exchange their values on
     * both paths.
     */
    AutoValue_DailyPrice(String price, String priceStart, String priceEnd, String lblprice, String lblpriceStart, String lblpriceEnd) {
        super(price, priceStart, priceEnd, lblprice, lblpriceStart, lblpriceEnd);
    }

    public static final Parcelable.Creator<AutoValue_DailyPrice> CREATOR = new Parcelable.Creator<AutoValue_DailyPrice>() {
        // Each readValue consumes one type-tagged entry, so null prices survive; a non-String in
        // any slot fails its cast with ClassCastException.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_DailyPrice createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_DailyPrice(
                    (String) in.readValue(DailyPrice.class.getClassLoader()),
                    (String) in.readValue(DailyPrice.class.getClassLoader()),
                    (String) in.readValue(DailyPrice.class.getClassLoader()),
                    (String) in.readValue(DailyPrice.class.getClassLoader()),
                    (String) in.readValue(DailyPrice.class.getClassLoader()),
                    (String) in.readValue(DailyPrice.class.getClassLoader()));
        }

        @Override
        public AutoValue_DailyPrice[] newArray(int size) {
            return new AutoValue_DailyPrice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is unused; the plain values precede the lbl ones, as in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(price());
        dest.writeValue(priceStart());
        dest.writeValue(priceEnd());
        dest.writeValue(lblprice());
        dest.writeValue(lblpriceStart());
        dest.writeValue(lblpriceEnd());
    }

    /** Reads and writes DailyPrice as a JSON object, each property under its own name. */
    static final class DailyPriceTypeAdapter extends TypeAdapter<DailyPrice> {
        /**
         * The adapter's only state; its settings govern how each property is converted and whether
         * null keys are written.
         */
        private final Gson gson;

        DailyPriceTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null DailyPrice becomes JSON null; otherwise all six keys are placed in a tree first,
         * a null property as JsonNull, and the tree is then written in one call.
         */
        @Override
        public void write(JsonWriter out, DailyPrice value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            o.add("price", gson.toJsonTree(value.price()));
            o.add("priceStart", gson.toJsonTree(value.priceStart()));
            o.add("priceEnd", gson.toJsonTree(value.priceEnd()));
            o.add("lblprice", gson.toJsonTree(value.lblprice()));
            o.add("lblpriceStart", gson.toJsonTree(value.lblpriceStart()));
            o.add("lblpriceEnd", gson.toJsonTree(value.lblpriceEnd()));
            gson.toJson(o, out);
        }

        /**
         * JSON null gives null, and a non-object makes getAsJsonObject throw
         * IllegalStateException. An object such as {"price": 1500} gives price "1500", since Gson
         * reads a number as its text when a String is asked for, with the other five null.
         */
        @Override
        public DailyPrice read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            String price = get(o, "price", String.class);
            String priceStart = get(o, "priceStart", String.class);
            String priceEnd = get(o, "priceEnd", String.class);
            String lblprice = get(o, "lblprice", String.class);
            String lblpriceStart = get(o, "lblpriceStart", String.class);
            String lblpriceEnd = get(o, "lblpriceEnd", String.class);
            return new AutoValue_DailyPrice(price, priceStart, priceEnd, lblprice, lblpriceStart, lblpriceEnd);
        }

        /**
         * Treats an absent key and an explicit JSON null alike, returning null without calling
         * Gson.
         */
        private <T> T get(JsonObject o, String key, java.lang.reflect.Type type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.<T>fromJson(v, type);
        }
    }
}
