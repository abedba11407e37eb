/*
 * Adds Parcelable support to the LoanProduct value class. writeToParcel writes the four properties
 * with writeValue, and CREATOR reads them back with readValue into a new instance. Both methods go
 * through writeValue and readValue, so null properties survive the round trip.
 */
package com.quatalia.farmerapps.ui.emoney.loan.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete LoanProduct the Builder makes, parcelled property by property.
 */
final class AutoValue_LoanProduct extends $AutoValue_LoanProduct {

    AutoValue_LoanProduct(Integer productId, String productUid, String name, Double price) {
        super(productId, productUid, name, price);
    }

    /**
     * Each cast holds only while the order and types here match writeToParcel. Adding or
     * reordering a property means changing both places.
     */
    public static final Parcelable.Creator<AutoValue_LoanProduct> CREATOR = new Parcelable.Creator<AutoValue_LoanProduct>() {
        @Override
        public AutoValue_LoanProduct createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_LoanProduct(
                    (Integer) in.readValue(LoanProduct.class.getClassLoader()),
                    (String) in.readValue(LoanProduct.class.getClassLoader()),
                    (String) in.readValue(LoanProduct.class.getClassLoader()),
                    (Double) in.readValue(LoanProduct.class.getClassLoader()));
        }

        @Override
        public AutoValue_LoanProduct[] newArray(int size) {
            return new AutoValue_LoanProduct[size];
        }
    };

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(getProductId());
        dest.writeValue(getProductUid());
        dest.writeValue(getName());
        dest.writeValue(getPrice());
    }
}
