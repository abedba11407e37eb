/*
 * Media is an immutable AutoValue record of string properties that describes a video, an article
 * or a manual entry. The nested Builder's three static readers turn a Gson JsonObject into a
 * Media. Each reader starts from emptyBuilder, which stores "" in every required property so
 * build() succeeds whatever keys the input lacks. It then copies only keys that are present and
 * not JSON null. Nullable properties such as the counters, LikeStatus, the IDs and PublishDate
 * stay null unless a reader sets them. typeAdapter hands Gson serialization to
 * MediaValue.MediaTypeAdapter.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.quatalia.farmerapps.util.JsonUtil;

/**
 * AutoValue generates the AutoValue_Media subclass that builder() instantiates; the abstract
 * accessors below define its properties, and their names are also the setter names in Builder.
 */
@AutoValue
public abstract class Media implements Parcelable {

    @Nullable
    public abstract String TotalLikes();

    @Nullable
    public abstract String TotalView();

    @Nullable
    public abstract String TotalShare();

    @Nullable
    public abstract String LikeStatus();

    @Nullable
    public abstract String NewsID();

    @Nullable
    public abstract String VidID();

    /**
     * From here the unmarked properties are required, and emptyBuilder defaults each of them to
     * "".
     */
    public abstract String date();

    public abstract String id();

    public abstract String tag();

    @Nullable
    public abstract String PublishDate();

    public abstract String ImagePath();

    public abstract String Title();

    public abstract String Content();

    public abstract String Description();

    public abstract String ReadStatus();

    public abstract String PicThumb();

    public abstract String VideoType();

    public abstract String VideoTypeID();

    public abstract String VideoUrl();

    public abstract String StatusType();

    public abstract String StatusPublish();

    public abstract String StatusCode();

    public abstract String DateCreated();

    public abstract String commodityid();

    public abstract String PartnerIDImplode();

    public abstract String Image();

    /**
     * A fresh builder has nothing set, so calling build() on it directly fails unless every
     * required property is filled; the JSON readers use emptyBuilder instead.
     */
    public static Builder builder() {
        return new AutoValue_Media.Builder();
    }

