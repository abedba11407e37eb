/*
 * Declares the Parcelable loan product value type with four getters. create and builder both go
 * through $AutoValue_LoanProduct.Builder, so productUid is required and the other values may be
 * null.
 */
package com.quatalia.farmerapps.ui.emoney.loan.product;

import android.os.Parcelable;

public abstract class LoanProduct implements Parcelable {
    /**
     * Throws NullPointerException when uid is null, because setProductUid rejects it.
     */
    public static LoanProduct create(Integer id,
                                     String uid,
                                     String name,
                                     Double price) {
        return builder()
                .setProductId(id)
                .setProductUid(uid)
                .setName(name)
                .setPrice(price)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_LoanProduct.Builder();
    }
    public abstract Integer getProductId();
    public abstract String getProductUid();
    public abstract String getName();
    public abstract Double getPrice();


    public abstract static class Builder {
        public abstract Builder setProductId(Integer value);
        public abstract Builder setProductUid(String value);
        public abstract Builder setName(String value);
        public abstract Builder setPrice(Double value);
        public abstract LoanProduct build();
    }

    /**
     * Builds a product with fixed sample values; setting productUid last is fine because build()
     * only checks that it was set.
     */
    public static LoanProduct createDefault() {
        return LoanProduct.builder()
                .setProductId(0)
                .setName("Sabun")
                .setPrice(1000.0)
                .setProductUid("qwerty").build();
    }
}
