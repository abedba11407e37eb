/*
 * Holds one buy-item transaction as a Gson-mapped model: order, customer, seller, fee and payment
 * fields as raw strings, plus a list of product line items. The derived getters turn those strings
 * into display values. The delivery type ID picks whose name and address to show, and with the
 * fee-coverage flag it decides whether the delivery fee counts toward the totals. The
 * first-product helpers feed list previews. Nothing is parsed when the object is filled, so bad
 * numbers only show up when a derived getter parses them on each call.
 */
package com.quatalia.farmerapps.data.model.buyitem.response;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Every scalar field is a String, even prices and counts, so callers must parse values themselves
 * or use the derived getters that parse on each call.
 */
public class BuyItemTransactionResponse {
    /**
     * One product line in the transaction, filled by Gson from the entries of the outer Product
     * array; its fields are strings, like the outer ones.
     */
    public class TransactionProduct {
        /**
         * Treated by getSalePrice as a percentage off PriceProduct, not as an amount.
         */
        @SerializedName("Discount")
        private String discount;
        @SerializedName("Image")
        private String image;
        @SerializedName("Name")
        private String name;
        @SerializedName("OrderDetailID")
        private String orderDetailID;
        @SerializedName("OrderID")
        private String orderID;
        /**
         * When present and not empty, this is taken as the final unit price, and Discount is
         * ignored.
         */
        @SerializedName("Price")
        private String price;
        @SerializedName("PriceAfterDiscountProduct")
        private String priceAfterDiscountProduct;
        @SerializedName("PriceProduct")
        private String priceProduct;
        @SerializedName("ProductID")
        private String productID;
        @SerializedName("ProductUid")
        private String productUid;
        @SerializedName("Quantity")
        private String quantity;
        @SerializedName("Total")
        private String total;

