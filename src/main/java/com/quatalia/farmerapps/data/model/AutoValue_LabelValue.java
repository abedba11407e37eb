/*
 * Parcels a LabelValue as two strings, label then value. CREATOR rebuilds it by reading them back
 * in that order into the constructor, which passes them to LabelValueBase.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete LabelValue the Builder makes, parcelled property by property.
 */
final class AutoValue_LabelValue extends LabelValueBase {
    AutoValue_LabelValue(String label, String value) {
        super(label, value);
    }

    public static final Parcelable.Creator<AutoValue_LabelValue> CREATOR = new Parcelable.Creator<AutoValue_LabelValue>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_LabelValue createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_LabelValue(
                    (String) in.readValue(LabelValue.class.getClassLoader()),
                    (String) in.readValue(LabelValue.class.getClassLoader()));
        }

        @Override
        public AutoValue_LabelValue[] newArray(int size) {
            return new AutoValue_LabelValue[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing value before label would swap the two on every round trip, because
        // createFromParcel reads purely by position.
        dest.writeValue(label());
        dest.writeValue(value());
    }
}
