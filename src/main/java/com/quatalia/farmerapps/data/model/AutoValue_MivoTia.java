/*
 * Gives MivoTia a parcel form and a JSON form over the same nineteen string properties. They come
 * as nine lbl/value pairs, from lblimsiid with imsiid through lblpremiumFarmer with premiumFarmer,
 * followed by a lone disburseStatus. writeToParcel and CREATOR.createFromParcel move them through
 * an Android Parcel by position, and MivoTiaTypeAdapter moves them through a JSON object by key.
 * Both paths rebuild through the constructor, which forwards to $$AutoValue_MivoTia. Its parameter
 * order must therefore match the parcel order and the argument list at the end of read.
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
 * The concrete MivoTia the Builder makes, parcelled property by property, with its Gson adapter.
 */
final class AutoValue_MivoTia extends $$AutoValue_MivoTia {
    /**
     * disburseStatus, the last parameter, has no lbl partner, which is why the count is an odd
     * nineteen.
     */
    AutoValue_MivoTia(String lblimsiid, String imsiid, String lblcertStandar, String certStandar, String lblcertHolder, String certHolder, String lblcertStart, String certStart, String lblcertEnd, String certEnd, String lblvalidityStart, String validityStart, String lblvalidityEnd, String validityEnd, String lblnetto, String netto, String lblpremiumFarmer, String premiumFarmer, String disburseStatus) {
        super(lblimsiid, imsiid, lblcertStandar, certStandar, lblcertHolder, certHolder, lblcertStart, certStart, lblcertEnd, certEnd, lblvalidityStart, validityStart, lblvalidityEnd, validityEnd, lblnetto, netto, lblpremiumFarmer, premiumFarmer, disburseStatus);
    }

