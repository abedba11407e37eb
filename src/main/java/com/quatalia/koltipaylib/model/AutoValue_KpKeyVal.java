/*
 * Parcelable concrete KpKeyVal that writes value and then key as strings, and rebuilds a new
 * instance from a parcel through CREATOR.
 */
package com.quatalia.koltipaylib.model;

final class AutoValue_KpKeyVal extends KpKeyValBase {

    AutoValue_KpKeyVal(
            String value,
            String key) {
        super(value, key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeString(value());
        dest.writeString(key());
    }

    public static final android.os.Parcelable.Creator<AutoValue_KpKeyVal> CREATOR
            = new android.os.Parcelable.Creator<AutoValue_KpKeyVal>() {
        @Override
        public AutoValue_KpKeyVal createFromParcel(android.os.Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills value and the
            // second fills key, matching the order used in writeToParcel.
            return new AutoValue_KpKeyVal(in.readString(), in.readString());
        }

        @Override
        public AutoValue_KpKeyVal[] newArray(int size) {
            return new AutoValue_KpKeyVal[size];
        }
    };

}
