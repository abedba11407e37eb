/*
 * Converts Media values to and from JSON objects holding 26 string properties, and gives a
 * constructor that passes those same 26 strings to $$AutoValue_Media in one fixed order.
 * MediaTypeAdapter.read walks one JSON object, sends each recognised key to the matching setter on
 * a Media.Builder, and then builds the result. Its write method emits every key in one fixed order
 * from the Media accessors. Both directions share one String adapter, fetched lazily from the Gson
 * instance given at construction and kept in a volatile field so that later calls on any thread
 * reuse it. On input, a JSON null or an unknown key leaves the builder untouched for that key.
 */
package com.quatalia.farmerapps.data.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

//TIP: Menggunakan AutoValue
abstract class MediaValue extends $$AutoValue_Media {
    /**
     * Package-private, so only code in this package can create instances. All 26 parameters are
     * String, so the compiler cannot catch two swapped arguments. Their order must stay the same
     * as the superclass constructor's order, or values land silently in the wrong properties.
     */
    MediaValue(
        final String Title,
        final String Content,
        final String StatusPublish,
        final String ReadStatus,
        final String TotalLikes,
        final String TotalShare,
        final String LikeStatus,
        final String NewsID,
        final String PublishDate,
        final String ImagePath,
        final String tag,
        final String VidID,
        final String Description,
        final String PicThumb,
        final String VideoType,
        final String VideoTypeID,
        final String VideoUrl,
        final String StatusType,
        final String StatusCode,
        final String DateCreated,
        final String TotalView,
        final String PartnerIDImplode,
        final String id,
        final String date,
        final String Image,
        final String commodityid) {
        // Forwards every argument unchanged and in declaration order. No validation or null check
        // happens here, so any null a caller passes reaches the superclass as it is.
        super(Title,
            Content,
            StatusPublish,
            ReadStatus,
            TotalLikes,
            TotalShare,
            LikeStatus,
            NewsID,
            PublishDate,
            ImagePath,
            tag,
            VidID,
            Description,
            PicThumb,
            VideoType,
            VideoTypeID,
            VideoUrl,
            StatusType,
            StatusCode,
            DateCreated,
            TotalView,
            PartnerIDImplode,
            id,
            date,
            Image,
            commodityid);
    }

    /**
     * Reads and writes exactly one Media as one JSON object, or as JSON null when the value is
     * null. The instance holds only the Gson reference and the cached String adapter, so the same
     * adapter can serve many reads and writes in turn.
     */
    static final class MediaTypeAdapter extends TypeAdapter<Media> {
        /**
         * Used only to look up the String adapter. Any String adapter registered on this Gson is
         * therefore the one that decodes and encodes every property here.
         */
        private final Gson gson;
        /**
         * Starts as null and is filled on first use by whichever branch of read or write runs
         * first. Volatile makes a stored adapter visible to other threads. Two threads may both
         * see null, and each then fetches and stores an adapter. Each still uses its own local
         * copy, so no call ever uses a half-set field.
         */
        private volatile TypeAdapter<String> string_adapter;

