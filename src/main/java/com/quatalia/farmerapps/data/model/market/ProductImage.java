/*
 * Value type for one product image with a required file name and status. It is created through a
 * Builder that rejects null for either property and converted to JSON by ProductImageModel's Gson
 * adapter.
 */
package com.quatalia.farmerapps.data.model.market;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ProductImage implements Parcelable {

    public abstract String file_name();
    public abstract String status();

    /**
     * A null argument throws NullPointerException from the setter; otherwise both required
     * properties are set, so build's missing-property check passes.
     */
    public static ProductImage create(String file_name, String status) {
        return ProductImage.builder()
                .file_name(file_name)
                .status(status)
                .build();
    }

    public static Builder builder() {
        return new $$AutoValue_ProductImage.Builder();
    }

    public static TypeAdapter<ProductImage> typeAdapter(Gson gson) {
        return new ProductImageModel.ProductImageTypeAdapter(gson);
    }

    public abstract static class Builder {
        public abstract Builder file_name(String file_name);
        public abstract Builder status(String status);
        public abstract ProductImage build();
    }

}
