/*
 * Holds one product line's fields as Gson maps them to the JSON keys in their SerializedName
 * values, and the accessors only read and assign. The line keeps a price and a quantity side by
 * side and computes no total from them.
 */
package com.quatalia.farmerapps.data.local.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One product line of a stored premium transaction (table VelbeDorTransactionDetailEntity, keyed by product and transaction).
 * Plain mutable fields; the column names are the serialized names.
 */
public class VelbeDorTransactionDetailEntity {
    /**
     * id holds the ProductId key, not an id of the line itself.
     */
    @SerializedName("ProductId")
    private String id;
    /**
     * Links the line to its transaction by value only; the entity holds no reference to a
     * transaction object.
     */
    @SerializedName("TransactionId")
    private String transactionId;
    @SerializedName("Name")
    private String name;
    @SerializedName("Description")
    private String description;
    /**
     * price and qty are primitives, so each reads 0 when its key is absent, which cannot be told
     * apart from a real zero.
     */
    @SerializedName("Price")
    private double price;
    @SerializedName("CategoryName")
    private String categoryName;
    @SerializedName("Image")
    private String image;
    @SerializedName("Qty")
    private int qty;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }
}