        /**
         * Does no work up front. The String adapter is fetched on first need rather than here, so
         * building this adapter never touches Gson's adapter lookup.
         */
        MediaTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Returns null for a JSON null. Otherwise it returns a Media built from whichever of the
         * 26 known keys carry non-null values, in any order. For example,
         * {"Title":"A","Extra":1,"id":null} sets only Title to "A": Extra goes to the default
         * branch and is skipped, and the null for id is consumed without a setter call.
         */
        @Override
        public Media read(JsonReader reader) throws IOException {
            // The null token must be consumed with nextNull before returning. Otherwise the
            // enclosing reader would still sit on it and fail on its next call.
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            // Throws if the next token is not an object start, such as a bare string or an array.
            // So only an object or null is accepted.
            reader.beginObject();
            // One builder per call collects the values. Keys absent from the JSON are never passed
            // to it, so their state is whatever the builder holds by itself.
            Media.Builder builder = Media.builder();
            // Runs once per key-value pair until the closing brace. Each pass must consume exactly
            // one name and one value, or the next nextName call meets the wrong token.
            while (reader.hasNext()) {
                // Names are compared exactly by the switch below, so matching is case-sensitive.
                // "title" does not reach the Title case and is skipped like any other unknown key.
                String name = reader.nextName();
                // A JSON null for a known key is consumed and then ignored, so no setter is ever
                // called with null. Because write emits null for a null property, a written object
                // read back leaves that property unset rather than set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                // A key that repeats in the input reaches its case again and calls the same setter
                // once more with the later value.
                switch (name) {
                    case "Title":
                        // Each case repeats the same steps: copy the shared field into a local,
                        // fetch and store on null, then use the local. Reading the volatile field
                        // once keeps the later uses on one reference even if another thread stores
                        // a new one in between.
                        TypeAdapter<String> title_adapter = string_adapter;
                        if (title_adapter == null) {
                            title_adapter = gson.getAdapter(String.class);
                            string_adapter = title_adapter;
                        }
                        // The String adapter reads the current value token. Whatever that adapter
                        // does with non-string tokens, such as numbers or booleans, decides what
                        // Title receives.
                        builder.Title(title_adapter.read(reader));
                        break;
                    case "Content":
                        TypeAdapter<String> content_adapter = string_adapter;
                        if (content_adapter == null) {
                            content_adapter = gson.getAdapter(String.class);
                            string_adapter = content_adapter;
                        }
                        builder.Content(content_adapter.read(reader));
                        break;
                    case "StatusPublish":
                        TypeAdapter<String> statuspublish_adapter = string_adapter;
                        if (statuspublish_adapter == null) {
                            statuspublish_adapter = gson.getAdapter(String.class);
                            string_adapter = statuspublish_adapter;
                        }
                        builder.StatusPublish(statuspublish_adapter.read(reader));
                        break;
                    case "ReadStatus":
                        TypeAdapter<String> readstatus_adapter = string_adapter;
                        if (readstatus_adapter == null) {
                            readstatus_adapter = gson.getAdapter(String.class);
                            string_adapter = readstatus_adapter;
                        }
                        builder.ReadStatus(readstatus_adapter.read(reader));
                        break;
                    case "TotalLikes":
                        TypeAdapter<String> totallikes_adapter = string_adapter;
                        if (totallikes_adapter == null) {
                            totallikes_adapter = gson.getAdapter(String.class);
                            string_adapter = totallikes_adapter;
                        }
                        builder.TotalLikes(totallikes_adapter.read(reader));
                        break;
                    case "TotalShare":
                        TypeAdapter<String> totalshare_adapter = string_adapter;
                        if (totalshare_adapter == null) {
                            totalshare_adapter = gson.getAdapter(String.class);
                            string_adapter = totalshare_adapter;
                        }
                        builder.TotalShare(totalshare_adapter.read(reader));
                        break;
                    case "LikeStatus":
                        TypeAdapter<String> likestatus_adapter = string_adapter;
                        if (likestatus_adapter == null) {
                            likestatus_adapter = gson.getAdapter(String.class);
                            string_adapter = likestatus_adapter;
                        }
                        builder.LikeStatus(likestatus_adapter.read(reader));
                        break;
                    case "NewsID":
                        TypeAdapter<String> newsid_adapter = string_adapter;
                        if (newsid_adapter == null) {
                            newsid_adapter = gson.getAdapter(String.class);
                            string_adapter = newsid_adapter;
                        }
                        builder.NewsID(newsid_adapter.read(reader));
                        break;
                    case "PublishDate":
                        TypeAdapter<String> publishdate_adapter = string_adapter;
                        if (publishdate_adapter == null) {
                            publishdate_adapter = gson.getAdapter(String.class);
                            string_adapter = publishdate_adapter;
                        }
                        builder.PublishDate(publishdate_adapter.read(reader));
                        break;
                    case "ImagePath":
                        TypeAdapter<String> imagepath_adapter = string_adapter;
                        if (imagepath_adapter == null) {
                            imagepath_adapter = gson.getAdapter(String.class);
                            string_adapter = imagepath_adapter;
                        }
                        builder.ImagePath(imagepath_adapter.read(reader));
                        break;
                    // Keys here are matched with the exact spelling of the builder method. This
                    // one is lowercase, unlike most keys, and JSON sending "Tag" would be skipped.
                    case "tag":
                        TypeAdapter<String> tag_adapter = string_adapter;
                        if (tag_adapter == null) {
                            tag_adapter = gson.getAdapter(String.class);
                            string_adapter = tag_adapter;
                        }
                        builder.tag(tag_adapter.read(reader));
                        break;
                    case "VidID":
                        TypeAdapter<String> vidid_adapter = string_adapter;
                        if (vidid_adapter == null) {
                            vidid_adapter = gson.getAdapter(String.class);
                            string_adapter = vidid_adapter;
                        }
                        builder.VidID(vidid_adapter.read(reader));
                        break;
                    case "Description":
                        TypeAdapter<String> description_adapter = string_adapter;
                        if (description_adapter == null) {
                            description_adapter = gson.getAdapter(String.class);
                            string_adapter = description_adapter;
                        }
                        builder.Description(description_adapter.read(reader));
                        break;
                    case "PicThumb":
                        TypeAdapter<String> picthumb_adapter = string_adapter;
                        if (picthumb_adapter == null) {
                            picthumb_adapter = gson.getAdapter(String.class);
                            string_adapter = picthumb_adapter;
                        }
                        builder.PicThumb(picthumb_adapter.read(reader));
                        break;
                    case "VideoType":
                        TypeAdapter<String> videotype_adapter = string_adapter;
                        if (videotype_adapter == null) {
                            videotype_adapter = gson.getAdapter(String.class);
                            string_adapter = videotype_adapter;
                        }
                        builder.VideoType(videotype_adapter.read(reader));
                        break;
                    // VideoTypeID and VideoType are separate cases, so the string switch matches
                    // each full key, not a prefix.
                    case "VideoTypeID":
                        TypeAdapter<String> videotypeid_adapter = string_adapter;
                        if (videotypeid_adapter == null) {
                            videotypeid_adapter = gson.getAdapter(String.class);
                            string_adapter = videotypeid_adapter;
                        }
                        builder.VideoTypeID(videotypeid_adapter.read(reader));
                        break;
                    case "VideoUrl":
                        TypeAdapter<String> videourl_adapter = string_adapter;
                        if (videourl_adapter == null) {
                            videourl_adapter = gson.getAdapter(String.class);
                            string_adapter = videourl_adapter;
                        }
                        builder.VideoUrl(videourl_adapter.read(reader));
                        break;
                    case "StatusType":
                        TypeAdapter<String> statustype_adapter = string_adapter;
                        if (statustype_adapter == null) {
                            statustype_adapter = gson.getAdapter(String.class);
                            string_adapter = statustype_adapter;
                        }
                        builder.StatusType(statustype_adapter.read(reader));
                        break;
                    case "StatusCode":
                        TypeAdapter<String> statuscode_adapter = string_adapter;
                        if (statuscode_adapter == null) {
                            statuscode_adapter = gson.getAdapter(String.class);
                            string_adapter = statuscode_adapter;
                        }
                        builder.StatusCode(statuscode_adapter.read(reader));
                        break;
                    case "DateCreated":
                        TypeAdapter<String> datecreated_adapter = string_adapter;
                        if (datecreated_adapter == null) {
                            datecreated_adapter = gson.getAdapter(String.class);
                            string_adapter = datecreated_adapter;
                        }
                        builder.DateCreated(datecreated_adapter.read(reader));
                        break;
                    case "TotalView":
                        TypeAdapter<String> totalview_adapter = string_adapter;
                        if (totalview_adapter == null) {
                            totalview_adapter = gson.getAdapter(String.class);
                            string_adapter = totalview_adapter;
                        }
                        builder.TotalView(totalview_adapter.read(reader));
                        break;
                    case "PartnerIDImplode":
                        TypeAdapter<String> partneridimplode_adapter = string_adapter;
                        if (partneridimplode_adapter == null) {
                            partneridimplode_adapter = gson.getAdapter(String.class);
                            string_adapter = partneridimplode_adapter;
                        }
                        builder.PartnerIDImplode(partneridimplode_adapter.read(reader));
                        break;
                    // The lowercase keys id and date are distinct from NewsID and PublishDate.
                    // Each fills its own builder property, and neither is derived from the other.
                    case "id":
                        TypeAdapter<String> id_adapter = string_adapter;
                        if (id_adapter == null) {
                            id_adapter = gson.getAdapter(String.class);
                            string_adapter = id_adapter;
                        }
                        builder.id(id_adapter.read(reader));
                        break;
                    case "date":
                        TypeAdapter<String> date_adapter = string_adapter;
                        if (date_adapter == null) {
                            date_adapter = gson.getAdapter(String.class);
                            string_adapter = date_adapter;
                        }
                        builder.date(date_adapter.read(reader));
                        break;
                    // Image and ImagePath are separate keys with separate setters. Input carrying
                    // only one of them leaves the other unset.
                    case "Image":
                        TypeAdapter<String> Image_adapter = string_adapter;
                        if (Image_adapter == null) {
                            Image_adapter = gson.getAdapter(String.class);
                            string_adapter = Image_adapter;
                        }
                        builder.Image(Image_adapter.read(reader));
                        break;
                    // The key is lowercase while the local adapter name is capitalised. Only the
                    // case label string decides which JSON key matches.
                    case "commodityid":
                        TypeAdapter<String> Commodityid_adapter = string_adapter;
                        if (Commodityid_adapter == null) {
                            Commodityid_adapter = gson.getAdapter(String.class);
                            string_adapter = Commodityid_adapter;
                        }
                        builder.commodityid(Commodityid_adapter.read(reader));
                        break;
                    // skipValue consumes the whole value, including any nested object or array.
                    // That keeps the reader aligned for the next nextName. Without it an unknown
                    // key with an object value would break the loop.
                    default:
                        reader.skipValue();
                        break;
                }
            }
            // Consumes the closing brace so the caller's reader sits just after this object. This
            // matters when the Media is an element of an array or a field of a larger object.
            reader.endObject();
            // Validation, if any, happens inside build(). Anything build() throws about unset
            // properties propagates from read unchanged.
            return builder.build();
        }

