/*
 * Parcels a Rain as a single double, hour1, which writeToParcel writes and CREATOR reads back into
 * a new instance.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Rain extends AutoValueRainBase {

    AutoValue_Rain(double hour1) {
        super(hour1);
    }
    public static final Parcelable.Creator<AutoValue_Rain> CREATOR = new Parcelable.Creator<AutoValue_Rain>() {
        @Override
        public AutoValue_Rain createFromParcel(Parcel in) {
            // Reads back the one double, so any value added to writeToParcel needs a matching read
            // here in the same position.
            return new AutoValue_Rain(in.readDouble());
        }

        @Override
        public AutoValue_Rain[] newArray(int size) {
            return new AutoValue_Rain[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(hour1());
    }
}
