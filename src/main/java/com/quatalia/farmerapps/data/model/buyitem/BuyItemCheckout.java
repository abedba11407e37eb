/*
 * Holds the buyer's choices for one checkout (the carts, delivery details, chosen address, service
 * fee and transaction id) and derives the money totals from them. getTotalPrice walks every cart
 * and every product inside it, adding each product's subtotal, and getTotalOrder adds the service
 * fee on top.
 */
package com.quatalia.farmerapps.data.model.buyitem;

import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;

import java.util.List;

public class BuyItemCheckout {
    private String deliveryAddress;
    private String deliveryType;
    private List<BuyItemCartResponse> list;
    private boolean isPrimaryAddress;
    private BuyItemAddressResponse selectedAddress;
    private double serviceFee;
    private String transactionId;

    /**
     * setList must be called with a non-null list first; a null list, or a cart whose product list
     * is null, makes the for-each throw NullPointerException. An empty list gives 0.
     */
    public double getTotalPrice() {
        double totalPrice = 0;

        for (BuyItemCartResponse buyItemCartResponse : getList()) {
            for (BuyItemCartResponse.CartProduct cartProduct : buyItemCartResponse.getCartProduct()) {
                totalPrice += cartProduct.getSubtotal();
            }
        }

        return totalPrice;
    }

    /**
     * Example: carts with subtotals 10.0 and 5.5 and a service fee of 2.0 give 15.5 + 2.0 = 17.5.
     */
    public double getTotalOrder() {
        return getTotalPrice() + getServiceFee();
    }


    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public List<BuyItemCartResponse> getList() {
        return list;
    }

    public BuyItemAddressResponse getSelectedAddress() {
        return selectedAddress;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public boolean isPrimaryAddress() {
        return isPrimaryAddress;
    }


    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setList(List<BuyItemCartResponse> list) {
        this.list = list;
    }

    public void setPrimaryAddress(boolean primaryAddress) {
        isPrimaryAddress = primaryAddress;
    }

    public void setSelectedAddress(BuyItemAddressResponse selectedAddress) {
        this.selectedAddress = selectedAddress;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
