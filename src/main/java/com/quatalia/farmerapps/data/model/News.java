/*
 * Describes an immutable news item read from a JSON entry whose attributes each hold a label and a
 * value, keeping both for date, image, title, content and tag. fromJson2 first sets every property
 * to an empty string and then overwrites only those present and non-null, so build always receives
 * a value for each. A Gson TypeAdapter factory and Parcelable support let the same type be handled
 * by Gson and passed between Android components.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.util.JsonUtil;

@AutoValue
public abstract class News implements Parcelable {

    /**
     * Returns a new empty builder; build throws if any property is left unset, which is why
     * fromJson2 presets them all.
     */
    public static News.Builder builder() {
        return new $$AutoValue_News.Builder();
    }

    public abstract String id();

    public abstract String date();

    public abstract String lbldate();

    public abstract String lbltag();

    public abstract String image();

    public abstract String lblimage();

    public abstract String title();

    public abstract String lbltitle();

    public abstract String content();

    public abstract String lblcontent();

    public abstract String tag();

    /**
     * Only a value is read for this property, with no label, and its JSON key "StatusPublish" is
     * capitalised unlike the other attribute keys.
     */
    public abstract String statusPublish();


    @AutoValue.Builder
    public abstract static class Builder {

        public abstract News build();

        public abstract Builder setId(String value);

        public abstract Builder setDate(String Date);

        public abstract Builder setLbldate(String value);

        public abstract Builder setLbltag(String value);

        public abstract Builder setImage(String Image);

        public abstract Builder setLblimage(String value);

        public abstract Builder setTitle(String title);

        public abstract Builder setLbltitle(String value);

        public abstract Builder setContent(String Content);

        public abstract Builder setLblcontent(String value);

        public abstract Builder setTag(String Tag);

        public abstract Builder setStatusPublish(String Statuspublish);

        /**
         * Requires entry to contain an "attributes" object, and each attribute that is present and
         * non-null must itself be an object holding the members read below; otherwise a Gson
         * accessor throws instead of the attribute being skipped.
         */
        public static News fromJson2(JsonObject entry) {
            News.Builder builder = News.builder();
            builder.setId("").setDate("").setLbldate("").setLbltag("").setImage("").setLblimage("")
                    .setTitle("").setLbltitle("").setContent("").setLblcontent("").setTag("")
                    .setStatusPublish("");
            if (entry.has("id")) {
                if (!entry.get("id").isJsonNull()) {
                    // The id is nested as an object, and only its value member is kept; an id
                    // without a value member fails in getAsString.
                    builder.setId(entry.get("id").getAsJsonObject().get("value").getAsString());
                }
            }
            JsonObject jo = entry.getAsJsonObject("attributes");
            if (jo.has("date")) {
                if (!jo.get("date").isJsonNull()) {
                    // Label and value come from the same attribute object; if either member is
                    // absent, get returns null and the getAsString call throws.
                    builder.setLbldate(jo.get("date").getAsJsonObject().get("label").getAsString());
                    builder.setDate(jo.get("date").getAsJsonObject().get("value").getAsString());
                }
            }
            if (jo.has("image")) {
                if (!jo.get("image").isJsonNull()) {
                    builder.setLblimage(jo.get("image").getAsJsonObject().get("label").getAsString());
                    builder.setImage(jo.get("image").getAsJsonObject().get("value").getAsString());
                }
            }
            if (jo.has("title")) {
                if (!jo.get("title").isJsonNull()) {
                    builder.setLbltitle(jo.get("title").getAsJsonObject().get("label").getAsString());
                    builder.setTitle(jo.get("title").getAsJsonObject().get("value").getAsString());
                }
            }
            if (jo.has("content")) {
                if (!jo.get("content").isJsonNull()) {
                    builder.setLblcontent(jo.get("content").getAsJsonObject().get("label").getAsString());
                    builder.setContent(jo.get("content").getAsJsonObject().get("value").getAsString());
                }
            }
            if (jo.has("tag")) {
                if (!jo.get("tag").isJsonNull()) {
                    builder.setLbltag(jo.get("tag").getAsJsonObject().get("label").getAsString());
                    // Unlike the other attributes, the tag value is read through
                    // JsonUtil.getValueOrEmpty, which is passed the attributes object and the key.
                    builder.setTag(JsonUtil.getValueOrEmpty(jo, "tag"));
                }
            }

            if (jo.has("StatusPublish")) {
                if (!jo.get("StatusPublish").isJsonNull()) {
                    builder.setStatusPublish(jo.get("StatusPublish").getAsJsonObject().get("value").getAsString());
                }
            }
            return builder.build();
        }
    }

    /**
     * Returns a Gson TypeAdapter for News created from the given Gson instance, used when Gson
     * reads or writes News values directly.
     */
    public static TypeAdapter<News> typeAdapter(Gson gson) {
        return new AutoValue_News.NewsTypeAdapter(gson);
    }
}
