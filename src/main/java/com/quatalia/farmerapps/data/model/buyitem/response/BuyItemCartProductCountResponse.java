/*
 * Holds the cart's product total that Gson reads from "TotalProductCart". The value stays a
 * String, and because the field is package-private, classes in the same package can read or write
 * it directly.
 */
package com.quatalia.farmerapps.data.model.buyitem.response;

import com.google.gson.annotations.SerializedName;

public class BuyItemCartProductCountResponse {
    @SerializedName("TotalProductCart")
    String totalProductCart;

    public String getTotalProductCart() {
        return totalProductCart;
    }

    public void setTotalProductCart(String totalProductCart) {
        this.totalProductCart = totalProductCart;
    }
}
