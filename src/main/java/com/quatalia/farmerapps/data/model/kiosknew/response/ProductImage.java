package com.quatalia.farmerapps.data.model.kiosknew.response;

import json.Column;

/**
 * One entry of a product's "image" list; both the id and the image value are kept as raw strings.
 */
public class ProductImage {
    @Column("ProductImageId")
    private String productImageId;
    @Column("ProductImage")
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