        /**
         * Returns the unit price after discount, and prefers an explicit Price over computing one.
         * Nothing here catches parse errors, so a null or non-numeric PriceProduct or Discount in
         * the compute branch throws to the caller, unlike the outer totals, which fall back to 0.
         */
        public double getSalePrice() {
            if (StringUtils.isEmptyText(getPrice())) {
                // Example: PriceProduct "20000" and Discount "10" give 20000 - (20000 * 10) / 100
                // = 18000.
                return Double.parseDouble(getPriceProduct()) - (Double.parseDouble(getPriceProduct()) * Double.parseDouble(getDiscount())) / 100;
            } else {
                return Double.parseDouble(getPrice());
            }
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

        public String getOrderDetailID() {
            return orderDetailID;
        }

        public String getOrderID() {
            return orderID;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceAfterDiscountProduct() {
            return priceAfterDiscountProduct;
        }

        public String getPriceProduct() {
            return priceProduct;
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

        public String getTotal() {
            return total;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrderDetailID(String orderDetailID) {
            this.orderDetailID = orderDetailID;
        }

        public void setOrderID(String orderID) {
            this.orderID = orderID;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPriceAfterDiscountProduct(String priceAfterDiscountProduct) {
            this.priceAfterDiscountProduct = priceAfterDiscountProduct;
        }

        public void setPriceProduct(String priceProduct) {
            this.priceProduct = priceProduct;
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

        public void setTotal(String total) {
            this.total = total;
        }
    }

    @SerializedName("Change")
    private String change;
    @SerializedName("CustomerDistrict")
    private String customerDistrict;
    @SerializedName("CustomerID")
    private String customerID;
    @SerializedName("CustomerOrganizationName")
    private String customerOrganizationName;
    @SerializedName("CustomerPersonName")
    private String customerPersonName;
    @SerializedName("CustomerPhoneNumber")
    private String customerPhoneNumber;
    @SerializedName("CustomerProvince")
    private String customerProvince;
    @SerializedName("CustomerStreet")
    private String customerStreet;
    @SerializedName("CustomerSubDistrict")
    private String customerSubDistrict;
    @SerializedName("CustomerUsername")
    private String customerUsername;
    @SerializedName("CustomerUsernameQicsus")
    private String customerUsernameQicsus;
    @SerializedName("CustomerVillage")
    private String customerVillage;
    @SerializedName("DateCreated")
    private String dateCreated;
    @SerializedName("DeliveryEnd")
    private String deliveryEnd;

    /**
     * Parsed by the total getters; it is left out only for delivery type "2" when
     * IsDeliveryFeeCovered is "SELLER".
     */
    @SerializedName("DeliveryFeeAmount")
    private String deliveryFeeAmount;
    @SerializedName("DeliveryStart")
    private String deliveryStart;
    /**
     * Compared as text with "0", "1" and "2". It selects the seller or customer side in
     * getAddressLabel and getFullAddress and controls the delivery-fee rule in the totals. A null
     * value makes the totals return 0.
     */
    @SerializedName("DeliveryTypeId")
    private String deliveryTypeId;
    /**
     * The derived getters do not read this order-level discount; product discounts come from each
     * TransactionProduct instead.
     */
    @SerializedName("Discount")
    private String discount;
    /**
     * Read only through getIsDeliveryFeeCovered, which turns empty text into "" so the
     * equalsIgnoreCase calls in the totals never run on an empty value.
     */
    @SerializedName("IsDeliveryFeeCovered")
    private String isDeliveryFeeCovered;
    @SerializedName("OrderCode")
    private String orderCode;
    @SerializedName("OrderDate")
    private String orderDate;
    @SerializedName("OrderID")
    private String orderID;
    @SerializedName("OrderStatus")
    private String orderStatus;
    @SerializedName("Payment")
    private String payment;
    @SerializedName("PaymentMethodID")
    private String paymentMethodID;
    @SerializedName("PaymentMethodName")
    private String paymentMethodName;
    @SerializedName("PaymentMethodNameIn")
    private String paymentMethodNameIn;
    @SerializedName("PaymentStatus")
    private String paymentStatus;
    @SerializedName("Price")
    private String price;
    /**
     * The base amount for both total getters; it must parse as a double, or those getters return
     * 0.
     */
    @SerializedName("PriceTotal")
    private String priceTotal;
    /**
     * The for-each loops in the first-product helpers and the size calls in the count getters
     * dereference this list directly, so they need it to be non-null, for example when the Product
     * key is in the JSON.
     */
    @SerializedName("Product")
    private ArrayList<TransactionProduct> product;
    @SerializedName("Qty")
    private String qty;

    @SerializedName("SellerDistrict")
    private String sellerDistrict;
    @SerializedName("SellerID")
    private String sellerID;
    @SerializedName("SellerAlredexPhoneNumber")
    private String sellerAlredexPhoneNumber;
    @SerializedName("SellerOrganizationName")
    private String sellerOrganizationName;
    @SerializedName("SellerOrganizationPhoto")
    private String sellerOrganizationPhoto;
    @SerializedName("SellerPersonName")
    private String sellerPersonName;
    @SerializedName("SellerPersonPhoto")
    private String sellerPersonPhoto;
    @SerializedName("SellerPhoneNumber")
    private String sellerPhoneNumber;
    @SerializedName("SellerPhoto")
    private String sellerPhoto;
    @SerializedName("SellerProvince")
    private String sellerProvince;
    @SerializedName("SellerStreet")
    private String sellerStreet;
    @SerializedName("SellerSubDistrict")
    private String sellerSubDistrict;
    @SerializedName("SellerUsername")
    private String sellerUsername;
    @SerializedName("SellerUsernameQicsus")
    private String sellerUsernameQicsus;
    @SerializedName("SellerVillage")
    private String sellerVillage;
    /**
     * Added into every total branch, so a missing or non-numeric value drives the totals to 0
     * through their catch.
     */
    @SerializedName("ServiceFee")
    private String serviceFee;
    @SerializedName("StatusCode")
    private String statusCode;
    @SerializedName("TransactionID")
    private String transactionID;

    /**
     * Uses the same type rules as getFullAddress, so the label and the address always describe the
     * same party. Empty or "0" gives "", "1" gives the seller organization name, "2" gives the
     * customer person name, and any other ID falls through to "".
     */
    public String getAddressLabel() {
        if (StringUtils.isEmptyText(getDeliveryTypeId()) || getDeliveryTypeId().equalsIgnoreCase("0")) {
            return "";
        } else if (getDeliveryTypeId().equalsIgnoreCase("1")) {
            return getSellerOrganizationName();
        } else if (getDeliveryTypeId().equalsIgnoreCase("2")) {
            return getCustomerPersonName();
        }
        return "";
    }

    /**
     * Adds PriceTotal and ServiceFee, and adds DeliveryFeeAmount too except for type "2" with a
     * SELLER-covered fee. Example: type "2", covered "seller", PriceTotal "50000", ServiceFee
     * "1000" gives 51000. With covered "BUYER" and DeliveryFeeAmount "9000", the result is 60000.
     */
    public double getFinalTotal() {
        // Any exception becomes 0, whether a null type ID, a null amount or an unparsable number.
        // A failed computation therefore looks the same as a real zero total.
        try {
            double finalTotal;
            if (getDeliveryTypeId().equalsIgnoreCase("1")) {
                finalTotal = Double.parseDouble(getPriceTotal()) + Double.parseDouble(getDeliveryFeeAmount()) + Double.parseDouble(getServiceFee());
            } else if (getDeliveryTypeId().equalsIgnoreCase("2")) {
                // The match is case-insensitive, so "seller" and "Seller" also leave out the
                // delivery fee.
                if (getIsDeliveryFeeCovered().equalsIgnoreCase("SELLER")) {
                    finalTotal = Double.parseDouble(getPriceTotal()) + Double.parseDouble(getServiceFee());
                } else {
                    finalTotal = Double.parseDouble(getPriceTotal()) + Double.parseDouble(getDeliveryFeeAmount()) + Double.parseDouble(getServiceFee());
                }
            } else {
                finalTotal = Double.parseDouble(getPriceTotal()) + Double.parseDouble(getDeliveryFeeAmount()) + Double.parseDouble(getServiceFee());
            }
            return finalTotal;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * The loop returns on its first pass, so this yields the first product's image. An empty list
     * skips the body and gives "".
     */
    public String getFirstProductImage() {
        for (TransactionProduct product : product) {
            return product.getImage();
        }
        return "";
    }

    /**
     * Same first-element pattern as getFirstProductImage, for the product name; an empty list
     * gives "".
     */
    public String getFirstProductName() {
        for (TransactionProduct product : product) {
            return product.getName();
        }
        return "";
    }

    /**
     * Builds a comma-separated address for the party chosen by the delivery type. The street goes
     * first, with "-" as its default through StringUtils.orDefault. Village, sub-district,
     * district and province are then added in that order, and each empty part is skipped.
     */
    public String getFullAddress() {
        if (StringUtils.isEmptyText(getDeliveryTypeId()) || getDeliveryTypeId().equalsIgnoreCase("0")) {
            return "";
        } else if (getDeliveryTypeId().equalsIgnoreCase("1")) {
            String address = StringUtils.orDefault(getSellerStreet(), "-");
            String village = getSellerVillage();
            String subDistrict = getSellerSubDistrict();
            String district = getSellerDistrict();
            String province = getSellerProvince();

            if (!StringUtils.isEmptyText(village))
                address += ", " + village;
            if (!StringUtils.isEmptyText(subDistrict))
                address += ", " + subDistrict;
            if (!StringUtils.isEmptyText(district))
                address += ", " + district;
            if (!StringUtils.isEmptyText(province))
                address += ", " + province;
            return address;
        } else if (getDeliveryTypeId().equalsIgnoreCase("2")) {
            String address = StringUtils.orDefault(getCustomerStreet(), "-");
            String village = getCustomerVillage();
            String subDistrict = getCustomerSubDistrict();
            String district = getCustomerDistrict();
            String province = getCustomerProvince();

            if (!StringUtils.isEmptyText(village))
                address += ", " + village;
            if (!StringUtils.isEmptyText(subDistrict))
                address += ", " + subDistrict;
            if (!StringUtils.isEmptyText(district))
                address += ", " + district;
            if (!StringUtils.isEmptyText(province))
                address += ", " + province;
            return address;
        }
        return "";
    }

    /**
     * Turns empty text into "" so callers can call equalsIgnoreCase on the result. If the check
     * itself throws, the stack trace is printed and the raw field is returned, which may be null.
     */
    public String getIsDeliveryFeeCovered() {
        try {
            if (StringUtils.isEmptyText(isDeliveryFeeCovered) || isDeliveryFeeCovered == null) {
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isDeliveryFeeCovered;
    }

    /**
     * Uses the same rules and the same 0-on-error fallback as getFinalTotal. A change to either
     * fee rule has to be copied here, or the two totals will disagree.
     */
    public double getPaymentTotal() {
        try {
            double paymentTotal;
            // Example: type "1", PriceTotal "50000", DeliveryFeeAmount "9000", ServiceFee "1000"
            // gives 60000, whatever IsDeliveryFeeCovered holds.
            if (getDeliveryTypeId().equalsIgnoreCase("1")) {
                paymentTotal = Double.parseDouble(getPriceTotal()) + Double.parseDouble(getDeliveryFeeAmount()) + Double.parseDouble(getServiceFee());
            } else if (getDeliveryTypeId().equalsIgnoreCase("2")) {
                // The SELLER check applies only to type "2"; for other types the coverage flag is
                // never read.
                if (getIsDeliveryFeeCovered().equalsIgnoreCase("SELLER")) {
                    paymentTotal = Double.parseDouble(getPriceTotal()) + Double.parseDouble(getServiceFee());
                } else {
                    paymentTotal = Double.parseDouble(getPriceTotal()) + Double.parseDouble(getDeliveryFeeAmount()) + Double.parseDouble(getServiceFee());
                }
            } else {
                paymentTotal = Double.parseDouble(getPriceTotal()) + Double.parseDouble(getDeliveryFeeAmount()) + Double.parseDouble(getServiceFee());
            }
            return paymentTotal;
        } catch (Exception e) {
            return 0;
        }
    }


    public String getChange() {
        return change;
    }

    public String getCustomerDistrict() {
        return customerDistrict;
    }

    public String getCustomerID() {
        return customerID;
    }

    public String getCustomerOrganizationName() {
        return customerOrganizationName;
    }

    public String getCustomerPersonName() {
        return customerPersonName;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public String getCustomerProvince() {
        return customerProvince;
    }

    public String getCustomerStreet() {
        return customerStreet;
    }

    public String getCustomerSubDistrict() {
        return customerSubDistrict;
    }

    public String getCustomerUsername() {
        return customerUsername;
    }

    public String getCustomerUsernameQicsus() {
        return customerUsernameQicsus;
    }

    public String getCustomerVillage() {
        return customerVillage;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDeliveryEnd() {
        return deliveryEnd;
    }

    public String getDeliveryFeeAmount() {
        return deliveryFeeAmount;
    }

    public String getDeliveryStart() {
        return deliveryStart;
    }

    /**
     * Returns the raw value, which may be null; only getIsDeliveryFeeCovered normalizes its field.
     */
    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * Returns the first line item itself, or null for an empty list, so callers must check for
     * null before use.
     */
    public TransactionProduct getFirstProduct() {
        for (TransactionProduct product : product) {
            return product;
        }
        return null;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Counts the products besides the first one for "+N more" style text. Example: 3 products give
     * 2. An empty list gives -1.
     */
    public int getOtherProductCount() {
        return product.size() - 1;
    }

    public String getPayment() {
        return payment;
    }

    public String getPaymentMethodID() {
        return paymentMethodID;
    }

    public String getPaymentMethodName() {
        return paymentMethodName;
    }

    public String getPaymentMethodNameIn() {
        return paymentMethodNameIn;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in the count and
     * first-product getters.
     */
    public ArrayList<TransactionProduct> getProduct() {
        return product;
    }

    /**
     * The full number of line items, one more than getOtherProductCount whenever the list is not
     * empty.
     */
    public int getProductCount() {
        return product.size();
    }

    public String getQty() {
        return qty;
    }

    public String getSellerDistrict() {
        return sellerDistrict;
    }

    public String getSellerID() {
        return sellerID;
    }

    public String getSellerAlredexPhoneNumber() {
        return sellerAlredexPhoneNumber;
    }

    public String getSellerOrganizationName() {
        return sellerOrganizationName;
    }

    public String getSellerOrganizationPhoto() {
        return sellerOrganizationPhoto;
    }

    public String getSellerPersonName() {
        return sellerPersonName;
    }

    public String getSellerPersonPhoto() {
        return sellerPersonPhoto;
    }

    public String getSellerPhoneNumber() {
        return sellerPhoneNumber;
    }

    public String getSellerPhoto() {
        return sellerPhoto;
    }

    public String getSellerProvince() {
        return sellerProvince;
    }

    public String getSellerStreet() {
        return sellerStreet;
    }

    public String getSellerSubDistrict() {
        return sellerSubDistrict;
    }

    public String getSellerUsername() {
        return sellerUsername;
    }

    public String getSellerUsernameQicsus() {
        return sellerUsernameQicsus;
    }

    public String getSellerVillage() {
        return sellerVillage;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setCustomerDistrict(String customerDistrict) {
        this.customerDistrict = customerDistrict;
    }

    public void setCustomerID(String customerID) {
        this.customerID = customerID;
    }

    public void setCustomerOrganizationName(String customerOrganizationName) {
        this.customerOrganizationName = customerOrganizationName;
    }

    public void setCustomerPersonName(String customerPersonName) {
        this.customerPersonName = customerPersonName;
    }

    public void setCustomerPhoneNumber(String customerPhoneNumber) {
        this.customerPhoneNumber = customerPhoneNumber;
    }

    public void setCustomerProvince(String customerProvince) {
        this.customerProvince = customerProvince;
    }

    public void setCustomerStreet(String customerStreet) {
        this.customerStreet = customerStreet;
    }

    public void setCustomerSubDistrict(String customerSubDistrict) {
        this.customerSubDistrict = customerSubDistrict;
    }

    public void setCustomerUsername(String customerUsername) {
        this.customerUsername = customerUsername;
    }

    public void setCustomerUsernameQicsus(String customerUsernameQicsus) {
        this.customerUsernameQicsus = customerUsernameQicsus;
    }

    public void setCustomerVillage(String customerVillage) {
        this.customerVillage = customerVillage;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDeliveryEnd(String deliveryEnd) {
        this.deliveryEnd = deliveryEnd;
    }

    /**
     * Stores the fee as text; the totals parse it later, so a non-numeric value here only fails
     * when a total is read.
     */
    public void setDeliveryFeeAmount(String deliveryFeeAmount) {
        this.deliveryFeeAmount = deliveryFeeAmount;
    }

    public void setDeliveryStart(String deliveryStart) {
        this.deliveryStart = deliveryStart;
    }

    /**
     * Changing this value switches getAddressLabel, getFullAddress and the fee rule in both totals
     * on their next call, because none of them cache a result.
     */
    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    /**
     * Stored as given; empty text is mapped to "" only on read, through getIsDeliveryFeeCovered.
     */
    public void setIsDeliveryFeeCovered(String isDeliveryFeeCovered) {
        this.isDeliveryFeeCovered = isDeliveryFeeCovered;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPaymentMethodID(String paymentMethodID) {
        this.paymentMethodID = paymentMethodID;
    }

    public void setPaymentMethodName(String paymentMethodName) {
        this.paymentMethodName = paymentMethodName;
    }

    public void setPaymentMethodNameIn(String paymentMethodNameIn) {
        this.paymentMethodNameIn = paymentMethodNameIn;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The base amount that both total getters parse on every call.
     */
    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    /**
     * Replaces the list that the first-product helpers and the count getters read; passing null
     * makes those getters throw.
     */
    public void setProduct(ArrayList<TransactionProduct> product) {
        this.product = product;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setSellerDistrict(String sellerDistrict) {
        this.sellerDistrict = sellerDistrict;
    }

    public void setSellerID(String sellerID) {
        this.sellerID = sellerID;
    }

    public void setSellerAlredexPhoneNumber(String sellerAlredexPhoneNumber) {
        this.sellerAlredexPhoneNumber = sellerAlredexPhoneNumber;
    }

    public void setSellerOrganizationName(String sellerOrganizationName) {
        this.sellerOrganizationName = sellerOrganizationName;
    }

    public void setSellerOrganizationPhoto(String sellerOrganizationPhoto) {
        this.sellerOrganizationPhoto = sellerOrganizationPhoto;
    }

    public void setSellerPersonName(String sellerPersonName) {
        this.sellerPersonName = sellerPersonName;
    }

    public void setSellerPersonPhoto(String sellerPersonPhoto) {
        this.sellerPersonPhoto = sellerPersonPhoto;
    }

    public void setSellerPhoneNumber(String sellerPhoneNumber) {
        this.sellerPhoneNumber = sellerPhoneNumber;
    }

    public void setSellerPhoto(String sellerPhoto) {
        this.sellerPhoto = sellerPhoto;
    }

    public void setSellerProvince(String sellerProvince) {
        this.sellerProvince = sellerProvince;
    }

    public void setSellerStreet(String sellerStreet) {
        this.sellerStreet = sellerStreet;
    }

    public void setSellerSubDistrict(String sellerSubDistrict) {
        this.sellerSubDistrict = sellerSubDistrict;
    }

    public void setSellerUsername(String sellerUsername) {
        this.sellerUsername = sellerUsername;
    }

    public void setSellerUsernameQicsus(String sellerUsernameQicsus) {
        this.sellerUsernameQicsus = sellerUsernameQicsus;
    }

    public void setSellerVillage(String sellerVillage) {
        this.sellerVillage = sellerVillage;
    }

    /**
     * The totals parse this on each read, so it must stay numeric text for them to return a
     * nonzero total.
     */
    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }
}
