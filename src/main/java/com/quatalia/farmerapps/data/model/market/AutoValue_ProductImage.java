/*
 * Concrete Parcelable form of a product image, which writes file_name and then status as strings
 * and rebuilds from them in the same order.
 */
package com.quatalia.farmerapps.data.model.market;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductImage extends ProductImageModel {


    AutoValue_ProductImage(
            String file_name,
            String status) {
        super(file_name, status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(file_name());
        dest.writeString(status());
    }

    public static final Parcelable.Creator<AutoValue_ProductImage> CREATOR = new Parcelable.Creator<AutoValue_ProductImage>() {
        @Override
        public AutoValue_ProductImage createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the first string read becomes file_name
            // and the second becomes status, matching writeToParcel.
            return new AutoValue_ProductImage(in.readString(), in.readString());
        }

        @Override
        public AutoValue_ProductImage[] newArray(int size) {
            return new AutoValue_ProductImage[size];
        }
    };

}
