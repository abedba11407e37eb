/*
 * Holds one product listing that Gson decodes from JSON, with plain getters and setters and no
 * logic. Prices, weight, stock and discount arrive as strings, so callers parse them and handle
 * null when a key is missing. Each product may carry a list of ProductImage entries read from the
 * lowercase image key, and that list is null rather than empty when the key is absent. The only
 * scalar that isn't a String is the IsReceiveOrder flag, which defaults to false.
 */
package com.quatalia.farmerapps.data.model.kiosknew.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class KioskServiceRetailResponse {
    /**
     * ProductUid and ProductID come from separate keys into separate fields, and neither is
     * derived from the other.
     */
    @SerializedName("ProductUid")
    private String productUid;
    @SerializedName("ProductID")
    private String productId;
    @SerializedName("SellerName")
    private String sellerName;
    @SerializedName("Name")
    private String name;
    @SerializedName("Description")
    private String description;
    @SerializedName("ProductCategoryID")
    private String productCategoryId;
    @SerializedName("ProductCategoryName")
    private String productCategoryName;
    /**
     * The In-suffixed name is a second string read from its own key, with no fallback between it
     * and the plain name.
     */
    @SerializedName("ProductCategoryNameIn")
    private String productCategoryNameIn;
    /**
     * The field and its accessors say Uid but the JSON key is ProductUnitID, so getProductUnitUid
     * returns the unit ID value.
     */
    @SerializedName("ProductUnitID")
    private String productUnitUid;
    @SerializedName("ProductUnitName")
    private String productUnitName;
    @SerializedName("ProductUnitNameIn")
    private String productUnitNameIn;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Weight")
    private String weight;
    /**
     * Stock and Weight are also text, so comparing a quantity against stock needs parsing and a
     * null guard first.
     */
    @SerializedName("Stock")
    private String stock;
    /**
     * SalePrice, BasePrice and Discount are independent strings; no discount is applied or price
     * computed here, so any arithmetic on them needs parsing first.
     */
    @SerializedName("SalePrice")
    private String salePrice;
    @SerializedName("BasePrice")
    private String basePrice;
    @SerializedName("Discount")
    private String discount;
    /**
     * Read from ExpireDate into expiredDate and kept as raw text with no date parsing, as are
     * DateCreated and DateModified.
     */
    @SerializedName("ExpireDate")
    private String expiredDate;
    @SerializedName("StatusCode")
    private String statusCode;
    /**
     * Primitive flag, so a missing or JSON-null IsReceiveOrder reads as false.
     */
    @SerializedName("IsReceiveOrder")
    private boolean isReceiveOrder;
    @SerializedName("DateCreated")
    private String dateCreated;
    @SerializedName("CreatedBy")
    private String createdBy;
    @SerializedName("DateModified")
    private String dateModified;
    @SerializedName("ModifiedBy")
    private String modifiedBy;
    /**
     * Unlike the other keys this one is lowercase, and Gson matches keys case-sensitively, so a
     * payload sending Image would leave the list null.
     */
    @SerializedName("image")
    private List<ProductImage> productImageList;

    public String getBasePrice() {
        return basePrice;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateModified() {
        return dateModified;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getName() {
        return name;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public String getProductCategoryNameIn() {
        return productCategoryNameIn;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the field's own list, not a copy, or null; when the key is present Gson builds it as
     * an ArrayList.
     */
    public List<ProductImage> getProductImageList() {
        return productImageList;
    }

    public String getProductUid() {
        return productUid;
    }

    public String getProductUnitName() {
        return productUnitName;
    }

    public String getProductUnitNameIn() {
        return productUnitNameIn;
    }

    public String getProductUnitUid() {
        return productUnitUid;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStock() {
        return stock;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isReceiveOrder() {
        return isReceiveOrder;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateModified(String dateModified) {
        this.dateModified = dateModified;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    public void setProductCategoryNameIn(String productCategoryNameIn) {
        this.productCategoryNameIn = productCategoryNameIn;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImageList(List<ProductImage> productImageList) {
        this.productImageList = productImageList;
    }

    public void setProductUid(String productUid) {
        this.productUid = productUid;
    }

    public void setProductUnitName(String productUnitName) {
        this.productUnitName = productUnitName;
    }

    public void setProductUnitNameIn(String productUnitNameIn) {
        this.productUnitNameIn = productUnitNameIn;
    }

    public void setProductUnitUid(String productUnitUid) {
        this.productUnitUid = productUnitUid;
    }

    public void setReceiveOrder(boolean receiveOrder) {
        isReceiveOrder = receiveOrder;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
