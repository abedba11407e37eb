/*
 * Moves one AoDetail, an Integer id, three strings and a nested AoQuiz, through an Android Parcel;
 * AoDetailValue receives the values, and writeToParcel and CREATOR pair them by position.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete AoDetail the Builder makes, parcelled property by property.
 */
final class AutoValue_AoDetail extends AoDetailValue {
    AutoValue_AoDetail(Integer id, String aoUid, String monitoring, String competence, AoQuiz question) {
        super(id, aoUid, monitoring, competence, question);
    }

    public static final Parcelable.Creator<AutoValue_AoDetail> CREATOR = new Parcelable.Creator<AutoValue_AoDetail>() {
        // readValue keeps a null id as null instead of unboxing it; the AoQuiz entry is rebuilt
        // with the AoDetail class loader, which must be able to load the AoQuiz class.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_AoDetail createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_AoDetail(
                    (Integer) in.readValue(AoDetail.class.getClassLoader()),
                    (String) in.readValue(AoDetail.class.getClassLoader()),
                    (String) in.readValue(AoDetail.class.getClassLoader()),
                    (String) in.readValue(AoDetail.class.getClassLoader()),
                    (AoQuiz) in.readValue(AoDetail.class.getClassLoader()));
        }

        @Override
        public AutoValue_AoDetail[] newArray(int size) {
            return new AutoValue_AoDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(aoUid());
        dest.writeValue(monitoring());
        dest.writeValue(competence());
        // The nested question goes through writeValue, so AoQuiz must be a type Parcel can write.
        dest.writeValue(question());
    }
}
