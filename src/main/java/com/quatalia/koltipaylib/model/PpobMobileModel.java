/*
 * Maps a product-list response: status and message at the top, and a "data" object whose
 * "product_list" array becomes a List of ProductList entries. The outer class and Data take their
 * values through constructors, and the nested classes are static, so Data and ProductList can be
 * built without an enclosing instance, for example to fill a list by hand. Fields are public and
 * also wrapped in getters and setters, so either path reads or changes the same value.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PpobMobileModel {

    /**
     * Primitive boolean: a missing "status" reads as false.
     */
    @Expose
    @SerializedName("status")
    public boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    @Expose
    @SerializedName("data")
    public Data data;

    /**
     * The only constructor declared here; the three values are stored as passed, null included.
     */
    public PpobMobileModel(boolean status, String message, Data data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Static nested class, so new PpobMobileModel.Data(list) works without an outer object.
     */
    public static class Data {

        @Expose
        @SerializedName("product_list")
        public List<ProductList> productList;

        /**
         * Keeps the given list reference rather than a copy, so later changes to that list show
         * through getProductList.
         */
        public Data(List<ProductList> productList) {
            this.productList = productList;
        }

        public List<ProductList> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductList> productList) {
            this.productList = productList;
        }

        /**
         * One product entry. Every value except open_payment is a string, so price, fee and
         * nominal must be parsed before arithmetic.
         */
        public static class ProductList {

            @Expose
            @SerializedName("product_id")
            private String product_id;
            @Expose
            @SerializedName("field_paket_data")
            private String field_paket_data;
            @Expose
            @SerializedName("nominal")
            private String nominal;
            @Expose
            @SerializedName("enable")
            private String enable;
            @Expose
            @SerializedName("price")
            private String price;
            @Expose
            @SerializedName("fee")
            private String fee;
            @Expose
            @SerializedName("type_ppob")
            private String type_ppob;
            @Expose
            @SerializedName("label")
            private String label;
            @Expose
            @SerializedName("operator")
            private String operator;
            @Expose
            @SerializedName("field_denom")
            private String field_denom;
            /**
             * Boxed Boolean with three states: true, false, and null when the key is absent.
             * Unboxing it in a plain if throws NullPointerException when it is null.
             */
            @Expose
            @SerializedName("open_payment")
            private Boolean open_payment;
            @Expose
            @SerializedName("host_id")
            private String host_id;

            /**
             * product_id is not among the parameters, so it stays null until setProduct_id is
             * called or Gson fills it from JSON.
             */
            public ProductList(String field_paket_data, String nominal, String enable, String price, String fee, String type_ppob, String label, String operator, String field_denom, Boolean open_payment, String host_id) {
                this.field_paket_data = field_paket_data;
                this.nominal = nominal;
                this.enable = enable;
                this.price = price;
                this.fee = fee;
                this.type_ppob = type_ppob;
                this.label = label;
                this.operator = operator;
                this.field_denom = field_denom;
                this.open_payment = open_payment;
                this.host_id = host_id;
            }

            /**
             * Leaves every field null, so an entry can be built step by step with the setters.
             */
            public ProductList() {
            }

            public String getEnable() {
                return enable;
            }

            public String getFee() {
                return fee;
            }

            public String getField_denom() {
                return field_denom;
            }

            public String getField_paket_data() {
                return field_paket_data;
            }

            /**
             * Accessor named in camelCase while the field keeps the JSON spelling host_id;
             * getOpenPayment and open_payment follow the same pattern.
             */
            public String getHostId() {
                return host_id;
            }

            public String getLabel() {
                return label;
            }

            public String getNominal() {
                return nominal;
            }

            public Boolean getOpenPayment() {
                return open_payment;
            }

            public String getOperator() {
                return operator;
            }

            public String getPrice() {
                return price;
            }

            public String getProduct_id() {
                return product_id;
            }

            public String getType_ppob() {
                return type_ppob;
            }

            public void setEnable(String enable) {
                this.enable = enable;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setField_denom(String field_denom) {
                this.field_denom = field_denom;
            }

            public void setField_paket_data(String field_paket_data) {
                this.field_paket_data = field_paket_data;
            }

            public void setHostId(String host_id) {
                this.host_id = host_id;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setNominal(String nominal) {
                this.nominal = nominal;
            }

            public void setOpenPayment(Boolean open_payment) {
                this.open_payment = open_payment;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public void setType_ppob(String type_ppob) {
                this.type_ppob = type_ppob;
            }
        }
    }
}
