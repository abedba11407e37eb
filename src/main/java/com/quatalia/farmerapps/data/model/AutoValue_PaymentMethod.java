/*
 * Carries a PaymentMethod's six properties, an Integer id, the Strings methodName and
 * methodNameIn, the Long values createdAt and updatedAt, and the String storedBy, across an
 * Android Parcel. It writes them in constructor order and reads them back the same way before
 * handing them to PaymentMethodJsonAdapters.
 */
package com.quatalia.farmerapps.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The concrete PaymentMethod the Builder makes, parcelled property by property.
 */
final class AutoValue_PaymentMethod extends PaymentMethodJsonAdapters {
    AutoValue_PaymentMethod(Integer id, String methodName, String methodNameIn, Long createdAt, Long updatedAt, String storedBy) {
        super(id, methodName, methodNameIn, createdAt, updatedAt, storedBy);
    }

    public static final Parcelable.Creator<AutoValue_PaymentMethod> CREATOR = new Parcelable.Creator<AutoValue_PaymentMethod>() {
        // The casts differ by position, so a read sequence out of step with writeToParcel fails
        // with ClassCastException when, say, a String lands where a Long is expected; a null id,
        // createdAt or updatedAt is read back as null rather than 0.
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_PaymentMethod createFromParcel(Parcel in) {
            // Read in the order writeToParcel writes them.
            return new AutoValue_PaymentMethod(
                    (Integer) in.readValue(PaymentMethod.class.getClassLoader()),
                    (String) in.readValue(PaymentMethod.class.getClassLoader()),
                    (String) in.readValue(PaymentMethod.class.getClassLoader()),
                    (Long) in.readValue(PaymentMethod.class.getClassLoader()),
                    (Long) in.readValue(PaymentMethod.class.getClassLoader()),
                    (String) in.readValue(PaymentMethod.class.getClassLoader()));
        }

        @Override
        public AutoValue_PaymentMethod[] newArray(int size) {
            return new AutoValue_PaymentMethod[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id());
        dest.writeValue(methodName());
        dest.writeValue(methodNameIn());
        dest.writeValue(createdAt());
        dest.writeValue(updatedAt());
        dest.writeValue(storedBy());
    }
}
