/*
 * Parcelable wrapper around a list of ProductImage values, built through a Builder and converted
 * to and from JSON by DataProductImageBase's Gson adapter.
 */
package com.quatalia.farmerapps.data.model.market;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class DataProductImage implements Parcelable {

    public abstract List<ProductImage> product_image();

    /**
     * Convenience factory that sets the single list property and builds in one call.
     */
    public static DataProductImage create(List<ProductImage> product_image) {
        return DataProductImage.builder()
                .product_image(product_image)
                .build();
    }

    public static Builder builder() {
        return new $$AutoValue_DataProductImage.Builder();
    }

    /**
     * The returned adapter maps the JSON key product_image to the list, delegating the list
     * elements to Gson.
     */
    public static TypeAdapter<DataProductImage> typeAdapter(Gson gson) {
        return new DataProductImageBase.DataProductImageTypeAdapter(gson);
    }

    public abstract static class Builder {
        public abstract Builder product_image(List<ProductImage> product_image);
        public abstract DataProductImage build();
    }

}
