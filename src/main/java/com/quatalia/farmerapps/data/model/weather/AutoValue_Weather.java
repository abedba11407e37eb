/*
 * Parcels a Weather as its int id followed by the strings main, description and icon, and CREATOR
 * rebuilds it from that same sequence.
 */
package com.quatalia.farmerapps.data.model.weather;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Weather extends WeatherBase {

  AutoValue_Weather(
      int id,
      String main,
      String description,
      String icon) {
    super(id, main, description, icon);
  }

  public static final Parcelable.Creator<AutoValue_Weather> CREATOR = new Parcelable.Creator<AutoValue_Weather>() {
    @Override
    public AutoValue_Weather createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so the three readString calls fill main,
      // description and icon in the order writeToParcel wrote them.
      return new AutoValue_Weather(in.readInt(), in.readString(),in.readString(),in.readString());
    }

    @Override
    public AutoValue_Weather[] newArray(int size) {
      return new AutoValue_Weather[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeString(main());
    dest.writeString(description());
    dest.writeString(icon());
  }
}
