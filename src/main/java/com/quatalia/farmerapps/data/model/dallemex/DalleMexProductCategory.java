/*
 * Gson fills both fields from the annotated keys, and the public setters also let a category be
 * built or changed without JSON. The getters return the fields unchanged, so a missing key reads
 * as null.
 */
package com.quatalia.farmerapps.data.model.dallemex;

import com.google.gson.annotations.SerializedName;

/**
 * A product category of agri inputs (seed, fertiliser, ...) that the list screen filters by.
 */
public class DalleMexProductCategory {
    @SerializedName("productCategoryId")
    private String productCategoryId;
    @SerializedName("productCategoryValue")
    private String productCategoryValue;

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getProductCategoryValue() {
        return productCategoryValue;
    }

    public void setProductCategoryValue(String productCategoryValue) {
        this.productCategoryValue = productCategoryValue;
    }
}
