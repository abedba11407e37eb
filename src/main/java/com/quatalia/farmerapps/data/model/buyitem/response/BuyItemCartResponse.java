/*
 * Models one seller's group of cart items, decoded from JSON through Gson field names, with an
 * inner model for each product line. The group's checked, deleted and partially checked states and
 * its subtotal are not stored: each call walks the item list again and combines the per-item flags
 * and prices. An item's price is its sale price less a percentage discount, both held as strings
 * and parsed on every call, and its subtotal multiplies that price by the quantity.
 */
package com.quatalia.farmerapps.data.model.buyitem.response;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

public class BuyItemCartResponse {
    @SerializedName("DistrictName")
    String districtName;

    @SerializedName("OrganizationName")
    String organizationName;

    @SerializedName("ProductEntityID")
    String productEntityId;

    @SerializedName("DeliveryTypeId")
    String deliveryTypeId;

    @SerializedName("CartProduct")
    List<CartProduct> cartProduct;

    /**
     * Starts as true, so a group whose JSON has no IsReceiveOrder key is treated as open rather
     * than closed.
     */
    @SerializedName("IsReceiveOrder")
    private boolean isReceiveOrder = true;

    boolean isChecked;

    /**
     * Adds every item's subtotal, including deleted and unchecked items. An empty list gives 0,
     * and a null list throws NullPointerException at the loop.
     */
    public double getSubtotal() {
        double subtotal = 0;
        for (CartProduct item : getCartProduct()) {
            subtotal += item.getSubtotal();
        }
        return subtotal;
    }

    /**
     * True when every item that is not deleted is checked, because deleted items are skipped. For
     * example, one checked item plus one unchecked deleted item gives true. An empty list also
     * gives true.
     */
    public boolean isChecked() {
        for (CartProduct item : cartProduct) {
            if (!item.isChecked() && !item.isDeleted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when every item is deleted. An empty list gives true.
     */
    public boolean isDeleted() {
        for (CartProduct item : cartProduct) {
            if (!item.isDeleted()) {
                return false;
            }
        }
        return true;
    }

    /**
     * True as soon as any non-deleted item is checked, so a fully checked group also counts as
     * partially checked. An empty list gives false.
     */
    public boolean isPartialChecked() {
        for (CartProduct item : cartProduct) {
            if (item.isChecked() && !item.isDeleted()) {
                return true;
            }
        }
        return false;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getProductEntityId() {
        return productEntityId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public List<CartProduct> getCartProduct() {
        return cartProduct;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setProductEntityId(String productEntityId) {
        this.productEntityId = productEntityId;
    }

    public void setCartProduct(List<CartProduct> cartProduct) {
        this.cartProduct = cartProduct;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    /**
     * Always the inverse of isReceiveOrder.
     */
    public boolean isClosed() {
        return !isReceiveOrder;
    }

    public boolean isReceiveOrder() {
        return isReceiveOrder;
    }

    public void setReceiveOrder(boolean receiveOrder) {
        isReceiveOrder = receiveOrder;
    }

    /**
     * One product line in the group. Its checked and deleted flags feed the group's isChecked,
     * isDeleted and isPartialChecked results.
     */
    public class CartProduct {
        //CartProduct
        @SerializedName("CartID")
        String cartID;

        @SerializedName("ProductID")
        String productID;

        @SerializedName("ProductUid")
        String productUid;

        @SerializedName("Name")
        String name;

        @SerializedName("Stock")
        String stock;

        @SerializedName("Discount")
        String discount;
        @SerializedName("IsDeleted")
        boolean isDeleted;

        @SerializedName("SalePrice")
        String salePrice;

        /**
         * A whole-number quantity that getSubtotal multiplies by the discounted price.
         */
        @SerializedName("Quantity")
        int qty;

        @SerializedName("Remarks")
        String remarks;

        @SerializedName("Image")
        String image;

        @SerializedName("IsDirectPurchase")
        boolean isDirectPurchase;

        @SerializedName("DateDeleted")
        String dateDeleted;

        /**
         * The JSON key is IsSelected, but the value is read as this line's checked state.
         */
        @SerializedName("IsSelected")
        boolean isChecked;

        /**
         * Each string passes through StringUtils.orDefault with "0" before parsing. With salePrice
         * "200" and discount "10", the result is 200 - 10 * 200 / 100 = 180. If either parse
         * throws, the catch returns the plain sale price. If the sale price itself cannot be
         * parsed, the second parse throws again, and that exception leaves this method.
         */
        public double getPrice() {
            try {
                double salePriceDouble = Double.parseDouble(StringUtils.orDefault(salePrice, "0"));
                double discountDouble = Double.parseDouble(StringUtils.orDefault(discount, "0"));
                return salePriceDouble - (discountDouble * salePriceDouble / 100);
            } catch (Exception e) {
                return Double.parseDouble(StringUtils.orDefault(salePrice, "0"));
            }
        }

        public double getSubtotal() {
            // The price is turned into a string and parsed back, then multiplied by the quantity.
            // For example, a price of 180.0 with a quantity of 3 gives 540.0.
            return Double.parseDouble(String.valueOf(getPrice())) * getQty();
        }

        public String getCartID() {
            return cartID;
        }

        public boolean isDirectPurchase() {
            return isDirectPurchase;
        }

        public void setCartID(String cartID) {
            this.cartID = cartID;
        }

        public void setDirectPurchase(boolean directPurchase) {
            isDirectPurchase = directPurchase;
        }

        public String getDateDeleted() {
            return dateDeleted;
        }

        public void setDateDeleted(String dateDeleted) {
            this.dateDeleted = dateDeleted;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public boolean isDeleted() {
            return isDeleted;
        }

        public String getDiscount() {
            return discount;
        }

        public String getImage() {
            return image;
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

        public int getQty() {
            return qty;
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

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setStock(String stock) {
            this.stock = stock;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        /**
         * The new quantity takes effect the next time getSubtotal or the group's getSubtotal is
         * called.
         */
        public void setQty(int qty) {
            this.qty = qty;
        }

        public void setProductUid(String productUid) {
            this.productUid = productUid;
        }

        public void setProductID(String productID) {
            this.productID = productID;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        /**
         * The change shows up in the parent group's isChecked and isPartialChecked on their next
         * call.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * Deleted lines are skipped by the group's checked checks but still count toward its
         * subtotal.
         */
        public void setDeleted(boolean deleted) {
            isDeleted = deleted;
        }
    }
}