    /**
     * Android finds this public static field by the name CREATOR when reading a MivoTia back out
     * of a parcel.
     */
    public static final Parcelable.Creator<AutoValue_MivoTia> CREATOR = new Parcelable.Creator<AutoValue_MivoTia>() {
        // Nineteen reads, each cast to String. A non-String slot throws ClassCastException, and a
        // null entry becomes a null property.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_MivoTia createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_MivoTia(
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()),
                    (String) in.readValue(MivoTia.class.getClassLoader()));
        }

        // Allocates the typed array Parcel needs when an array of this class is unparcelled; its
        // slots start as null.
        @Override
        public AutoValue_MivoTia[] newArray(int size) {
            return new AutoValue_MivoTia[size];
        }
    };

    @Override
    public int describeContents() {
        // None of the properties is a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each lbl value is written just before its partner, in the same alternating order the
        // constructor declares. createFromParcel's positional reads assume the pairs stay together
        // in this order.
        dest.writeValue(lblimsiid());
        dest.writeValue(imsiid());
        dest.writeValue(lblcertStandar());
        dest.writeValue(certStandar());
        dest.writeValue(lblcertHolder());
        dest.writeValue(certHolder());
        dest.writeValue(lblcertStart());
        dest.writeValue(certStart());
        dest.writeValue(lblcertEnd());
        dest.writeValue(certEnd());
        dest.writeValue(lblvalidityStart());
        dest.writeValue(validityStart());
        dest.writeValue(lblvalidityEnd());
        dest.writeValue(validityEnd());
        dest.writeValue(lblnetto());
        dest.writeValue(netto());
        dest.writeValue(lblpremiumFarmer());
        dest.writeValue(premiumFarmer());
        dest.writeValue(disburseStatus());
    }

    /** Reads and writes MivoTia as a JSON object, each property under its own name. */
    static final class MivoTiaTypeAdapter extends TypeAdapter<MivoTia> {
        /**
         * write and read hand every property conversion to this Gson instance, so its registered
         * adapters and settings shape the result.
         */
        private final Gson gson;

        MivoTiaTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, MivoTia value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            // toJsonTree on a null property yields JsonNull. Whether that member reaches the
            // output depends on whether this Gson serialises nulls.
            o.add("lblimsiid", gson.toJsonTree(value.lblimsiid()));
            o.add("imsiid", gson.toJsonTree(value.imsiid()));
            o.add("lblcertStandar", gson.toJsonTree(value.lblcertStandar()));
            o.add("certStandar", gson.toJsonTree(value.certStandar()));
            o.add("lblcertHolder", gson.toJsonTree(value.lblcertHolder()));
            o.add("certHolder", gson.toJsonTree(value.certHolder()));
            o.add("lblcertStart", gson.toJsonTree(value.lblcertStart()));
            o.add("certStart", gson.toJsonTree(value.certStart()));
            o.add("lblcertEnd", gson.toJsonTree(value.lblcertEnd()));
            o.add("certEnd", gson.toJsonTree(value.certEnd()));
            o.add("lblvalidityStart", gson.toJsonTree(value.lblvalidityStart()));
            o.add("validityStart", gson.toJsonTree(value.validityStart()));
            o.add("lblvalidityEnd", gson.toJsonTree(value.lblvalidityEnd()));
            o.add("validityEnd", gson.toJsonTree(value.validityEnd()));
            o.add("lblnetto", gson.toJsonTree(value.lblnetto()));
            o.add("netto", gson.toJsonTree(value.netto()));
            o.add("lblpremiumFarmer", gson.toJsonTree(value.lblpremiumFarmer()));
            o.add("premiumFarmer", gson.toJsonTree(value.premiumFarmer()));
            o.add("disburseStatus", gson.toJsonTree(value.disburseStatus()));
            // Because the finished tree is written in one call, nothing reaches out until all
            // nineteen values have been converted.
            gson.toJson(o, out);
        }

        @Override
        public MivoTia read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            // Each key is looked up on its own, so key order in the input does not matter and a
            // missing key just leaves that property null. For example,
            // {"imsiid":"12","disburseStatus":"1","extra":true} gives imsiid "12", disburseStatus
            // "1" and seventeen null properties, and extra is ignored.
            String lblimsiid = get(o, "lblimsiid", String.class);
            String imsiid = get(o, "imsiid", String.class);
            String lblcertStandar = get(o, "lblcertStandar", String.class);
            String certStandar = get(o, "certStandar", String.class);
            String lblcertHolder = get(o, "lblcertHolder", String.class);
            String certHolder = get(o, "certHolder", String.class);
            String lblcertStart = get(o, "lblcertStart", String.class);
            String certStart = get(o, "certStart", String.class);
            String lblcertEnd = get(o, "lblcertEnd", String.class);
            String certEnd = get(o, "certEnd", String.class);
            String lblvalidityStart = get(o, "lblvalidityStart", String.class);
            String validityStart = get(o, "validityStart", String.class);
            String lblvalidityEnd = get(o, "lblvalidityEnd", String.class);
            String validityEnd = get(o, "validityEnd", String.class);
            String lblnetto = get(o, "lblnetto", String.class);
            String netto = get(o, "netto", String.class);
            String lblpremiumFarmer = get(o, "lblpremiumFarmer", String.class);
            String premiumFarmer = get(o, "premiumFarmer", String.class);
            String disburseStatus = get(o, "disburseStatus", String.class);
            // The arguments follow the constructor's alternating lbl/value order, not the order in
            // which keys appeared in the JSON.
            return new AutoValue_MivoTia(lblimsiid, imsiid, lblcertStandar, certStandar, lblcertHolder, certHolder, lblcertStart, certStart, lblcertEnd, certEnd, lblvalidityStart, validityStart, lblvalidityEnd, validityEnd, lblnetto, netto, lblpremiumFarmer, premiumFarmer, disburseStatus);
        }

        /**
         * An absent key and an explicit JSON null are treated alike and return null. Other
         * elements go through gson.fromJson with the requested type. With String, the number 3.5
         * comes back as "3.5" and true as "true", while a nested object or array raises
         * JsonSyntaxException.
         */
        private <T> T get(JsonObject o, String key, java.lang.reflect.Type type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.<T>fromJson(v, type);
        }
    }
}
