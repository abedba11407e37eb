/*
 * Lets a Forecast travel in a Parcel: writeToParcel writes its eight values in a fixed order and
 * CREATOR reads them back in that same order, so adding, removing or reordering a field means
 * changing both sides together.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_Forecast extends AutoValueForecastBase {
    AutoValue_Forecast(
            long dt,
            Main main,
            List<Weather> weather,
            String dt_txt,
            String dt_local,
            Long created_at,
            String day_part,
            Rain rain) {
        super(dt, main, weather, dt_txt, dt_local, created_at, day_part, rain);
    }

    public static final Parcelable.Creator<AutoValue_Forecast> CREATOR = new Parcelable.Creator<AutoValue_Forecast>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Forecast createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Forecast(
                    in.readLong(),
                    (Main) in.readParcelable(Forecast.class.getClassLoader()),
                    in.readArrayList(Forecast.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    (Long) in.readValue(Long.class.getClassLoader()),
                    in.readString(),
                    (Rain) in.readParcelable(Forecast.class.getClassLoader()));
        }

        @Override
        public AutoValue_Forecast[] newArray(int size) {
            return new AutoValue_Forecast[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dt());
        dest.writeParcelable(main(), flags);
        // Each Weather element is written with its type, and readArrayList restores them into a
        // raw list with Forecast's class loader, which is why createFromParcel suppresses the
        // unchecked warning.
        dest.writeList(weather());
        dest.writeString(dt_txt());
        dest.writeString(dt_local());
        // created_at is a boxed Long, so writeValue keeps null apart from zero, while the
        // primitive dt goes through writeLong.
        dest.writeValue(created_at());
        dest.writeString(day_part());
        // writeParcelable writes a null marker for an absent value, so a forecast with no main or
        // rain reads back with null there.
        dest.writeParcelable(rain(), flags);
    }
}
