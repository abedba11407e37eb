/*
 * Lets a City travel in a Parcel: writeToParcel writes its six values and CREATOR reads them back
 * in the same order, so a change to one side must be made on the other or later values land in the
 * wrong fields.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

final class AutoValue_City extends AutoValueCity {
    AutoValue_City(
            Integer id,
            String name,
            LatLng coord,
            String country,
            Integer population,
            Integer timezone) {
        super(id, name, coord, country, population, timezone);
    }

    public static final Parcelable.Creator<AutoValue_City> CREATOR = new Parcelable.Creator<AutoValue_City>() {
        @Override
        public AutoValue_City createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes: id, name, coord, country, population, timezone.
            return new AutoValue_City(
                    (Integer) in.readValue(Integer.class.getClassLoader()),
                    in.readString(),
                    (LatLng) in.readParcelable(LatLng.class.getClassLoader()),
                    in.readString(),
                    (Integer) in.readValue(Integer.class.getClassLoader()),
                    (Integer) in.readValue(Integer.class.getClassLoader()));
        }

        @Override
        public AutoValue_City[] newArray(int size) {
            return new AutoValue_City[size];
        }
    };

    @Override
    public int describeContents() {
        // No field holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boxed Integer values use writeValue, which records a type tag and so carries null
        // through; a missing id, population or timezone comes back as null, not zero.
        dest.writeValue(id());
        dest.writeString(name());
        // coord is nested with the caller's flags and read back with LatLng's class loader.
        dest.writeParcelable(coord(), flags);
        dest.writeString(country());
        dest.writeValue(population());
        dest.writeValue(timezone());
    }
}
