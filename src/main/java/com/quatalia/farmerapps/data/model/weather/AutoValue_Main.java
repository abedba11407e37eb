/*
 * Makes the Main value Parcelable by writing its eight doubles to a Parcel in a fixed order and
 * reading them back in the same order through CREATOR.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Main extends AutoValueMainBase {

    AutoValue_Main(
            double temp,
            double temp_min,
            double temp_max,
            double pressure,
            double sea_level,
            double grnd_level,
            double humidity,
            double temp_kf) {
        super(temp, temp_min, temp_max, pressure, sea_level, grnd_level, humidity, temp_kf);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The write order must match the read order in createFromParcel, since the eight doubles
        // are read by position. Swapping two writes would silently swap those readings after a
        // round trip.
        out.writeDouble(temp());
        out.writeDouble(temp_min());
        out.writeDouble(temp_max());
        out.writeDouble(pressure());
        out.writeDouble(sea_level());
        out.writeDouble(grnd_level());
        out.writeDouble(humidity());
        out.writeDouble(temp_kf());
    }

    public static final Parcelable.Creator<AutoValue_Main> CREATOR
            = new Parcelable.Creator<AutoValue_Main>() {
        @Override
        public AutoValue_Main createFromParcel(Parcel in) {
            return new AutoValue_Main(
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readDouble()
            );
        }
        @Override
        public AutoValue_Main[] newArray(int size) {
            // Creates an array of nulls of the requested size.
            return new AutoValue_Main[size];
        }
    };

}
