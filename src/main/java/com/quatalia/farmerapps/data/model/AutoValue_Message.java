/*
 * Gives Message two serialised forms over nine string properties. As a Parcelable, writeToParcel
 * writes them in a fixed order, and CREATOR.createFromParcel reads them back by position into the
 * constructor, which forwards them to $$AutoValue_Message. GsonTypeAdapter maps a Message to and
 * from a JSON object keyed by property name. In JSON the order does not matter, but the key
 * strings in write must match those that read looks up. Both paths end in the same constructor.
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
 * The concrete Message the Builder makes, parcelled property by property, with its Gson adapter.
 */
final class AutoValue_Message extends $$AutoValue_Message {
    /**
     * Both createFromParcel and GsonTypeAdapter.read call this by position. Its argument order
     * therefore has to match writeToParcel and the call at the end of read.
     */
    AutoValue_Message(String id, String date, String text, String sender, String lbldate, String lbltext, String lblsender, String idMessage, String statusRead) {
        super(id, date, text, sender, lbldate, lbltext, lblsender, idMessage, statusRead);
    }

    public static final Parcelable.Creator<AutoValue_Message> CREATOR = new Parcelable.Creator<AutoValue_Message>() {
        // Casting each read to String throws ClassCastException if a slot holds another type; a
        // null entry stays null.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Message createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Message(
                    (String) in.readValue(Message.class.getClassLoader()),
                    (String) in.readValue(Message.class.getClassLoader()),
                    (String) in.readValue(Message.class.getClassLoader()),
                    (String) in.readValue(Message.class.getClassLoader()),
                    (String) in.readValue(Message.class.getClassLoader()),
                    (String) in.readValue(Message.class.getClassLoader()),
                    (String) in.readValue(Message.class.getClassLoader()),
                    (String) in.readValue(Message.class.getClassLoader()),
                    (String) in.readValue(Message.class.getClassLoader()));
        }

        @Override
        public AutoValue_Message[] newArray(int size) {
            return new AutoValue_Message[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the constructor's parameters, which createFromParcel depends on.
        dest.writeValue(id());
        dest.writeValue(date());
        dest.writeValue(text());
        dest.writeValue(sender());
        dest.writeValue(lbldate());
        dest.writeValue(lbltext());
        dest.writeValue(lblsender());
        dest.writeValue(idMessage());
        dest.writeValue(statusRead());
    }

    /** Reads and writes Message as a JSON object, each property under its own name. */
    static final class GsonTypeAdapter extends TypeAdapter<Message> {
        /**
         * Converts each property to a JsonElement and parses each incoming element, so any
         * adapters registered on this Gson apply to the individual strings.
         */
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, Message value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            o.add("id", gson.toJsonTree(value.id()));
            o.add("date", gson.toJsonTree(value.date()));
            o.add("text", gson.toJsonTree(value.text()));
            o.add("sender", gson.toJsonTree(value.sender()));
            o.add("lbldate", gson.toJsonTree(value.lbldate()));
            o.add("lbltext", gson.toJsonTree(value.lbltext()));
            o.add("lblsender", gson.toJsonTree(value.lblsender()));
            o.add("idMessage", gson.toJsonTree(value.idMessage()));
            o.add("statusRead", gson.toJsonTree(value.statusRead()));
            gson.toJson(o, out);
        }

        @Override
        public Message read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            String id = get(o, "id", String.class);
            String date = get(o, "date", String.class);
            String text = get(o, "text", String.class);
            String sender = get(o, "sender", String.class);
            String lbldate = get(o, "lbldate", String.class);
            String lbltext = get(o, "lbltext", String.class);
            String lblsender = get(o, "lblsender", String.class);
            String idMessage = get(o, "idMessage", String.class);
            String statusRead = get(o, "statusRead", String.class);
            return new AutoValue_Message(id, date, text, sender, lbldate, lbltext, lblsender, idMessage, statusRead);
        }

        /**
         * A missing key and an explicit JSON null both give null. Any other element is converted
         * by Gson to the requested type, so a JSON number 5 read as String becomes "5".
         */
        private <T> T get(JsonObject o, String key, java.lang.reflect.Type type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.<T>fromJson(v, type);
        }
    }
}
