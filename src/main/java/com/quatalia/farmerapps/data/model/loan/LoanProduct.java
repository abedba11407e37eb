package com.quatalia.farmerapps.data.model.loan;

/**
 * One product line of a loan summary (LoanSummary.productList): product id, unit price,
 * quantity and picture. Plain holder, no checks.
 */
public class LoanProduct {

    private String id;
    private double price;
    private int qty;
    private String image;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public String getImage() {
        return image;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
