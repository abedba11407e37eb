/*
 * A mutable holder that Gson fills from the annotated keys, or that code fills through its
 * setters. Each getter returns the field as stored, or null when it was never set. Implementing
 * Serializable lets the whole object pass through Java serialization as well as JSON.
 */
package com.quatalia.farmerapps.data.model.emoney.dorvovan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A product a DorvoVan store sells; prices and stock are text, as the server gives them.
 */
public class DorvoVanProduct implements Serializable {
    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("category")
    private String category;

    @SerializedName("image")
    private String image;

    @SerializedName("unit")
    private String unit;

    /**
     * Price, base price and discount are three separate strings. Nothing here derives one from the
     * others or checks that they agree, so any arithmetic must parse them first.
     */
    @SerializedName("price")
    private String price;

    /**
     * The JSON key is snake_case and the field is camelCase; only this annotation ties them
     * together.
     */
    @SerializedName("base_price")
    private String basePrice;

    @SerializedName("discount")
    private String discount;

    /**
     * Stock is kept as text, so nothing here compares it with a quantity or checks that it is
     * non-negative.
     */
    @SerializedName("stock")
    private String stock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(String basePrice) {
        this.basePrice = basePrice;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
