/*
 * Recommended product line: it adds a recommendation package id and a quantity to the product
 * detail fields, and exposes the inherited product id through a productId accessor.
 */
package com.quatalia.farmerapps.data.model.velbedor.response;

import com.google.gson.annotations.SerializedName;

public class VelbeDorProductRecomendationDetailResponse extends VelbeDorProductDetailResponse {

    @SerializedName("productRecomendationPackageId")
    private String productRecomendationPackageId;
    /**
     * Quantity arrives as a string and is parsed as an int by
     * VelbeDorPointStatusResponse.getDetails.
     */
    @SerializedName("quantity")
    private String quantity;

    /**
     * Reads and writes the parent's premiumProductId field, since the class declares no separate
     * productId field.
     */
    public String getProductId() {
        return super.getPremiumProductId();
    }

    public String getProductRecomendationPackageId() {
        return productRecomendationPackageId;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setProductId(String productId) {
        super.setPremiumProductId(productId);
    }

    public void setProductRecomendationPackageId(String productRecomendationPackageId) {
        this.productRecomendationPackageId = productRecomendationPackageId;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

}
