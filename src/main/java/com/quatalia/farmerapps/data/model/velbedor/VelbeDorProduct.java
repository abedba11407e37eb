/*
 * Describes one catalogue product with category, name, price, description and image link, and
 * supplies hard-coded sample data. getList builds a fresh two-item list on every call, and getData
 * builds a fresh product with the same field values as the list's first entry.
 */
package com.quatalia.farmerapps.data.model.velbedor;

import java.util.ArrayList;
import java.util.List;

public class VelbeDorProduct {
    private String id;
    private String categoryName;
    private String name;
    private double price;
    private String description;
    private String image;

    /**
     * Returns a new ArrayList each time, so one caller adding to or reordering it does not affect
     * other callers.
     */
    public static List<VelbeDorProduct> getList() {
        List<VelbeDorProduct> list = new ArrayList<>();

        VelbeDorProduct product = new VelbeDorProduct();
        product.setId("1");
        product.setCategoryName("Fertilizer");
        product.setName("Pupuk KCL 10 Kg");
        product.setPrice(300_000);
        product.setDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna.");
        product.setImage("https://a.cdn-myedisi.com/zine/cover/agrina-a_5cff541ea0e35797128845.jpg");
        list.add(product);

        // A new instance is needed because the first object is already in the list; calling the
        // setters on it again would change that entry and add the same object twice.
        product = new VelbeDorProduct();
        product.setId("2");
        product.setCategoryName("Fertilizer");
        product.setName("Pupuk KCL 15 Kg");
        product.setPrice(200_000);
        product.setDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna.");
        product.setImage("https://ebooks.gramedia.com/ebook-covers/7903/big_covers/ID_SIT2018MTH01ED3735.jpg");
        list.add(product);

        return list;
    }

    /**
     * Matches getList's first entry field for field but is a separate object; with no equals
     * override, the two compare equal only by identity, though both report id "1".
     */
    public static VelbeDorProduct getData() {
        VelbeDorProduct product = new VelbeDorProduct();
        product.setId("1");
        product.setCategoryName("Fertilizer");
        product.setName("Pupuk KCL 10 Kg");
        product.setPrice(300_000);
        product.setDescription("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna.");
        product.setImage("https://a.cdn-myedisi.com/zine/cover/agrina-a_5cff541ea0e35797128845.jpg");

        return product;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * Held as a double; the samples use 300,000 and 200,000.
     */
    public double getPrice() {
        return price;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
