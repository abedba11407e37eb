/*
 * Concrete Parcelable form of a product category. writeToParcel flattens the six properties in a
 * fixed order, and CREATOR reads them back in that same order through the constructor, which
 * passes them up to the value class.
 */
package com.quatalia.farmerapps.data.model.market;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_ProductCategory extends ProductCategoryModel {

    AutoValue_ProductCategory(
            int ProductCategoryID,
            String uid,
            String ProductCategeoryNameIn,
            String ProductCategoryName,
            String Icon,
            int count) {
        super(ProductCategoryID, uid, ProductCategeoryNameIn, ProductCategoryName, Icon, count);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay in step with createFromParcel; adding or reordering a
        // write without the matching read misaligns every later value.
        dest.writeInt(ProductCategoryID());
        // 1 marks a missing uid, 0 is followed by the uid string
        if (uid() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(uid());
        }
        dest.writeString(ProductCategeoryNameIn());
        dest.writeString(ProductCategoryName());
        dest.writeString(Icon());
        dest.writeInt(count());
    }

    public static final Parcelable.Creator<AutoValue_ProductCategory> CREATOR = new Parcelable.Creator<AutoValue_ProductCategory>() {
        @Override
        public AutoValue_ProductCategory createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the reads happen in write order: ID, the
            // uid flag, the uid only when the flag is 0, then the two names, the icon and the
            // count.
            return new AutoValue_ProductCategory(in.readInt(), in.readInt() == 0 ? in.readString() : null, in.readString(), in.readString(), in.readString(), in.readInt());
        }

        @Override
        public AutoValue_ProductCategory[] newArray(int size) {
            return new AutoValue_ProductCategory[size];
        }
    };

}
