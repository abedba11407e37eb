/*
 * Holds one product image entry that Gson decodes from the ProductImageId and ProductImage keys,
 * both kept as text; KioskServiceRetailResponse carries a list of these.
 */
package com.quatalia.farmerapps.data.model.kiosknew.response;

import com.google.gson.annotations.SerializedName;

public class ProductImage {
    @SerializedName("ProductImageId")
    private String productImageId;
    @SerializedName("ProductImage")
    private String productImage;

    public String getProductImage() {
        return productImage;
    }

    public String getProductImageId() {
        return productImageId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductImageId(String productImageId) {
        this.productImageId = productImageId;
    }
}
