package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.util.JsonUtil;

/**
 * AutoValue type: instances come from builder() or from Gson through typeAdapter(). Each lbl*
 * property holds the label that sits beside the matching value.
 */
@AutoValue
public abstract class News implements Parcelable {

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
         * Reads 'id' from the top level of the entry and everything else from its 'attributes'
         * object. Each attribute is an object with a 'label' and a 'value': the lbl* setter takes
         * the label and the plain setter takes the value. Keys are case-sensitive, so
         * 'StatusPublish' must keep its capital S.
         */
        public static News fromJson2(JsonObject entry) {
            News.Builder builder = News.builder();
            if (entry.J("id")) {
                if (!entry.D("id").s()) {
                    builder.setId(entry.D("id").k().D("value").o());
                }
            }
            JsonObject jo = entry.F("attributes");
            if (jo.J("date")) {
                if (!jo.D("date").s()) {
                    builder.setLbldate(jo.D("date").k().D("label").o());
                    builder.setDate(jo.D("date").k().D("value").o());
                }
            }
            if (jo.J("image")) {
                if (!jo.D("image").s()) {
                    builder.setLblimage(jo.D("image").k().D("label").o());
                    builder.setImage(jo.D("image").k().D("value").o());
                }
            }
            if (jo.J("title")) {
                if (!jo.D("title").s()) {
                    builder.setLbltitle(jo.D("title").k().D("label").o());
                    builder.setTitle(jo.D("title").k().D("value").o());
                }
            }
            if (jo.J("content")) {
                if (!jo.D("content").s()) {
                    builder.setLblcontent(jo.D("content").k().D("label").o());
                    builder.setContent(jo.D("content").k().D("value").o());
                }
            }
            if (jo.J("tag")) {
                if (!jo.D("tag").s()) {
                    builder.setLbltag(jo.D("tag").k().D("label").o());
                    // Tag is the only value read through JsonUtil.getValueOrEmpty with the
                    // attributes object and key. Its label is still read straight from the 'tag'
                    // object.
                    builder.setTag(JsonUtil.getValueOrEmpty(jo, "tag"));
                }
            }

            // Only 'value' is taken here, as for id; neither has a label property.
            if (jo.J("StatusPublish")) {
                if (!jo.D("StatusPublish").s()) {
                    builder.setStatusPublish(jo.D("StatusPublish").k().D("value").o());
                }
            }
            return builder.build();
        }
    }

    public static TypeAdapter<News> typeAdapter(Gson gson) {
        return new AutoValue_News.NewsTypeAdapter(gson);
    }
}
