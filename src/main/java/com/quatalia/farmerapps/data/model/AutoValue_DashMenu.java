/*
 * Parcels a DashMenu as id, icon, name and desc, written as two ints followed by two strings.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_DashMenu extends $AutoValue_DashMenu {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_DashMenu> CREATOR = new Parcelable.Creator<AutoValue_DashMenu>() {
    @Override
    public AutoValue_DashMenu createFromParcel(Parcel in) {
      // Reads fields in exactly the order writeToParcel writes them; changing one side without the
      // other shifts every later field.
      return new AutoValue_DashMenu(
        in.readInt(),
        in.readInt(),
        in.readString(),
        in.readString()
      );
    }

    @Override
    public AutoValue_DashMenu[] newArray(int size) {
      return new AutoValue_DashMenu[size];
    }
  };

  AutoValue_DashMenu(
    int id,
    int icon,
    String name,
    String desc) {
    super(id, icon, name, desc);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(id());
    dest.writeInt(icon());
    dest.writeString(name());
    dest.writeString(desc());
  }

}
