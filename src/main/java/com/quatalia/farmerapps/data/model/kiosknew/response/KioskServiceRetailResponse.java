package com.quatalia.farmerapps.data.model.kiosknew.response;

import json.Column;

import java.util.List;

/**
 * One product or service listing from a kiosk. Weight, stock, prices and discount all arrive as
 * strings and are never parsed in this class, so callers choose how to treat empty or non-numeric
 * text.
 */
public class KioskServiceRetailResponse {
    @Column("ProductUid")
    private String productUid;
    @Column("ProductID")
    private String productId;
    @Column("SellerName")
    private String sellerName;
    @Column("Name")
    private String name;
    @Column("Description")
    private String description;
    @Column("ProductCategoryID")
    private String productCategoryId;
    @Column("ProductCategoryName")
    private String productCategoryName;
    @Column("ProductCategoryNameIn")
    private String productCategoryNameIn;
    /**
     * The "ProductUnitID" key fills productUnitUid, and the accessors follow the field name rather
     * than the key.
     */
    @Column("ProductUnitID")
    private String productUnitUid;
    @Column("ProductUnitName")
    private String productUnitName;
    @Column("ProductUnitNameIn")
    private String productUnitNameIn;
    @Column("Currency")
    private String currency;
    @Column("Weight")
    private String weight;
    @Column("Stock")
    private String stock;
    @Column("SalePrice")
    private String salePrice;
    @Column("BasePrice")
    private String basePrice;
    @Column("Discount")
    private String discount;
    /**
     * The "ExpireDate" key fills expiredDate.
     */
    @Column("ExpireDate")
    private String expiredDate;
    @Column("StatusCode")
    private String statusCode;
    /**
     * Primitive, so it reads false until set.
     */
    @Column("IsReceiveOrder")
    private boolean isReceiveOrder;
    @Column("DateCreated")
    private String dateCreated;
    @Column("CreatedBy")
    private String createdBy;
    @Column("DateModified")
    private String dateModified;
    @Column("ModifiedBy")
    private String modifiedBy;
    /**
     * The only lower-case key in this class. The list is null until something sets it.
     */
    @Column("image")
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
     * Returns the stored list itself, so changes made by the caller are visible here.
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
