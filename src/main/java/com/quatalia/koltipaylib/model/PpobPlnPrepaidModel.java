/*
 * Maps a prepaid product-list response with the same outer shape as the mobile list: status,
 * message, and a "data" object holding "product_list". Here the nested classes are non-static
 * inner classes with no declared constructors. Code that builds them by hand must chain enclosing
 * instances, as in model.new PlnPrepaidData() and then data.new PlnPrepaidProduct(). Every product
 * value is a public String with a matching getter and setter, and both reach the same field.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PpobPlnPrepaidModel {

    /**
     * Primitive boolean, false when the key is absent.
     */
    @Expose
    @SerializedName("status")
    public boolean status;

    @Expose
    @SerializedName("message")
    public String message;

    /**
     * Null when the response lacks "data", so check it before calling getProductList.
     */
    @Expose
    @SerializedName("data")
    public PlnPrepaidData data;

    public PlnPrepaidData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setData(PlnPrepaidData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public class PlnPrepaidData {

        /**
         * Null, not an empty list, when "product_list" is absent.
         */
        @Expose
        @SerializedName("product_list")
        public List<PlnPrepaidProduct> productList;

        public List<PlnPrepaidProduct> getProductList() {
            return productList;
        }

        public void setProductList(List<PlnPrepaidProduct> productList) {
            this.productList = productList;
        }

        /**
         * Unlike the mobile product entry, this one has no open_payment or host_id field, so Gson
         * ignores those keys if the JSON contains them.
         */
        public class PlnPrepaidProduct {

            @Expose
            @SerializedName("product_id")
            public String product_id;

            @Expose
            @SerializedName("nominal")
            public String nominal;

            @Expose
            @SerializedName("enable")
            public String enable;

            /**
             * price and fee are strings and must be parsed before they are added or compared.
             */
            @Expose
            @SerializedName("price")
            public String price;

            @Expose
            @SerializedName("fee")
            public String fee;

            @Expose
            @SerializedName("type_ppob")
            public String type_ppob;

            @Expose
            @SerializedName("label")
            public String label;

            @Expose
            @SerializedName("operator")
            public String operator;

            @Expose
            @SerializedName("field_denom")
            public String field_denom;

            @Expose
            @SerializedName("field_paket_data")
            public String field_paket_data;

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

            public String getLabel() {
                return label;
            }

            public String getNominal() {
                return nominal;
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

            public void setLabel(String label) {
                this.label = label;
            }

            public void setNominal(String nominal) {
                this.nominal = nominal;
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
