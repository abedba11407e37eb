/*
 * Writes an AoQuiz into an Android Parcel and reads it back. CREATOR and writeToParcel agree on a
 * fixed order: id, categoryName, question, choices, answer.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_AoQuiz extends $$AutoValue_AoQuiz {
  @SuppressWarnings("unchecked")
  public static final Parcelable.Creator<AutoValue_AoQuiz> CREATOR = new Parcelable.Creator<AutoValue_AoQuiz>() {
    @Override
    public AutoValue_AoQuiz createFromParcel(Parcel in) {
      // A leading 0 means an id int follows; a 1 means the id was null, and nothing more is read
      // for it.
      return new AutoValue_AoQuiz(
        in.readInt() == 0 ? (java.lang.Integer) in.readInt() : null,
        in.readString(),
        in.readString(),
        in.readInt(),
        in.readString()
      );
    }

    @Override
    public AutoValue_AoQuiz[] newArray(int size) {
      return new AutoValue_AoQuiz[size];
    }
  };

  AutoValue_AoQuiz(
    Integer id,
    String categoryName,
    String question,
    int choices,
    String answer) {
    super(id, categoryName, question, choices, answer);
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The flag is written before the value so a null id can be restored; this order must mirror
    // createFromParcel.
    if (id() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(id());
    }
    dest.writeString(categoryName());
    dest.writeString(question());
    dest.writeInt(choices());
    dest.writeString(answer());
  }

}
