package com.quatalia.farmerapps.data.model.emoney.dorvovan;

import com.google.gson.annotations.SerializedName;

/**
 * All declared variable/attribute is from data backend.
 * Class may have additional non backend field, but should annotate properly.
 */
public class DorvoVanTransactionProduct {
    @SerializedName("id")
    private String id;

    @SerializedName("qty")
    private Double qty;

    /**
     * This must be set through setProduct before getSubTotal is called.
     */
    private DorvoVanProduct product;

    public String getId() {
        return id;
    }

    public DorvoVanProduct getProduct() {
        return product;
    }

    public Double getQty() {
        return qty;
    }

    /**
     * Price is text and is parsed on every call. A non-numeric price throws NumberFormatException.
     * Example: qty 2.5 at price "4000" gives 10000.0.
     */
    public Double getSubTotal(){
        return qty * Double.parseDouble(product.getPrice());
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduct(DorvoVanProduct product) {
        this.product = product;
    }

    public void setQty(Double qty) {
        this.qty = qty;
    }
}
