/*
 * Gson request body for placing orders: one entity id and a list of Order entries, each carrying
 * delivery details, a voucher and its own list of Product lines. The nesting mirrors the JSON:
 * EntityID at the top, then the Order array, then a Product array inside each order. The
 * SerializedName annotations fix the PascalCase keys, so Java names may change but the keys must
 * not. Amounts, quantities and stock travel as strings, while the three flags are primitive
 * booleans.
 */
package com.quatalia.farmerapps.data.model.buyitem.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BuyItemOrderRequest {

    @SerializedName("EntityID")
    private String entityID;
    /**
     * Typed as ArrayList rather than List in both getter and setter, so callers must supply that
     * concrete type.
     */
    @SerializedName("Order")
    private ArrayList<Order> order;

    public String getEntityID() {
        return entityID;
    }

    /**
     * Returns the stored list itself, so changes made to it show up in the request.
     */
    public ArrayList<Order> getOrder() {
        return order;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setOrder(ArrayList<Order> order) {
        this.order = order;
    }


    /**
     * One entry of the Order array; static so it can be created on its own, without an enclosing
     * request instance.
     */
    public static class Order {

        @SerializedName("AddressID")
        private String addressID;
        /**
         * The fee is a string, so the caller decides its number format; nothing here checks it
         * against the products.
         */
        @SerializedName("DeliveryFeeAmount")
        private String deliveryFeeAmount;
        @SerializedName("DeliveryTypeId")
        private String deliveryTypeId;
        /**
         * A free-form string; no date format is enforced here, so the caller must match what the
         * server expects.
         */
        @SerializedName("OrderDate")
        private String orderDate;
        @SerializedName("Product")
        private ArrayList<Product> product;
        @SerializedName("ProductEntityID")
        private String productEntityID;
        /**
         * Left null when unset; with Gson's default settings, null fields are omitted from the
         * JSON rather than sent as null.
         */
        @SerializedName("Voucher")
        private String voucher;

        public String getAddressID() {
            return addressID;
        }

        public String getDeliveryFeeAmount() {
            return deliveryFeeAmount;
        }

        public String getDeliveryTypeId() {
            return deliveryTypeId;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public ArrayList<Product> getProduct() {
            return product;
        }

        public String getProductEntityID() {
            return productEntityID;
        }

        public String getVoucher() {
            return voucher;
        }

        public void setAddressID(String addressID) {
            this.addressID = addressID;
        }

        public void setDeliveryFeeAmount(String deliveryFeeAmount) {
            this.deliveryFeeAmount = deliveryFeeAmount;
        }

        public void setDeliveryTypeId(String deliveryTypeId) {
            this.deliveryTypeId = deliveryTypeId;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public void setProduct(ArrayList<Product> product) {
            this.product = product;
        }

        public void setProductEntityID(String productEntityID) {
            this.productEntityID = productEntityID;
        }

        public void setVoucher(String voucher) {
            this.voucher = voucher;
        }
    }


    /**
     * One line of an order's Product array; static for the same reason as Order.
     */
    public static class Product {

        @SerializedName("CartID")
        private String cartID;
        @SerializedName("DateDeleted")
        private String dateDeleted;
        /**
         * Discount is a string like the prices; nothing here applies it to SalePrice.
         */
        @SerializedName("Discount")
        private String discount;
        @SerializedName("Image")
        private String image;
        /**
         * Primitive booleans default to false and, unlike null strings, are always written, so an
         * unset flag is sent as false.
         */
        @SerializedName("IsDeleted")
        private boolean isDeleted;
        @SerializedName("IsDirectPurchase")
        private boolean isDirectPurchase;
        @SerializedName("IsSelected")
        private boolean isSelected;
        @SerializedName("Name")
        private String name;
        @SerializedName("ProductID")
        private String productID;
        @SerializedName("ProductUid")
        private String productUid;
        /**
         * Quantity, SalePrice and Stock are strings, so any arithmetic on them needs parsing
         * first.
         */
        @SerializedName("Quantity")
        private String quantity;
        @SerializedName("Remarks")
        private String remarks;
        @SerializedName("SalePrice")
        private String salePrice;
        @SerializedName("Stock")
        private String stock;

        public String getCartID() {
            return cartID;
        }

        public String getDateDeleted() {
            return dateDeleted;
        }

        public String getDiscount() {
            return discount;
        }

        public String getImage() {
            return image;
        }

        /**
         * Accessor names differ across the flags (isDeleted/setDeleted,
         * getIsDirectPurchase/setIsDirectPurchase, isSelected/setSelected), but only the
         * SerializedName keys affect the JSON.
         */
        public boolean isDeleted() {
            return isDeleted;
        }

        public boolean getIsDirectPurchase() {
            return isDirectPurchase;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public String getName() {
            return name;
        }

        public String getProductID() {
            return productID;
        }

        public String getProductUid() {
            return productUid;
        }

        public String getQuantity() {
            return quantity;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getStock() {
            return stock;
        }

        public void setCartID(String cartID) {
            this.cartID = cartID;
        }

        public void setDateDeleted(String dateDeleted) {
            this.dateDeleted = dateDeleted;
        }

        public void setDeleted(boolean deleted) {
            isDeleted = deleted;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIsDirectPurchase(boolean directPurchase) {
            isDirectPurchase = directPurchase;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public void setProductUid(String productUid) {
            this.productUid = productUid;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }
    }


}
