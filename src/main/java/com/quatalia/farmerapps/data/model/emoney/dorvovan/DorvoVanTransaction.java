/*
 * Holds one transaction that Gson fills with its store and product lines, and recomputes totals
 * from those lines on every call.
 */
package com.quatalia.farmerapps.data.model.emoney.dorvovan;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * All declared variable/attribute is from data backend.
 * Class may have additional non backend field, but should annotate properly.
 */
public class DorvoVanTransaction {
    @SerializedName("id")
    private String id;

    @SerializedName("status")
    private String status;

    @SerializedName("date")
    private String date;

    @SerializedName("store")
    private DorvoVanStore store;

    @SerializedName("listProduct")
    private List<DorvoVanTransactionProduct> listProduct;


    /**
     * Adds each line's getSubTotal, which is qty times the parsed product price; for example,
     * lines of 2 x 5000 and 1 x 1500 give 11500.0. An empty list yields 0.0, while a null list, or
     * a line with a null qty or product, throws NullPointerException.
     */
    public Double getTotalAmount(){
        Double value = 0.0;
        for (DorvoVanTransactionProduct product: listProduct) {
            value+=product.getSubTotal();
        }
        return value;
    }

    /**
     * Sums raw quantities across all lines regardless of product, so 2 and 1.5 give 3.5; a null
     * list or a null qty throws NullPointerException.
     */
    public Double getTotalQty(){
        Double value = 0.0;
        for (DorvoVanTransactionProduct product: listProduct) {
            value+=product.getQty();
        }
        return value;
    }

    public String getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public List<DorvoVanTransactionProduct> getListProduct() {
        return listProduct;
    }

    public String getStatus() {
        return status;
    }

    public DorvoVanStore getStore() {
        return store;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListProduct(List<DorvoVanTransactionProduct> listProduct) {
        this.listProduct = listProduct;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStore(DorvoVanStore store) {
        this.store = store;
    }
}
