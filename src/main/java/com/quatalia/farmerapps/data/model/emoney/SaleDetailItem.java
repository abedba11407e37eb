package com.quatalia.farmerapps.data.model.emoney;

/**
 * A product line of a farm-retail sale paid with e-money (an entry of "sales_detail"): the
 * product's name, its unit price and the quantity, as the server sends them.
 */
public class SaleDetailItem {

    private final String productName;
    private final String price;
    private final String qty;

    public SaleDetailItem(String productName, String price, String qty) {
        this.productName = productName;
        this.price = price;
        this.qty = qty;
    }

    public String getProductName() {
        return productName;
    }

    public String getPrice() {
        return price;
    }

    public String getQty() {
        return qty;
    }
}
