/*
 * Makes OpenWeatherMap values Parcelable by writing cod, message, cnt, the forecast list and the
 * city in that fixed order. CREATOR reads them back in the same order.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_OpenWeatherMap extends AutoValueOpenWeatherMapBase {
    AutoValue_OpenWeatherMap(
            final int cod,
            final String message,
            final int cnt,
            final List<Forecast> list,
            final City city) {
        super(cod, message, cnt, list, city);
    }

    public static final Parcelable.Creator<AutoValue_OpenWeatherMap> CREATOR = new Parcelable.Creator<AutoValue_OpenWeatherMap>() {
        @Override
        public AutoValue_OpenWeatherMap createFromParcel(Parcel in) {
            // The read order must match writeToParcel exactly, and the list and city are loaded
            // with OpenWeatherMap's class loader so that their Parcelable classes can be found.
            return new AutoValue_OpenWeatherMap(in.readInt(), in.readString(), in.readInt(), in.readArrayList(OpenWeatherMap.class.getClassLoader()), (City) in.readParcelable(OpenWeatherMap.class.getClassLoader()));
        }
        @Override
        public AutoValue_OpenWeatherMap[] newArray(int size) {
            return new AutoValue_OpenWeatherMap[size];
        }
    };
    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() { return 0;}
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(cod());
        dest.writeString(message());
        dest.writeInt(cnt());
        dest.writeList(list());
        dest.writeParcelable(city(), flags);
    }
}
