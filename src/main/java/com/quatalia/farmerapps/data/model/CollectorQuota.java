/*
 * Holds a collector quota as two label/value string pairs, one for the date and one for the
 * amount. Builder.fromJson builds it from JSON, and Gson converts it through typeAdapter.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class CollectorQuota implements Parcelable {
    @NonNull
    public abstract String lbldate();

    @NonNull
    public abstract String date();

    @NonNull
    public abstract String lblquota();

    @NonNull
    public abstract String quota();

    @AutoValue.Builder
    public static abstract class Builder {
        @NonNull
        public abstract Builder setLbldate(@NonNull String lbldate);

        @NonNull
        public abstract Builder setDate(@NonNull String date);

        @NonNull
        public abstract Builder setLblquota(@NonNull String lblquota);

        @NonNull
        public abstract Builder setQuota(@NonNull String quota);

        @NonNull
        public abstract CollectorQuota build();

        /**
         * A key is read only when it is present and not JSON null, and it must then be an object
         * with both "label" and "value". If a member is missing, get returns null and getAsString
         * throws NullPointerException. Label and value come from one key, so a pair is set
         * together or not at all. For {"Quota":{"label":"Quota","value":150}}, getAsString turns
         * the number into the quota "150".
         */
        public static CollectorQuota fromJson(JsonObject json) {
            Builder builder = builder();

            if(json.has("QuotaDate") && !json.get("QuotaDate").isJsonNull()){
                builder.setLbldate(json.get("QuotaDate").getAsJsonObject().get("label").getAsString());
                builder.setDate(json.get("QuotaDate").getAsJsonObject().get("value").getAsString());
            }
            if(json.has("Quota") && !json.get("Quota").isJsonNull()){
                builder.setLblquota(json.get("Quota").getAsJsonObject().get("label").getAsString());
                builder.setQuota(json.get("Quota").getAsJsonObject().get("value").getAsString());
            }
            return builder.build();
        }
    }

    /**
     * Returns a new adapter bound to the given Gson instance on each call.
     */
    public static TypeAdapter<CollectorQuota> typeAdapter(Gson gson) {
        return new CollectorQuotaAdapters.CollectorQuotaTypeAdapter(gson);
    }

    public static Builder builder() {
        return new $$AutoValue_CollectorQuota.Builder();
    }
}
