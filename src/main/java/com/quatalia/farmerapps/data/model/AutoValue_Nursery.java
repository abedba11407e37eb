/*
 * Holds the twelve String properties of a Nursery and moves them through an Android Parcel:
 * writeToParcel writes each value with Parcel.writeValue in a fixed sequence, and
 * CREATOR.createFromParcel reads them back with readValue in the same sequence and passes them to
 * the constructor, which hands them all to AbstractNursery. The parcel carries only each value and
 * its type tag, so the write sequence, the read sequence and the constructor's parameter order
 * have to stay in step.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete Nursery the Builder makes, parcelled property by property.
 */
final class AutoValue_Nursery extends AbstractNursery {
    AutoValue_Nursery(String nurseryId, String objId, String nurseryNr, String established, String panjang, String district, String lebar, String latitude, String longitude, String kapasitas, String certStatus, String photo) {
        super(nurseryId, objId, nurseryNr, established, panjang, district, lebar, latitude, longitude, kapasitas, certStatus, photo);
    }

    public static final Parcelable.Creator<AutoValue_Nursery> CREATOR = new Parcelable.Creator<AutoValue_Nursery>() {
        // Every property is a String, so two reads out of step would not fail on the cast but
        // would quietly swap values, for example district landing in panjang.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Nursery createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Nursery(
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()),
                    (String) in.readValue(Nursery.class.getClassLoader()));
        }

        @Override
        public AutoValue_Nursery[] newArray(int size) {
            return new AutoValue_Nursery[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null property is written as a null tag and read back as null, so unset values survive the
     * round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(nurseryId());
        dest.writeValue(objId());
        dest.writeValue(nurseryNr());
        dest.writeValue(established());
        dest.writeValue(panjang());
        dest.writeValue(district());
        dest.writeValue(lebar());
        dest.writeValue(latitude());
        dest.writeValue(longitude());
        dest.writeValue(kapasitas());
        dest.writeValue(certStatus());
        dest.writeValue(photo());
    }
}
