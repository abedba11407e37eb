/*
 * Maps a response listing recent transactions: status and message at the top, and a "data" array
 * whose elements each become a Data entry. Each Data holds the customer, operator and product
 * values of one entry. Its camelCase Java names are bound to snake_case JSON keys through
 * @SerializedName. A Java field can therefore be renamed without touching the mapping, but
 * changing an annotation value changes which key is read.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PpobRecentTrxModel {

    @Expose
    @SerializedName("status")
    public boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Here "data" is itself a JSON array mapped straight to a List, not an object wrapping
     * "product_list"; it is null when the key is absent.
     */
    @Expose
    @SerializedName("data")
    public List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Static nested class, so entries can be built with new PpobRecentTrxModel.Data() and filled
     * through the setters.
     */
    public static class Data {

        @Expose
        @SerializedName("customer_name")
        public String customerName;

        @Expose
        @SerializedName("customer_number")
        public String customerNumber;

        @Expose
        @SerializedName("label")
        public String label;

        @Expose
        @SerializedName("nominal")
        public String nominal;

        @Expose
        @SerializedName("operator")
        public String operator;

        @Expose
        @SerializedName("operator_code")
        public String operatorCode;

        /**
         * A string like the other values; callers parse it if they need a number.
         */
        @Expose
        @SerializedName("power")
        public String power;

        @Expose
        @SerializedName("product_id")
        public String productId;

        @Expose
        @SerializedName("subscriber_segmentation")
        public String subscriberSegmentation;

        @Expose
        @SerializedName("type_ppob")
        public String typePpob;

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerNumber() {
            return customerNumber;
        }

        public String getLabel() {
            return label;
        }

        public String getNominal() {
            return nominal;
        }

        public String getOperator() {
            return operator;
        }

        public String getOperatorCode() {
            return operatorCode;
        }

        public String getPower() {
            return power;
        }

        public String getProductId() {
            return productId;
        }

        public String getSubscriberSegmentation() {
            return subscriberSegmentation;
        }

        public String getTypePpob() {
            return typePpob;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerNumber(String customerNumber) {
            this.customerNumber = customerNumber;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setNominal(String nominal) {
            this.nominal = nominal;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public void setOperatorCode(String operatorCode) {
            this.operatorCode = operatorCode;
        }

        public void setPower(String power) {
            this.power = power;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSubscriberSegmentation(String subscriberSegmentation) {
            this.subscriberSegmentation = subscriberSegmentation;
        }

        public void setTypePpob(String typePpob) {
            this.typePpob = typePpob;
        }
    }
}
