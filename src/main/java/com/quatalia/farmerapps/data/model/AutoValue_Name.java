/*
 * Parcels a Name as its first string and then its last, and CREATOR reads them back in the same
 * order to rebuild it.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Name extends $AutoValue_Name {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_Name> CREATOR = new Parcelable.Creator<AutoValue_Name>() {
    @Override
    public AutoValue_Name createFromParcel(Parcel in) {
      // The order must match writeToParcel: first, then last.
      return new AutoValue_Name(
        in.readString(),
        in.readString()
      );
    }

    @Override
    public AutoValue_Name[] newArray(int size) {
      return new AutoValue_Name[size];
    }
  };

  AutoValue_Name(
    String first,
    String last) {
    super(first, last);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(first());
    dest.writeString(last());
  }

}
