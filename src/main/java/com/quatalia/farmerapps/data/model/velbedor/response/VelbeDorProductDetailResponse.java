/*
 * Product name, id, description, image, unit and sale price. The name, id, unit and price each map
 * from either of two JSON key spellings through Gson alternates. One class therefore reads both
 * the short keys (name, productId, unit, price) and the longer ones (premiumName,
 * premiumProductId, productUnitName, salePrice).
 */
package com.quatalia.farmerapps.data.model.velbedor.response;

import com.google.gson.annotations.SerializedName;

public class VelbeDorProductDetailResponse {
    /**
     * When one object carries both name and premiumName, Gson keeps whichever it reads last.
     */
    @SerializedName(value = "name",alternate = "premiumName")
    private String premiumName;
    @SerializedName(value = "productId",alternate = "premiumProductId")
    private String premiumProductId;
    @SerializedName("productDescription")
    private String productDescription;
    /**
     * productImage and productDescription each have a single key with no alternate.
     */
    @SerializedName("productImage")
    private String productImage;
    @SerializedName(value = "unit",alternate = "productUnitName")
    private String productUnitName;
    /**
     * Price is kept as the JSON string; VelbeDorPointStatusResponse.getDetails parses it as a
     * double for its transaction lines.
     */
    @SerializedName(value = "price",alternate = "salePrice")
    private String salePrice;

    public String getPremiumName() {
        return premiumName;
    }

    public String getPremiumProductId() {
        return premiumProductId;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductUnitName() {
        return productUnitName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setPremiumName(String premiumName) {
        this.premiumName = premiumName;
    }

    public void setPremiumProductId(String premiumProductId) {
        this.premiumProductId = premiumProductId;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductUnitName(String productUnitName) {
        this.productUnitName = productUnitName;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }
}
