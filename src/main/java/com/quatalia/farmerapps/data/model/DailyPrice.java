/*
 * Holds a daily price as three label/value string pairs: start date, end date and the price
 * itself. Builder.fromJson fills the pairs from the keys PriceDateStart, PriceDateEnd and Price,
 * and Gson converts instances through the adapter that typeAdapter returns.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class DailyPrice implements Parcelable {
    @NonNull
    public abstract String lblpriceStart();

    @NonNull
    public abstract String priceStart();

    @NonNull
    public abstract String lblpriceEnd();

    @NonNull
    public abstract String priceEnd();

    @NonNull
    public abstract String lblprice();

    @NonNull
    public abstract String price();

    @AutoValue.Builder
    public static abstract class Builder {
        @NonNull
        public abstract Builder setLblpriceStart(@NonNull String lblpriceStart);

        @NonNull
        public abstract Builder setPriceStart(@NonNull String priceStart);

        @NonNull
        public abstract Builder setLblpriceEnd(@NonNull String lblpriceEnd);

        @NonNull
        public abstract Builder setPriceEnd(@NonNull String priceEnd);

        @NonNull
        public abstract Builder setLblprice(@NonNull String lblprice);

        @NonNull
        public abstract Builder setPrice(@NonNull String price);

        @NonNull
        public abstract DailyPrice build();

        /**
         * A key is used only when it is present and not JSON null, and it must then be an object
         * that holds both "label" and "value". getAsString turns a number into its text, so
         * {"Price":{"label":"Price","value":12500}} sets price to "12500". A JSON null under
         * "value" makes getAsString throw UnsupportedOperationException.
         */
        public static DailyPrice fromJson(JsonObject json) {
            Builder builder = builder();

            if(json.has("PriceDateStart") && !json.get("PriceDateStart").isJsonNull()){
                builder.setLblpriceStart(json.get("PriceDateStart").getAsJsonObject().get("label").getAsString());
                builder.setPriceStart(json.get("PriceDateStart").getAsJsonObject().get("value").getAsString());
            }
            if(json.has("PriceDateEnd") && !json.get("PriceDateEnd").isJsonNull()){
                builder.setLblpriceEnd(json.get("PriceDateEnd").getAsJsonObject().get("label").getAsString());
                builder.setPriceEnd(json.get("PriceDateEnd").getAsJsonObject().get("value").getAsString());
            }
            if(json.has("Price") && !json.get("Price").isJsonNull()){
                builder.setLblprice(json.get("Price").getAsJsonObject().get("label").getAsString());
                builder.setPrice(json.get("Price").getAsJsonObject().get("value").getAsString());
            }
            return builder.build();
        }
    }

    public static TypeAdapter<DailyPrice> typeAdapter(Gson gson) {
        return new AutoValue_DailyPrice.DailyPriceTypeAdapter(gson);
    }

    /**
     * Used by Builder.fromJson, which sets a pair only when its key is present. The properties of
     * a missing key stay as the new builder left them.
     */
    public static Builder builder() {
        return new $$AutoValue_DailyPrice.Builder();
    }
}
