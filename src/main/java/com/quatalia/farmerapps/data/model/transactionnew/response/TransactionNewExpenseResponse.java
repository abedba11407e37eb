/*
 * Holds one transaction record as Gson maps it from JSON, with header fields on the outer class
 * and its line items in a list of the nested detail type. Every amount, count and flag is kept as
 * the raw string from the payload. Numbers are parsed only inside the computed getters, so a
 * malformed value shows up as an exception when it is read, not when the JSON is parsed. Several
 * fields accept two JSON keys, so one class can read payloads that name the same value
 * differently. The grand total builds on the MDR fee value, which reads the header price and MDR
 * rate, so those inputs feed into the total as well.
 */
package com.quatalia.farmerapps.data.model.transactionnew.response;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.data.model.emoney.Sale;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckPaymentStatusResponse;
import com.quatalia.farmerapps.util.StringUtils;

import java.util.List;

import app.data.ApiRepository;

/**
 * Plain data holder with no constructor logic. Every field stays null until Gson or a setter fills
 * it, and none of the plain getters convert or default their values.
 */
public class TransactionNewExpenseResponse {
    /**
     * One line item of the transaction, read from either the "Detail" or the "SalesDetail" array.
     * Numbers are stored as strings, and only getSalePrice parses them.
     */
    public static class TransactionNewExpenseDetailResponse {
        @SerializedName("CommodityID")
        private String commodityID;
        @SerializedName("Discount")
        private String discount;
        /**
         * The alternate key lets items named under "ProductName" in some payloads land in the same
         * field as "Name".
         */
        @SerializedName(value = "Name", alternate = "ProductName")
        private String name;
        @SerializedName("Price")
        private String price;
        /**
         * May hold several image references joined by commas. getProductImages reduces this to the
         * first one.
         */
        @SerializedName(value = "ProductImages", alternate = "Image")
        private String productImages;
        @SerializedName("ProductUid")
        private String productUid;
        @SerializedName("Qty")
        private String qty;
        @SerializedName("SaleDetailID")
        private String saleDetailID;
        @SerializedName("Total")
        private String total;
        @SerializedName("TransactionCode")
        private String transactionCode;

        public String getProductImages() {
            try {
                // Only index 0 is read, and later entries in the list are ignored here.
                String split = productImages.split(",")[0];
                // The prefix check is case-sensitive, so an entry starting with "HTTP" still gets
                // the base URL prepended.
                if (!split.startsWith("http")) {
                    return ApiRepository.farmRetailImageUrl + split;
                }
                return split;
            } catch (Exception e) {
                return productImages;
            }
        }

        public String getCommodityID() {
            return commodityID;
        }

