/*
 * Gives News a parcel form and a JSON form over twelve string properties: id, date, image, title,
 * content and tag, then five lbl values, then statusPublish. writeToParcel and
 * CREATOR.createFromParcel carry them through an Android Parcel by position. NewsTypeAdapter
 * carries them through a JSON object keyed by property name. Both rebuild through the constructor,
 * which forwards to $$AutoValue_News, so its parameter order ties the parcel writer, the parcel
 * reader and the final call in read together.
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
 * The concrete News the Builder makes, parcelled property by property, with its Gson adapter.
 */
final class AutoValue_News extends $$AutoValue_News {
    /**
     * Only five lbl parameters sit between tag and statusPublish; neither id nor statusPublish has
     * an lbl counterpart.
     */
    AutoValue_News(String id, String date, String image, String title, String content, String tag, String lbldate, String lblimage, String lbltitle, String lblcontent, String lbltag, String statusPublish) {
        super(id, date, image, title, content, tag, lbldate, lblimage, lbltitle, lblcontent, lbltag, statusPublish);
    }

    /**
     * Android finds this public static field by the name CREATOR to turn a parcel back into a
     * News.
     */
    public static final Parcelable.Creator<AutoValue_News> CREATOR = new Parcelable.Creator<AutoValue_News>() {
        // Twelve reads, each cast to String. A slot holding another type throws
        // ClassCastException, and a null entry yields a null property.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_News createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_News(
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()),
                    (String) in.readValue(News.class.getClassLoader()));
        }

        // Typed array for unparcelling arrays of News; every slot starts as null.
        @Override
        public AutoValue_News[] newArray(int size) {
            return new AutoValue_News[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this in step with the constructor's order, because createFromParcel passes its
        // reads to it by position.
        dest.writeValue(id());
        dest.writeValue(date());
        dest.writeValue(image());
        dest.writeValue(title());
        dest.writeValue(content());
        dest.writeValue(tag());
        dest.writeValue(lbldate());
        dest.writeValue(lblimage());
        dest.writeValue(lbltitle());
        dest.writeValue(lblcontent());
        dest.writeValue(lbltag());
        dest.writeValue(statusPublish());
    }

    /** Reads and writes News as a JSON object, each property under its own name. */
    static final class NewsTypeAdapter extends TypeAdapter<News> {
        /**
         * Converts each property on write and parses each element on read, so adapters and
         * settings on this Gson apply to every property.
         */
        private final Gson gson;

        NewsTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, News value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            JsonObject o = new JsonObject();
            o.add("id", gson.toJsonTree(value.id()));
            o.add("date", gson.toJsonTree(value.date()));
            o.add("image", gson.toJsonTree(value.image()));
            o.add("title", gson.toJsonTree(value.title()));
            o.add("content", gson.toJsonTree(value.content()));
            o.add("tag", gson.toJsonTree(value.tag()));
            o.add("lbldate", gson.toJsonTree(value.lbldate()));
            o.add("lblimage", gson.toJsonTree(value.lblimage()));
            o.add("lbltitle", gson.toJsonTree(value.lbltitle()));
            o.add("lblcontent", gson.toJsonTree(value.lblcontent()));
            o.add("lbltag", gson.toJsonTree(value.lbltag()));
            o.add("statusPublish", gson.toJsonTree(value.statusPublish()));
            gson.toJson(o, out);
        }

        @Override
        public News read(JsonReader in) throws IOException {
            JsonElement e = gson.fromJson(in, JsonElement.class);
            if (e == null || e.isJsonNull()) {
                return null;
            }
            JsonObject o = e.getAsJsonObject();
            String id = get(o, "id", String.class);
            String date = get(o, "date", String.class);
            String image = get(o, "image", String.class);
            String title = get(o, "title", String.class);
            String content = get(o, "content", String.class);
            String tag = get(o, "tag", String.class);
            String lbldate = get(o, "lbldate", String.class);
            String lblimage = get(o, "lblimage", String.class);
            String lbltitle = get(o, "lbltitle", String.class);
            String lblcontent = get(o, "lblcontent", String.class);
            String lbltag = get(o, "lbltag", String.class);
            String statusPublish = get(o, "statusPublish", String.class);
            return new AutoValue_News(id, date, image, title, content, tag, lbldate, lblimage, lbltitle, lblcontent, lbltag, statusPublish);
        }

        /**
         * Absent and JSON-null members both give null, which lets a partial object still build a
         * News. Any other element is converted by Gson to the requested type.
         */
        private <T> T get(JsonObject o, String key, java.lang.reflect.Type type) {
            JsonElement v = o.get(key);
            return v == null || v.isJsonNull() ? null : gson.<T>fromJson(v, type);
        }
    }
}
