/*
 * Models a product category as an immutable value with an id, uid, two category names, an icon and
 * a count, made through an abstract builder whose concrete class is $$AutoValue_ProductCategory.
 * Values come either from create(), which passes all six values to the builder, or from
 * Builder.fromJson, which reads the column-named keys from a Gson JsonObject. Gson streaming is
 * handed to ProductCategoryModel.ProductCategoryTypeAdapter through typeAdapter(), and instances
 * can be passed as Parcelables.
 */
package com.quatalia.farmerapps.data.model.market;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

public abstract class ProductCategory implements Parcelable {

    /**
     * These JSON key names are what Builder.fromJson looks up; there is no key for count.
     */
    static final String COLUMN_ID = "id";
    static final String COLUMN_UID = "uid";
    static final String COLUMN_CATEGORY_NAME_EN = "category_name_en";
    static final String COLUMN_CATEGORY_NAME_IN = "category_name_in";
    static final String COLUMN_ICON = "icon";

    /**
     * The parameter order puts category_name_in before category_name_en, so swapping the two name
     * arguments at a call site still compiles but stores each name in the other field.
     */
    public static ProductCategory create(
            int id,
            String uid,
            String category_name_in,
            String category_name_en,
            String icon,
            int totalItem) {
        return ProductCategory.builder()
                .ProductCategoryID(id)
                .uid(uid)
                .ProductCategeoryNameIn(category_name_in)
                .ProductCategoryName(category_name_en)
                .Icon(icon)
                .count(totalItem)
                .build();
    }

    public abstract int ProductCategoryID();
    public abstract String uid();
    public abstract String ProductCategeoryNameIn();
    public abstract String ProductCategoryName();
    public abstract String Icon();

    /**
     * Only create() can give this a nonzero value; fromJson always sets it to 0.
     */
    public abstract int count();

    /**
     * Each call returns a new, empty builder, so separate builds share no state.
     */
    public static Builder builder() {
        return new $$AutoValue_ProductCategory.Builder();
    }

    public static TypeAdapter<ProductCategory> typeAdapter(Gson gson) {
        return new ProductCategoryModel.ProductCategoryTypeAdapter(gson);
    }

    public abstract static class Builder {
        public abstract Builder ProductCategoryID(int ProductCategoryID);
        public abstract Builder uid(String uid);
        public abstract Builder ProductCategeoryNameIn(String ProductCategeoryNameIn);
        public abstract Builder ProductCategoryName(String ProductCategoryName);
        public abstract Builder Icon(String Icon);
        public abstract Builder count(int count);
        public abstract ProductCategory build();

        /**
         * Each key is copied only when it is present and its value is not JSON null;
         * otherwise the field stays unset. A missing id, category_name_en, category_name_in or
         * icon makes build() throw IllegalStateException, while a missing uid leaves it null.
         */
        public static ProductCategory fromJson(JsonObject jsonObject) {
            // Each key is checked with has() before get(), because Gson's get() returns null for
            // an absent key and calling isJsonNull() on that null would throw
            // NullPointerException.
            Builder productCategoryBuilder = ProductCategory.builder();
            if (jsonObject.has(ProductCategory.COLUMN_ID)) {
                if (!jsonObject.get(ProductCategory.COLUMN_ID).isJsonNull()) {
                    // A numeric string such as "12" is parsed to 12, while a value that is not a
                    // number throws instead of being skipped.
                    int id = jsonObject.get(ProductCategory.COLUMN_ID).getAsInt();
                    productCategoryBuilder.ProductCategoryID(id);
                }
            }

            if (jsonObject.has(ProductCategory.COLUMN_UID)) {
                if (!jsonObject.get(ProductCategory.COLUMN_UID).isJsonNull()) {
                    String uid = jsonObject.get(ProductCategory.COLUMN_UID).getAsString();
                    productCategoryBuilder.uid(uid);
                }

            }

            if (jsonObject.has(ProductCategory.COLUMN_CATEGORY_NAME_EN)) {
                if (!jsonObject.get(ProductCategory.COLUMN_CATEGORY_NAME_EN).isJsonNull()) {
                    String CategoryNameEn = jsonObject.get(ProductCategory.COLUMN_CATEGORY_NAME_EN).getAsString();
                    productCategoryBuilder.ProductCategoryName(CategoryNameEn);
                }
            }


            if (jsonObject.has(ProductCategory.COLUMN_CATEGORY_NAME_IN)) {
                if (!jsonObject.get(ProductCategory.COLUMN_CATEGORY_NAME_IN).isJsonNull()) {
                    String CategoryNameIn = jsonObject.get(ProductCategory.COLUMN_CATEGORY_NAME_IN).getAsString();
                    productCategoryBuilder.ProductCategeoryNameIn(CategoryNameIn);
                }
            }

            if (jsonObject.has(ProductCategory.COLUMN_ICON)) {
                if (!jsonObject.get(ProductCategory.COLUMN_ICON).isJsonNull()) {
                    String icon = jsonObject.get(ProductCategory.COLUMN_ICON).getAsString();
                    productCategoryBuilder.Icon(icon);
                }
            }

            // count must be set before build() like the other primitive property, and since the
            // JSON carries no count it starts at 0.
            productCategoryBuilder.count(0);

            return productCategoryBuilder.build();
        }



    }
}