        public String getDiscount() {
            return discount;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getProductUid() {
            return productUid;
        }

        public String getQty() {
            return qty;
        }

        public String getSaleDetailID() {
            return saleDetailID;
        }

        /**
         * Unit price after a percentage discount: price minus price times discount divided by 100.
         * With Price "10000" and Discount "10" the result is 10000 − 1000 = 9000.0. No "0"
         * fallback is applied here, so a null price or discount makes Double.parseDouble throw,
         * and non-numeric text throws NumberFormatException. Qty and Total play no part in the
         * result.
         */
        public double getSalePrice() {
            return Double.parseDouble(getPrice()) - ((Double.parseDouble(getPrice()) * Double.parseDouble(getDiscount())) / 100);
        }

        public String getTotal() {
            return total;
        }

        public String getTransactionCode() {
            return transactionCode;
        }

        public void setCommodityID(String commodityID) {
            this.commodityID = commodityID;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductImages(String productImages) {
            this.productImages = productImages;
        }

        public void setProductUid(String productUid) {
            this.productUid = productUid;
        }

        public void setQty(String qty) {
            this.qty = qty;
        }

        public void setSaleDetailID(String saleDetailID) {
            this.saleDetailID = saleDetailID;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public void setTransactionCode(String transactionCode) {
            this.transactionCode = transactionCode;
        }
    }

    /**
     * Each header field below is bound by the exact JSON key in its annotation. The keys are
     * mostly PascalCase, with a few snake_case and camelCase ones such as "inquiry_id",
     * "trace_id", "service_code" and "mdrFee".
     */
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("Change")
    private String change;
    @SerializedName("CommodityID")
    private String commodityID;
    @SerializedName("CountryName")
    private String countryName;
    @SerializedName("CreatedBy")
    private String createdBy;
    @SerializedName("CreatedTo")
    private String createdTo;
    @SerializedName("CustomerName")
    private String customerName;
    /**
     * Filled from either "CustomerSupplierUid" or "CustomerUid", so the same getter serves
     * payloads that use either key.
     */
    @SerializedName(value = "CustomerSupplierUid", alternate = "CustomerUid")
    private String customerSupplierUid;
    @SerializedName("DateCreated")
    private String dateCreated;
    @SerializedName("DateUpdated")
    private String dateUpdated;
    /**
     * The two keys differ only in the case of "Fee". Gson matches keys case-sensitively, so each
     * spelling needs its own entry to reach this field.
     */
    @SerializedName(value = "DeliveryFeeAmount", alternate = "DeliveryfeeAmount")
    private String deliveryFeeAmount;
    @SerializedName("DeliveryTypeId")
    private String deliveryTypeId;
    /**
     * Line items arrive under "Detail" in one payload shape and "SalesDetail" in another. The list
     * stays null if neither key is present.
     */
    @SerializedName(value = "Detail", alternate = "SalesDetail")
    private List<TransactionNewExpenseDetailResponse> detailResponseList;
    @SerializedName("Discount")
    private String discount;
    @SerializedName("DistrictName")
    private String districtName;
    @SerializedName("EntityID")
    private String entityID;
    @SerializedName("ExpiredDate")
    private String expiredDate;
    @SerializedName("FeeDisburse")
    private String feeDisburse;
    @SerializedName("inquiry_id")
    private String inquiryId;
    /**
     * Public and also exposed through getData_fcm_detail and setData_fcm_detail, so outside code
     * can change it without going through the setter.
     */
    @SerializedName("data_fcm_detail")
    public Sale.Data.Sales.DataFcmDetaiil data_fcm_detail;
    @SerializedName("IsDeliveryFeeCovered")
    private String isDeliveryFeeCovered;
    @SerializedName(value = "KiosName", alternate = "SellerKiosName")
    private String kiosName;
    @SerializedName("LastModifiedBy")
    private String lastModifiedBy;
    /**
     * Used as a percentage rate, not an amount. getMdrFeeValue multiplies it by the header price
     * and divides by 100 to turn it into an amount.
     */
    @SerializedName("mdrFee")
    private String mdrFee;
    @SerializedName("Payment")
    private String payment;
    @SerializedName("PaymentMethodID")
    private String paymentMethodID;
    @SerializedName("PaymentMethodNameIn")
    private String paymentMethodNameIn;
    /**
     * Header price, used as the base for the MDR fee. The grand total in getTotalWithServiceCharge
     * starts from PriceTotal instead.
     */
    @SerializedName("Price")
    private String price;
    @SerializedName("PriceTotal")
    private String priceTotal;
    @SerializedName("ProvinceName")
    private String provinceName;
    @SerializedName("Qty")
    private String qty;
    @SerializedName("ReffTransactionCode")
    private String reffTransactionCode;
    @SerializedName("Reprint")
    private String reprint;
    @SerializedName("ReturReason")
    private String returReason;
    @SerializedName("ServiceFee")
    private String serviceFee;
    @SerializedName("StatusCode")
    private String statusCode;
    @SerializedName("StatusPayment")
    private String statusPayment;
    @SerializedName("Street")
    private String street;
    @SerializedName("SubDistrictName")
    private String subDistrictName;
    @SerializedName("TotalDisburse")
    private String totalDisburse;
    @SerializedName("trace_id")
    private String traceId;
    @SerializedName("TransactionCode")
    private String transactionCode;
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("TransactionID")
    private String transactionID;
    @SerializedName("TransactionType")
    private String transactionType;
    @SerializedName("UrlImageKiosk")
    private String urlImageKiosk;
    @SerializedName("UsernamePeldavik")
    private String usernamePeldavik;
    @SerializedName("VillageName")
    private String villageName;
    @SerializedName("service_code")
    private String serviceCode;

    /**
     * Public like data_fcm_detail, with accessors further down. It is bound from the camelCase
     * "paymentDetail" key.
     */
    @SerializedName("paymentDetail")
    public PaymentCheckPaymentStatusResponse paymentDetail;

    public Sale.Data.Sales.TransactionCentralDetail getTransactionCentralDetail() {
        return transactionCentralDetail;
    }

    public void setTransactionCentralDetail(Sale.Data.Sales.TransactionCentralDetail transactionCentralDetail) {
        this.transactionCentralDetail = transactionCentralDetail;
    }

    private Sale.Data.Sales.TransactionCentralDetail transactionCentralDetail;

    public PaymentCheckPaymentStatusResponse getPaymentDetail() {
        return paymentDetail;
    }

    public void setPaymentDetail(PaymentCheckPaymentStatusResponse paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getChange() {
        return change;
    }

    public String getCommodityID() {
        return commodityID;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getCreatedTo() {
        return createdTo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerSupplierUid() {
        return customerSupplierUid;
    }

    public Sale.Data.Sales.DataFcmDetaiil getData_fcm_detail() {
        return data_fcm_detail;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    public String getDateUpdated() {
        return dateUpdated;
    }

    public String getDeliveryFeeAmount() {
        return deliveryFeeAmount;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    /**
     * Returns the field itself rather than a copy, so changes a caller makes to the list are seen
     * by this object.
     */
    public List<TransactionNewExpenseDetailResponse> getDetailResponseList() {
        return detailResponseList;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public String getFeeDisburse() {
        return feeDisburse;
    }

    public String getInquiryId() {
        return inquiryId;
    }

    /**
     * Kept as free text. getTotalWithServiceCharge compares it to "SELLER" ignoring case.
     */
    public String getIsDeliveryFeeCovered() {
        return isDeliveryFeeCovered;
    }

    public String getKiosName() {
        return kiosName;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy;
    }

    public String getMdrFee() {
        return mdrFee;
    }

    /**
     * Computes the MDR fee amount as mdrFee × price / 100, passing "0" to StringUtils.orDefault as
     * the fallback for each input. With mdrFee "0.7" and Price "100000" this is 0.7 × 100000 / 100
     * = 700.0, returned as the string "700.0". Non-numeric text in either field still throws
     * NumberFormatException.
     */
    public String getMdrFeeValue() {
        return String.valueOf( (Double.parseDouble(StringUtils.orDefault(mdrFee,"0"))*Double.parseDouble(StringUtils.orDefault(price,"0")))/100 );
    }

    public String getPayment() {
        return payment;
    }

    public String getPaymentMethodID() {
        return paymentMethodID;
    }

    public String getPaymentMethodNameIn() {
        return paymentMethodNameIn;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceTotal() {
        return priceTotal;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getQty() {
        return qty;
    }

    public String getReffTransactionCode() {
        return reffTransactionCode;
    }

    public String getReprint() {
        return reprint;
    }

    public String getReturReason() {
        return returReason;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getStatusPayment() {
        return statusPayment;
    }

    public String getStreet() {
        return street;
    }

    public String getSubDistrictName() {
        return subDistrictName;
    }

    public String getTotalDisburse() {
        return totalDisburse;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getUrlImageKiosk() {
        return urlImageKiosk;
    }

    public String getUsernamePeldavik() {
        return usernamePeldavik;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setCommodityID(String commodityID) {
        this.commodityID = commodityID;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTo(String createdTo) {
        this.createdTo = createdTo;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerSupplierUid(String customerSupplierUid) {
        this.customerSupplierUid = customerSupplierUid;
    }

    public void setData_fcm_detail(Sale.Data.Sales.DataFcmDetaiil data_fcm_detail) {
        this.data_fcm_detail = data_fcm_detail;
    }

    public void setDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setDateUpdated(String dateUpdated) {
        this.dateUpdated = dateUpdated;
    }

    public void setDeliveryFeeAmount(String deliveryFeeAmount) {
        this.deliveryFeeAmount = deliveryFeeAmount;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setDetailResponseList(List<TransactionNewExpenseDetailResponse> detailResponseList) {
        this.detailResponseList = detailResponseList;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public void setFeeDisburse(String feeDisburse) {
        this.feeDisburse = feeDisburse;
    }

    public void setInquiryId(String inquiryId) {
        this.inquiryId = inquiryId;
    }

    public void setIsDeliveryFeeCovered(String isDeliveryFeeCovered) {
        this.isDeliveryFeeCovered = isDeliveryFeeCovered;
    }

    public void setKiosName(String kiosName) {
        this.kiosName = kiosName;
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public void setMdrFee(String mdrFee) {
        this.mdrFee = mdrFee;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPaymentMethodID(String paymentMethodID) {
        this.paymentMethodID = paymentMethodID;
    }

    public void setPaymentMethodNameIn(String paymentMethodNameIn) {
        this.paymentMethodNameIn = paymentMethodNameIn;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceTotal(String priceTotal) {
        this.priceTotal = priceTotal;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public void setReffTransactionCode(String reffTransactionCode) {
        this.reffTransactionCode = reffTransactionCode;
    }

    public void setReprint(String reprint) {
        this.reprint = reprint;
    }

    public void setReturReason(String returReason) {
        this.returReason = returReason;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusPayment(String statusPayment) {
        this.statusPayment = statusPayment;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setSubDistrictName(String subDistrictName) {
        this.subDistrictName = subDistrictName;
    }

    public void setTotalDisburse(String totalDisburse) {
        this.totalDisburse = totalDisburse;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUrlImageKiosk(String urlImageKiosk) {
        this.urlImageKiosk = urlImageKiosk;
    }

    public void setUsernamePeldavik(String usernamePeldavik) {
        this.usernamePeldavik = usernamePeldavik;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    /**
     * Price total plus service fee, plus the delivery fee unless the delivery type is "1"
     * or the seller covers it, minus the MDR fee value.
     */
    public double getTotalWithServiceCharge() {
        // The null check comes before equalsIgnoreCase because getDeliveryTypeId returns the raw
        // field, which stays null when the key is absent.
        if ((getDeliveryTypeId()!=null) && (getDeliveryTypeId().equalsIgnoreCase("1"))){
            // Delivery type "1" leaves the delivery fee out entirely. With PriceTotal "100000",
            // ServiceFee "2000", mdrFee "0.7" and Price "100000", the MDR value is 700, so the
            // result is 102000 − 700 = 101300.0.
            return  (Double.parseDouble(StringUtils.orDefault(getPriceTotal(),"0"))
                    + Double.parseDouble(StringUtils.orDefault(getServiceFee(),"0")))
                    - Double.parseDouble(StringUtils.orDefault(getMdrFeeValue(),"0"));
        }else if ((getDeliveryTypeId()!=null) && (getDeliveryTypeId().equalsIgnoreCase("2"))){
            // In this branch a null IsDeliveryFeeCovered is treated as the buyer bearing delivery. When the
            // seller covers delivery, the total equals the type "1" total.
            if ("SELLER".equalsIgnoreCase(getIsDeliveryFeeCovered())){
                // Same formula as the type "1" branch. With the example figures it also gives
                // 101300.0, whatever DeliveryFeeAmount holds.
                return (Double.parseDouble(StringUtils.orDefault(getPriceTotal(),"0"))
                        + Double.parseDouble(StringUtils.orDefault(getServiceFee(),"0")))
                        - Double.parseDouble(StringUtils.orDefault(getMdrFeeValue(),"0"));
            }else {
               // Buyer-borne delivery adds the fee. With DeliveryFeeAmount "15000" and the same
               // figures, the result is 100000 + 2000 + 15000 − 700 = 116300.0.
               return (Double.parseDouble(StringUtils.orDefault(getPriceTotal(),"0"))
                       + Double.parseDouble(StringUtils.orDefault(getServiceFee(),"0"))
                       + Double.parseDouble(StringUtils.orDefault(getDeliveryFeeAmount(),"0")))
                       - Double.parseDouble(StringUtils.orDefault(getMdrFeeValue(),"0"));

            }
        }else {
            // Reached when DeliveryTypeId is null or any value other than "1" or "2". It adds the
            // delivery fee just as the buyer-borne case does, and IsDeliveryFeeCovered is not
            // consulted.
            return (Double.parseDouble(StringUtils.orDefault(getPriceTotal(),"0"))
                    + Double.parseDouble(StringUtils.orDefault(getServiceFee(),"0"))
                    + Double.parseDouble(StringUtils.orDefault(getDeliveryFeeAmount(),"0")))
                    - Double.parseDouble(StringUtils.orDefault(getMdrFeeValue(),"0"));
        }
    }

    /**
     * Bound from the snake_case "service_code" key and returned as stored, with no parsing.
     */
    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }
}
