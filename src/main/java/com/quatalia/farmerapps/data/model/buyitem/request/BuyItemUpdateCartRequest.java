/*
 * Carries a cart update for one entity, to be serialized with Gson: the outer object holds the
 * entity ID and a list of Cart entries. Each field goes out under the exact key in its
 * SerializedName. Callers fill everything through the setters, and nothing here validates or
 * defaults a value.
 */
package com.quatalia.farmerapps.data.model.buyitem.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyItemUpdateCartRequest {
    @SerializedName("EntityID")
    private String entityId;

    @SerializedName("Cart")
    private List<Cart> listCart;

    public String getEntityId() {
        return entityId;
    }

    public List<Cart> getListCart() {
        return listCart;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setListCart(List<Cart> listCart) {
        this.listCart = listCart;
    }

    /**
     * Static nested class, so a Cart can be created without an instance of the outer request.
     */
    public static class Cart {
        @SerializedName("CartID")
        private String cartID;

        @SerializedName("DateDeleted")
        private String dateDeleted;

        @SerializedName("IsDeleted")
        private boolean isDeleted;

        @SerializedName("IsSelected")
        private boolean isSelected;

        /**
         * Quantity is sent as text rather than a number, so the caller must format it as the
         * receiver expects; no parsing happens here.
         */
        @SerializedName("Quantity")
        private String quantity;

        @SerializedName("Remarks")
        private String remarks;

        public String getCartID() {
            return cartID;
        }

        public String getDateDeleted() {
            return dateDeleted;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRemarks() {
            return remarks;
        }

        public boolean isDeleted() {
            return isDeleted;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setCartID(String cartID) {
            this.cartID = cartID;
        }

        public void setDateDeleted(String dateDeleted) {
            this.dateDeleted = dateDeleted;
        }

        /**
         * The setter drops the "is" prefix while the getter keeps it, but the JSON key stays
         * "IsDeleted" because the field's annotation decides it; setSelected and isSelected follow
         * the same pattern.
         */
        public void setDeleted(boolean deleted) {
            isDeleted = deleted;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
