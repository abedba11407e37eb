/*
 * Carries a Media through an Android Parcel as twenty-six string properties. writeToParcel writes
 * them from Title to commodityid, CREATOR.createFromParcel reads them back in the same positions,
 * and the constructor forwards them unchanged to MediaValue. Parcel entries have no names, so this
 * shared order is the only link between a slot and a property. Adding, removing or moving a
 * property means changing the constructor, the writer and the reader together.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete Media the Builder makes, parcelled property by property.
 */
final class AutoValue_Media extends MediaValue {
    /**
     * The parameter names keep the mixed capitalisation of the accessors. The parcel code depends
     * on the order, not on the names.
     */
    AutoValue_Media(String Title, String Content, String StatusPublish, String ReadStatus, String TotalLikes, String TotalShare, String LikeStatus, String NewsID, String PublishDate, String ImagePath, String tag, String VidID, String Description, String PicThumb, String VideoType, String VideoTypeID, String VideoUrl, String StatusType, String StatusCode, String DateCreated, String TotalView, String PartnerIDImplode, String id, String date, String Image, String commodityid) {
        super(Title, Content, StatusPublish, ReadStatus, TotalLikes, TotalShare, LikeStatus, NewsID, PublishDate, ImagePath, tag, VidID, Description, PicThumb, VideoType, VideoTypeID, VideoUrl, StatusType, StatusCode, DateCreated, TotalView, PartnerIDImplode, id, date, Image, commodityid);
    }

    /**
     * Must stay a public static field named CREATOR, because Android looks it up by that name to
     * rebuild AutoValue_Media from a parcel.
     */
    public static final Parcelable.Creator<AutoValue_Media> CREATOR = new Parcelable.Creator<AutoValue_Media>() {
        // A slot whose value is not a String throws ClassCastException at its cast, while a null
        // entry simply becomes a null property.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Media createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Media(
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()),
                    (String) in.readValue(Media.class.getClassLoader()));
        }

        // Lets Parcel build a typed array when a whole array of this class is unparcelled; all
        // slots start as null.
        @Override
        public AutoValue_Media[] newArray(int size) {
            return new AutoValue_Media[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because none of the properties is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each entry with its type, so null properties survive the round trip as
        // null.
        dest.writeValue(Title());
        dest.writeValue(Content());
        dest.writeValue(StatusPublish());
        dest.writeValue(ReadStatus());
        dest.writeValue(TotalLikes());
        dest.writeValue(TotalShare());
        dest.writeValue(LikeStatus());
        dest.writeValue(NewsID());
        dest.writeValue(PublishDate());
        dest.writeValue(ImagePath());
        dest.writeValue(tag());
        dest.writeValue(VidID());
        dest.writeValue(Description());
        dest.writeValue(PicThumb());
        dest.writeValue(VideoType());
        dest.writeValue(VideoTypeID());
        dest.writeValue(VideoUrl());
        dest.writeValue(StatusType());
        dest.writeValue(StatusCode());
        dest.writeValue(DateCreated());
        dest.writeValue(TotalView());
        dest.writeValue(PartnerIDImplode());
        // The lower-case id, date, Image and commodityid come last, so they fill the final four
        // read positions in createFromParcel.
        dest.writeValue(id());
        dest.writeValue(date());
        dest.writeValue(Image());
        dest.writeValue(commodityid());
    }
}