        /**
         * Writes null for a null Media. Otherwise it writes one object with all 26 keys in a fixed
         * order, which matches the constructor's parameter order. Key order on output never
         * depends on the order read saw.
         */
        @Override
        public void write(JsonWriter writer, Media object) throws IOException {
            // Handled before beginObject so a null Media produces the single token null, not an
            // empty object.
            if (object == null) {
                writer.nullValue();
                return;
            }
            // Every writer.name call below must be followed by exactly one value, either nullValue
            // or an adapter write. Otherwise JsonWriter throws on the next name or on endObject.
            writer.beginObject();
            // Each key is written before its value is checked, so even a null property still
            // starts a name. With Gson's JsonWriter, whether the key then appears with null or is
            // left out depends on the writer's serializeNulls setting.
            writer.name("Title");
            // Null properties skip the String adapter entirely, so a registered String adapter is
            // never asked to write null here.
            if (object.Title() == null) {
                writer.nullValue();
            } else {
                // Same lazy fetch as in read. Whichever of read or write first needs a String
                // adapter fills the shared field for both.
                TypeAdapter<String> title_adapter = string_adapter;
                if (title_adapter == null) {
                    title_adapter = gson.getAdapter(String.class);
                    string_adapter = title_adapter;
                }
                title_adapter.write(writer, object.Title());
            }
            writer.name("Content");
            if (object.Content() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> content_adapter = string_adapter;
                if (content_adapter == null) {
                    content_adapter = gson.getAdapter(String.class);
                    string_adapter = content_adapter;
                }
                content_adapter.write(writer, object.Content());
            }
            // Keys are written with the same spelling and case that read matches. A Media written
            // here and read back fills the same properties, except those that were null.
            writer.name("StatusPublish");
            if (object.StatusPublish() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> statuspublish_adapter = string_adapter;
                if (statuspublish_adapter == null) {
                    statuspublish_adapter = gson.getAdapter(String.class);
                    string_adapter = statuspublish_adapter;
                }
                statuspublish_adapter.write(writer, object.StatusPublish());
            }
            writer.name("ReadStatus");
            if (object.ReadStatus() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> readstatus_adapter = string_adapter;
                if (readstatus_adapter == null) {
                    readstatus_adapter = gson.getAdapter(String.class);
                    string_adapter = readstatus_adapter;
                }
                readstatus_adapter.write(writer, object.ReadStatus());
            }
            writer.name("TotalLikes");
            if (object.TotalLikes() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> totallikes_adapter = string_adapter;
                if (totallikes_adapter == null) {
                    totallikes_adapter = gson.getAdapter(String.class);
                    string_adapter = totallikes_adapter;
                }
                totallikes_adapter.write(writer, object.TotalLikes());
            }
            writer.name("TotalShare");
            if (object.TotalShare() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> totalshare_adapter = string_adapter;
                if (totalshare_adapter == null) {
                    totalshare_adapter = gson.getAdapter(String.class);
                    string_adapter = totalshare_adapter;
                }
                totalshare_adapter.write(writer, object.TotalShare());
            }
            writer.name("LikeStatus");
            if (object.LikeStatus() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> likestatus_adapter = string_adapter;
                if (likestatus_adapter == null) {
                    likestatus_adapter = gson.getAdapter(String.class);
                    string_adapter = likestatus_adapter;
                }
                likestatus_adapter.write(writer, object.LikeStatus());
            }
            writer.name("NewsID");
            if (object.NewsID() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> newsid_adapter = string_adapter;
                if (newsid_adapter == null) {
                    newsid_adapter = gson.getAdapter(String.class);
                    string_adapter = newsid_adapter;
                }
                newsid_adapter.write(writer, object.NewsID());
            }
            writer.name("PublishDate");
            if (object.PublishDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> publishdate_adapter = string_adapter;
                if (publishdate_adapter == null) {
                    publishdate_adapter = gson.getAdapter(String.class);
                    string_adapter = publishdate_adapter;
                }
                publishdate_adapter.write(writer, object.PublishDate());
            }
            writer.name("ImagePath");
            if (object.ImagePath() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> imagepath_adapter = string_adapter;
                if (imagepath_adapter == null) {
                    imagepath_adapter = gson.getAdapter(String.class);
                    string_adapter = imagepath_adapter;
                }
                imagepath_adapter.write(writer, object.ImagePath());
            }
            // Output key spelling must keep matching the read case label exactly. Renaming one
            // side alone would drop this property on a round trip.
            writer.name("tag");
            if (object.tag() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> tag_adapter = string_adapter;
                if (tag_adapter == null) {
                    tag_adapter = gson.getAdapter(String.class);
                    string_adapter = tag_adapter;
                }
                tag_adapter.write(writer, object.tag());
            }
            writer.name("VidID");
            if (object.VidID() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> vidid_adapter = string_adapter;
                if (vidid_adapter == null) {
                    vidid_adapter = gson.getAdapter(String.class);
                    string_adapter = vidid_adapter;
                }
                vidid_adapter.write(writer, object.VidID());
            }
            writer.name("Description");
            if (object.Description() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> description_adapter = string_adapter;
                if (description_adapter == null) {
                    description_adapter = gson.getAdapter(String.class);
                    string_adapter = description_adapter;
                }
                description_adapter.write(writer, object.Description());
            }
            writer.name("PicThumb");
            if (object.PicThumb() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> picthumb_adapter = string_adapter;
                if (picthumb_adapter == null) {
                    picthumb_adapter = gson.getAdapter(String.class);
                    string_adapter = picthumb_adapter;
                }
                picthumb_adapter.write(writer, object.PicThumb());
            }
            writer.name("VideoType");
            if (object.VideoType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> videotype_adapter = string_adapter;
                if (videotype_adapter == null) {
                    videotype_adapter = gson.getAdapter(String.class);
                    string_adapter = videotype_adapter;
                }
                videotype_adapter.write(writer, object.VideoType());
            }
            writer.name("VideoTypeID");
            if (object.VideoTypeID() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> videotypeid_adapter = string_adapter;
                if (videotypeid_adapter == null) {
                    videotypeid_adapter = gson.getAdapter(String.class);
                    string_adapter = videotypeid_adapter;
                }
                videotypeid_adapter.write(writer, object.VideoTypeID());
            }
            writer.name("VideoUrl");
            if (object.VideoUrl() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> videourl_adapter = string_adapter;
                if (videourl_adapter == null) {
                    videourl_adapter = gson.getAdapter(String.class);
                    string_adapter = videourl_adapter;
                }
                videourl_adapter.write(writer, object.VideoUrl());
            }
            writer.name("StatusType");
            if (object.StatusType() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> statustype_adapter = string_adapter;
                if (statustype_adapter == null) {
                    statustype_adapter = gson.getAdapter(String.class);
                    string_adapter = statustype_adapter;
                }
                statustype_adapter.write(writer, object.StatusType());
            }
            writer.name("StatusCode");
            if (object.StatusCode() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> statuscode_adapter = string_adapter;
                if (statuscode_adapter == null) {
                    statuscode_adapter = gson.getAdapter(String.class);
                    string_adapter = statuscode_adapter;
                }
                statuscode_adapter.write(writer, object.StatusCode());
            }
            writer.name("DateCreated");
            if (object.DateCreated() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> datecreated_adapter = string_adapter;
                if (datecreated_adapter == null) {
                    datecreated_adapter = gson.getAdapter(String.class);
                    string_adapter = datecreated_adapter;
                }
                datecreated_adapter.write(writer, object.DateCreated());
            }
            writer.name("TotalView");
            if (object.TotalView() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> totalview_adapter = string_adapter;
                if (totalview_adapter == null) {
                    totalview_adapter = gson.getAdapter(String.class);
                    string_adapter = totalview_adapter;
                }
                totalview_adapter.write(writer, object.TotalView());
            }
            writer.name("PartnerIDImplode");
            if (object.PartnerIDImplode() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> partneridimplode_adapter = string_adapter;
                if (partneridimplode_adapter == null) {
                    partneridimplode_adapter = gson.getAdapter(String.class);
                    string_adapter = partneridimplode_adapter;
                }
                partneridimplode_adapter.write(writer, object.PartnerIDImplode());
            }
            // The id, date, Image and commodityid keys come last, after the capitalised keys.
            // Consumers that depend on key order see this fixed sequence.
            writer.name("id");
            if (object.id() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> id_adapter = string_adapter;
                if (id_adapter == null) {
                    id_adapter = gson.getAdapter(String.class);
                    string_adapter = id_adapter;
                }
                id_adapter.write(writer, object.id());
            }
            writer.name("date");
            if (object.date() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> date_adapter = string_adapter;
                if (date_adapter == null) {
                    date_adapter = gson.getAdapter(String.class);
                    string_adapter = date_adapter;
                }
                date_adapter.write(writer, object.date());
            }
            writer.name("Image");
            if (object.Image() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> Image_adapter = string_adapter;
                if (Image_adapter == null) {
                    Image_adapter = gson.getAdapter(String.class);
                    string_adapter = Image_adapter;
                }
                Image_adapter.write(writer, object.Image());
            }
            // This is the last key before the object is closed. Adding a property means adding a
            // name and value pair here, a case in read, and a constructor parameter in the same
            // position.
            writer.name("commodityid");
            if (object.commodityid() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<String> Commodityid_adapter = string_adapter;
                if (Commodityid_adapter == null) {
                    Commodityid_adapter = gson.getAdapter(String.class);
                    string_adapter = Commodityid_adapter;
                }
                Commodityid_adapter.write(writer, object.commodityid());
            }
            // Closes the object opened by beginObject. Each path through the method that opens an
            // object reaches this line once.
            writer.endObject();
        }

        /**
         * Gives a fixed label naming the handled type. It shows up wherever the adapter is
         * printed, for example in logs or debug output.
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "Media" + ")";
        }
    }
}
