/*
 * Moves one CollectorQuota, the strings date and quota and their lbl counterparts, through an
 * Android Parcel; CollectorQuotaAdapters receives the values, and writeToParcel and CREATOR must
 * keep the same four-step order.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete CollectorQuota the Builder makes, parcelled property by property.
 */
final class AutoValue_CollectorQuota extends CollectorQuotaAdapters {
    AutoValue_CollectorQuota(String date, String quota, String lbldate, String lblquota) {
        super(date, quota, lbldate, lblquota);
    }

    public static final Parcelable.Creator<AutoValue_CollectorQuota> CREATOR = new Parcelable.Creator<AutoValue_CollectorQuota>() {
        // Four readValue calls match the four writeValue calls in writeToParcel; a null string is
        // tagged as null on write and reads back as null.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_CollectorQuota createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_CollectorQuota(
                    (String) in.readValue(CollectorQuota.class.getClassLoader()),
                    (String) in.readValue(CollectorQuota.class.getClassLoader()),
                    (String) in.readValue(CollectorQuota.class.getClassLoader()),
                    (String) in.readValue(CollectorQuota.class.getClassLoader()));
        }

        @Override
        public AutoValue_CollectorQuota[] newArray(int size) {
            return new AutoValue_CollectorQuota[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Changing this order without changing createFromParcel would swap values silently, since
     * every slot is a String.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date());
        dest.writeValue(quota());
        dest.writeValue(lbldate());
        dest.writeValue(lblquota());
    }
}
