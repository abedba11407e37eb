/*
 * Holds one notification message: date, text and sender values with their display labels, plus a
 * message ID and a read status. It is built from JSON by Builder.fromJson or from plain strings by
 * create. The id property comes from the caller rather than from the JSON, and Gson handles the
 * type through AutoValue_Message.GsonTypeAdapter.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class Message implements Parcelable {

    public abstract String id();


    public abstract String date();

    public abstract String text();

    public abstract String sender();

    public abstract String lbldate();

    public abstract String lbltext();

    public abstract String lblsender();

    public abstract String idMessage();

    public abstract String statusRead();



    public static TypeAdapter<Message> typeAdapter(Gson gson) {
        return new AutoValue_Message.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_Message.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String value);


        public abstract Builder date(String value);

        public abstract Builder text(String value);

        public abstract Builder sender(String value);

        public abstract Builder lbldate(String value);

        public abstract Builder lbltext(String value);

        public abstract Builder lblsender(String value);

        public abstract Builder idMessage(String value);

        public abstract Builder statusRead(String value);



        public abstract Message build();


        /**
         * NotifMessage fills text and OrgType fills sender, each together with its label. For
         * NotifID and StatusRead only the value member is read, so those objects need no label.
         * Each key is skipped when it is absent or JSON null.
         */
        public static Message fromJson(String id, JsonObject json) {
            Builder builder = builder();
            // The id is taken from the argument and never from the JSON; NotifID is stored
            // separately in idMessage.
            builder.id(id);

            if (json.has("date") && !json.get("date").isJsonNull()) {
                builder.lbldate(json.get("date").getAsJsonObject().get("label").getAsString());
                builder.date(json.get("date").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("NotifMessage") && !json.get("NotifMessage").isJsonNull()) {
                builder.lbltext(json.get("NotifMessage").getAsJsonObject().get("label").getAsString());
                builder.text(json.get("NotifMessage").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("OrgType") && !json.get("OrgType").isJsonNull()) {
                builder.lblsender(json.get("OrgType").getAsJsonObject().get("label").getAsString());
                builder.sender(json.get("OrgType").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("NotifID") && !json.get("NotifID").isJsonNull()) {
                builder.idMessage(json.get("NotifID").getAsJsonObject().get("value").getAsString());
            }

            if (json.has("StatusRead") && !json.get("StatusRead").isJsonNull()) {
                builder.statusRead(json.get("StatusRead").getAsJsonObject().get("value").getAsString());
            }

            return builder.build();
        }

        /**
         * Overload for JSON that comes with no caller-side id; id is set to the empty string.
         */
        public static Message fromJson(JsonObject json) {
            return fromJson("", json);
        }
    }

    public static Message create(String id, String date, String text, String sender, String lbldate, String lbltext, String lblsender, String idMessage, String statusRead) {


        return Message.builder().id(id).date(date).text(text).sender(sender)
                .lbldate(lbldate).lbltext(lbltext).lblsender(lblsender).idMessage(idMessage)
                .statusRead(statusRead).build();
    }

}
