/*
 * Holds six String properties of a SplitPaymentDetail and converts them two ways: through an
 * Android Parcel via writeToParcel and CREATOR, and to and from JSON through the nested
 * GsonTypeAdapter. Both routes build instances with the same constructor, which passes the values
 * to $$AutoValue_SplitPaymentDetail. The parcel path depends on position, while the JSON path
 * depends on exact, case-sensitive keys that match the property names.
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
 * The concrete SplitPaymentDetail the Builder makes, parcelled property by property, with its Gson adapter.
 */
final class AutoValue_SplitPaymentDetail extends $$AutoValue_SplitPaymentDetail {
    AutoValue_SplitPaymentDetail(String DisburseAmount, String PaymentDetailID, String PaymentLabel, String PaymentMethod, String ServiceCharge, String TotalDisburse) {
        super(DisburseAmount, PaymentDetailID, PaymentLabel, PaymentMethod, ServiceCharge, TotalDisburse);
    }

    public static final Parcelable.Creator<AutoValue_SplitPaymentDetail> CREATOR = new Parcelable.Creator<AutoValue_SplitPaymentDetail>() {
        // Reads go by position and all six are Strings, so a mismatch with writeToParcel would
        // swap, for example, ServiceCharge and TotalDisburse without any error.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_SplitPaymentDetail createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_SplitPaymentDetail(
                    (String) in.readValue(SplitPaymentDetail.class.getClassLoader()),
                    (String) in.readValue(SplitPaymentDetail.class.getClassLoader()),
                    (String) in.readValue(SplitPaymentDetail.class.getClassLoader()),
                    (String) in.readValue(SplitPaymentDetail.class.getClassLoader()),
                    (String) in.readValue(SplitPaymentDetail.class.getClassLoader()),
                    (String) in.readValue(SplitPaymentDetail.class.getClassLoader()));
        }

        @Override
        public AutoValue_SplitPaymentDetail[] newArray(int size) {
            return new AutoValue_SplitPaymentDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(DisburseAmount());
        dest.writeValue(PaymentDetailID());
        dest.writeValue(PaymentLabel());
        dest.writeValue(PaymentMethod());
        dest.writeValue(ServiceCharge());
        dest.writeValue(TotalDisburse());
    }

    /** Reads and writes SplitPaymentDetail as a JSON object, each property under its own name. */
    static final class GsonTypeAdapter extends TypeAdapter<SplitPaymentDetail> {
        /**
         * Gson used for every nested conversion, so each String property is handled by whatever
         * adapters and settings this instance was built with.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * A null value is written as JSON null; otherwise the whole object is first built as a
         * tree, where a null property becomes a JSON null member, and is then written in one call.
         */
        @Override
        public void write(JsonWriter out, SplitPaymentDetail value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            o.add("DisburseAmount", gson.toJsonTree(value.DisburseAmount()));
            o.add("PaymentDetailID", gson.toJsonTree(value.PaymentDetailID()));
            o.add("PaymentLabel", gson.toJsonTree(value.PaymentLabel()));
            o.add("PaymentMethod", gson.toJsonTree(value.PaymentMethod()));
            o.add("ServiceCharge", gson.toJsonTree(value.ServiceCharge()));
            o.add("TotalDisburse", gson.toJsonTree(value.TotalDisburse()));
            gson.toJson(o, out);
        }

        /**
         * Reads the whole next JSON value before looking at it, so JSON null yields null, and any
         * non-object value, such as an array, makes getAsJsonObject throw IllegalStateException.
         */
        @Override
        public SplitPaymentDetail read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            // Missing keys and explicit nulls both yield null; keys are matched exactly, so a
            // member named disburseAmount is ignored and DisburseAmount stays null.
            String DisburseAmount = get(o, "DisburseAmount", String.class);
            String PaymentDetailID = get(o, "PaymentDetailID", String.class);
            String PaymentLabel = get(o, "PaymentLabel", String.class);
            String PaymentMethod = get(o, "PaymentMethod", String.class);
            String ServiceCharge = get(o, "ServiceCharge", String.class);
            String TotalDisburse = get(o, "TotalDisburse", String.class);
            return new AutoValue_SplitPaymentDetail(DisburseAmount, PaymentDetailID, PaymentLabel, PaymentMethod, ServiceCharge, TotalDisburse);
        }

        /**
         * Converts one member to the given type; for example {"ServiceCharge": 2500} gives the
         * String "2500", since Gson's String conversion accepts a JSON number.
         */
        private <T> T get(JsonObject o, String key, java.lang.reflect.Type type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.<T>fromJson(v, type);
        }
    }
}
