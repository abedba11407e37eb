/*
 * Moves one Ao, nine strings followed by a list of AoQuiz items, through an Android Parcel; this
 * class has no JSON adapter. The constructor hands the values to AoModel, and writeToParcel and
 * CREATOR walk the same ten accessors in the same order, linked only by position.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * The concrete Ao the Builder makes, parcelled property by property.
 */
final class AutoValue_Ao extends AoModel {
    AutoValue_Ao(String id, String farmerId, String gardenNr, String surveyYear, String production, String monitoredBy, String monitoredById, String monitorDate, String source, List<AoQuiz> aoDetails) {
        super(id, farmerId, gardenNr, surveyYear, production, monitoredBy, monitoredById, monitorDate, source, aoDetails);
    }

    public static final Parcelable.Creator<AutoValue_Ao> CREATOR = new Parcelable.Creator<AutoValue_Ao>() {
        // The last readValue rebuilds aoDetails as a list; its cast to List<AoQuiz> is unchecked,
        // so elements of another type would only fail later, when one is used as an AoQuiz.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Ao createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Ao(
                    (String) in.readValue(Ao.class.getClassLoader()),
                    (String) in.readValue(Ao.class.getClassLoader()),
                    (String) in.readValue(Ao.class.getClassLoader()),
                    (String) in.readValue(Ao.class.getClassLoader()),
                    (String) in.readValue(Ao.class.getClassLoader()),
                    (String) in.readValue(Ao.class.getClassLoader()),
                    (String) in.readValue(Ao.class.getClassLoader()),
                    (String) in.readValue(Ao.class.getClassLoader()),
                    (String) in.readValue(Ao.class.getClassLoader()),
                    (List<AoQuiz>) in.readValue(Ao.class.getClassLoader()));
        }

        @Override
        public AutoValue_Ao[] newArray(int size) {
            return new AutoValue_Ao[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(farmerId());
        dest.writeValue(gardenNr());
        dest.writeValue(surveyYear());
        dest.writeValue(production());
        dest.writeValue(monitoredBy());
        dest.writeValue(monitoredById());
        dest.writeValue(monitorDate());
        dest.writeValue(source());
        // writeValue writes the list element by element, so every AoQuiz must be a type Parcel can
        // write or this call throws at runtime; a null list is written as null.
        dest.writeValue(aoDetails());
    }
}
