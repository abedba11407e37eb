/*
 * Carries fourteen String properties of a Training, seven values followed by seven matching lbl
 * values, across an Android Parcel. writeToParcel writes them with writeValue in the constructor's
 * order, and CREATOR.createFromParcel reads them back in that order into the constructor, which
 * passes them to TrainingValue.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete Training the Builder makes, parcelled property by property.
 */
final class AutoValue_Training extends TrainingValue {
    AutoValue_Training(String name, String start, String end, String days, String trainingType, String groupName, String districtLocation, String lblname, String lblstart, String lblend, String lbldays, String lbltrainingType, String lblgroupName, String lbldistrictLocation) {
        super(name, start, end, days, trainingType, groupName, districtLocation, lblname, lblstart, lblend, lbldays, lbltrainingType, lblgroupName, lbldistrictLocation);
    }

    public static final Parcelable.Creator<AutoValue_Training> CREATOR = new Parcelable.Creator<AutoValue_Training>() {
        // All fourteen reads are String casts, so a misaligned sequence raises nothing and shifts
        // values, for example end receiving days.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_Training createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_Training(
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()),
                    (String) in.readValue(Training.class.getClassLoader()));
        }

        // Parcel uses this when reading an array of Trainings; the array comes back with null
        // slots that the caller fills.
        @Override
        public AutoValue_Training[] newArray(int size) {
            return new AutoValue_Training[size];
        }
    };

    /**
     * 0 means no file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * start and end are kept as Strings and written as text; nothing here parses them, so any
     * format survives the round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(name());
        dest.writeValue(start());
        dest.writeValue(end());
        dest.writeValue(days());
        dest.writeValue(trainingType());
        dest.writeValue(groupName());
        dest.writeValue(districtLocation());
        // The lbl group starts here, in the same order as the values above.
        dest.writeValue(lblname());
        dest.writeValue(lblstart());
        dest.writeValue(lblend());
        dest.writeValue(lbldays());
        dest.writeValue(lbltrainingType());
        dest.writeValue(lblgroupName());
        dest.writeValue(lbldistrictLocation());
    }
}