    /**
     * Returns the adapter Gson uses for Media, built from the supplied Gson instance.
     */
    public static TypeAdapter<Media> typeAdapter(Gson gson) {
        return new MediaValue.MediaTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder {
        /**
         * Each setter replaces any earlier value, so when a property is set twice the last call
         * wins; fromJsonManual depends on this.
         */
        public abstract Builder TotalLikes(String value);

        public abstract Builder TotalShare(String value);

        public abstract Builder TotalView(String value);

        public abstract Builder LikeStatus(String value);

        public abstract Builder NewsID(String value);

        public abstract Builder VidID(String value);

        public abstract Builder date(String value);

        public abstract Builder id(String value);

        public abstract Builder tag(String value);


        public abstract Builder PublishDate(String value);

        public abstract Builder ImagePath(String value);

        public abstract Builder Title(String value);

        public abstract Builder Content(String value);

        public abstract Builder Description(String value);

        public abstract Builder ReadStatus(String value);

        public abstract Builder PicThumb(String value);

        public abstract Builder VideoTypeID(String value);

        public abstract Builder VideoType(String value);

        public abstract Builder VideoUrl(String value);

        public abstract Builder StatusType(String value);

        public abstract Builder StatusPublish(String value);

        public abstract Builder StatusCode(String value);

        public abstract Builder DateCreated(String value);

        public abstract Builder commodityid(String value);

        public abstract Builder PartnerIDImplode(String value);

        public abstract Builder Image(String value);


        public abstract Media build();

        /**
         * Sets each required property to "" and leaves the nullable ones unset, so a reader only
         * needs to overwrite what its JSON supplies. For example, fromJsonArticle on
         * {"Title":"Rain"} yields Title "Rain", Content "" and TotalLikes null.
         */
        private static Builder emptyBuilder() {
            return builder()
                    .date("").id("").tag("").ImagePath("").Title("").Content("")
                    .Description("").ReadStatus("").PicThumb("").VideoType("")
                    .VideoTypeID("").VideoUrl("").StatusType("").StatusPublish("")
                    .StatusCode("").DateCreated("").commodityid("").PartnerIDImplode("")
                    .Image("");
        }

        /**
         * Reads a flat video object, taking each value through JsonUtil.getValueOrEmpty. A key
         * that is absent or JSON null leaves its property empty, or unset where it is nullable.
         */
        public static Media fromJsonVideo(JsonObject json){

            Builder builder = emptyBuilder();
            // Checking has() first avoids calling isJsonNull on the null that get() returns for an
            // absent key; skipping explicit JSON null keeps the "" or null default.
            if(json.has("TotalView") && !json.get("TotalView").isJsonNull())
                builder.TotalView(JsonUtil.getValueOrEmpty(json, "TotalView"));

            if(json.has("TotalLikes") && !json.get("TotalLikes").isJsonNull())
                builder.TotalLikes(JsonUtil.getValueOrEmpty(json, "TotalLikes"));

            if(json.has("TotalShare") && !json.get("TotalShare").isJsonNull())
                builder.TotalShare(JsonUtil.getValueOrEmpty(json, "TotalShare"));

            if(json.has("LikeStatus") && !json.get("LikeStatus").isJsonNull())
                builder.LikeStatus(JsonUtil.getValueOrEmpty(json, "LikeStatus"));

            if(json.has("VidID") && !json.get("VidID").isJsonNull())
                builder.VidID(JsonUtil.getValueOrEmpty(json, "VidID"));


            if(json.has("Title") && !json.get("Title").isJsonNull())
                builder.Title(JsonUtil.getValueOrEmpty(json, "Title"));

            if(json.has("Description") && !json.get("Description").isJsonNull())
                builder.Description(JsonUtil.getValueOrEmpty(json, "Description"));

            if(json.has("PicThumb") && !json.get("PicThumb").isJsonNull())
                builder.PicThumb(JsonUtil.getValueOrEmpty(json, "PicThumb"));

            if(json.has("VideoType") && !json.get("VideoType").isJsonNull())
                builder.VideoType(JsonUtil.getValueOrEmpty(json, "VideoType"));

            if(json.has("VideoTypeID") && !json.get("VideoTypeID").isJsonNull())
                builder.VideoTypeID(JsonUtil.getValueOrEmpty(json, "VideoTypeID"));


            if(json.has("VideoUrl") && !json.get("VideoUrl").isJsonNull())
                builder.VideoUrl(JsonUtil.getValueOrEmpty(json, "VideoUrl"));

            if(json.has("StatusType") && !json.get("StatusType").isJsonNull())
                builder.StatusType(JsonUtil.getValueOrEmpty(json, "StatusType"));

            if(json.has("StatusPublish") && !json.get("StatusPublish").isJsonNull())
                builder.StatusPublish(JsonUtil.getValueOrEmpty(json, "StatusPublish"));

            if(json.has("StatusCode") && !json.get("StatusCode").isJsonNull())
                builder.StatusCode(JsonUtil.getValueOrEmpty(json, "StatusCode"));

            // The PublishDate key is written into DateCreated here, so a video's PublishDate
            // property stays null and its date appears in DateCreated.
            if(json.has("PublishDate") && !json.get("PublishDate").isJsonNull())
                builder.DateCreated(JsonUtil.getValueOrEmpty(json, "PublishDate"));

            if(json.has("ReadStatus") && !json.get("ReadStatus").isJsonNull())
                builder.ReadStatus(JsonUtil.getValueOrEmpty(json, "ReadStatus"));

            if(json.has("Content") && !json.get("Content").isJsonNull())
                builder.Content(JsonUtil.getValueOrEmpty(json, "Content"));


            // build() cannot fail on a missing required property because emptyBuilder already
            // filled all of them; NewsID, PublishDate and the manual-only fields keep their
            // defaults.
            return builder.build();
        }

        /**
         * Reads an article object with flat values. NewsID and PublishDate go into their own
         * properties; TotalView and VidID are never read and stay null, and the video fields stay
         * "".
         */
        public static Media fromJsonArticle(JsonObject json){
            Builder builder = emptyBuilder();

            if(json.has("TotalLikes") && !json.get("TotalLikes").isJsonNull())
                builder.TotalLikes(JsonUtil.getValueOrEmpty(json, "TotalLikes"));

            if(json.has("TotalShare") && !json.get("TotalShare").isJsonNull())
                builder.TotalShare(JsonUtil.getValueOrEmpty(json, "TotalShare"));

            if(json.has("LikeStatus") && !json.get("LikeStatus").isJsonNull())
                builder.LikeStatus(JsonUtil.getValueOrEmpty(json, "LikeStatus"));

            if(json.has("NewsID") && !json.get("NewsID").isJsonNull())
                builder.NewsID(JsonUtil.getValueOrEmpty(json, "NewsID"));


            // Unlike fromJsonVideo, this reader stores PublishDate in the PublishDate property and
            // leaves DateCreated as "".
            if(json.has("PublishDate") && !json.get("PublishDate").isJsonNull())
                builder.PublishDate(JsonUtil.getValueOrEmpty(json, "PublishDate"));

            if(json.has("ImagePath") && !json.get("ImagePath").isJsonNull())
                builder.ImagePath(JsonUtil.getValueOrEmpty(json, "ImagePath"));

            if(json.has("Title") && !json.get("Title").isJsonNull())
                builder.Title(JsonUtil.getValueOrEmpty(json, "Title"));

            if(json.has("Content") && !json.get("Content").isJsonNull())
                builder.Content(JsonUtil.getValueOrEmpty(json, "Content"));

            if(json.has("tag") && !json.get("tag").isJsonNull())
                builder.tag(JsonUtil.getValueOrEmpty(json, "tag"));

            if(json.has("ReadStatus") && !json.get("ReadStatus").isJsonNull())
                builder.ReadStatus(JsonUtil.getValueOrEmpty(json, "ReadStatus"));


            return builder.build();

        }


        /**
         * Reads a manual entry in which most keys hold an object with "label" and "value" members
         * rather than a plain string; all nullable properties stay null.
         */
        public static Media fromJsonManual(JsonObject json){
            Builder builder = emptyBuilder();

            if(json.has("PartnerIDImplode") && !json.get("PartnerIDImplode").isJsonNull()){
                // The label is stored and then overwritten by the value on the next line, so the
                // property ends up holding "value"; e.g. {"label":"Partner","value":"7"} gives
                // "7". If "label" is missing, get returns null and getAsString throws
                // NullPointerException; if the element is not an object, getAsJsonObject throws
                // IllegalStateException.
                builder.PartnerIDImplode(json.get("PartnerIDImplode").getAsJsonObject().get("label").getAsString());
                builder.PartnerIDImplode(json.get("PartnerIDImplode").getAsJsonObject().get("value").getAsString());
            }

            if(json.has("id") && !json.get("id").isJsonNull()){
                // Same label-then-value pattern: {"id":{"label":"ID","value":"42"}} leaves id as
                // "42".
                builder.id(json.get("id").getAsJsonObject().get("label").getAsString());
                builder.id(json.get("id").getAsJsonObject().get("value").getAsString());
            }

            if(json.has("date") && !json.get("date").isJsonNull()){
                builder.date(json.get("date").getAsJsonObject().get("label").getAsString());
                builder.date(json.get("date").getAsJsonObject().get("value").getAsString());
            }

            // Content is the only key in this reader that is read flat through
            // JsonUtil.getValueOrEmpty rather than as a label/value object.
            if(json.has("Content") && !json.get("Content").isJsonNull())
                builder.Content(JsonUtil.getValueOrEmpty(json, "Content"));

            if(json.has("Image") && !json.get("Image").isJsonNull()){
                builder.Image(json.get("Image").getAsJsonObject().get("label").getAsString());
                builder.Image(json.get("Image").getAsJsonObject().get("value").getAsString());
            }

            if(json.has("StatusPublish") && !json.get("StatusPublish").isJsonNull()){
                builder.StatusPublish(json.get("StatusPublish").getAsJsonObject().get("label").getAsString());
                builder.StatusPublish(json.get("StatusPublish").getAsJsonObject().get("value").getAsString());
            }

            if(json.has("commodityid") && !json.get("commodityid").isJsonNull()){
                builder.commodityid(json.get("commodityid").getAsJsonObject().get("label").getAsString());
                builder.commodityid(json.get("commodityid").getAsJsonObject().get("value").getAsString());
            }
            // Title is a nested label/value object here, whereas fromJsonVideo and fromJsonArticle
            // read it as a flat value.
            if(json.has("Title") && !json.get("Title").isJsonNull()){
                builder.Title(json.get("Title").getAsJsonObject().get("label").getAsString());
                builder.Title(json.get("Title").getAsJsonObject().get("value").getAsString());
            }


            // Properties this reader does not touch, such as ImagePath, VideoUrl and tag, keep the
            // "" from emptyBuilder.
            return builder.build();

        }
    }

}
