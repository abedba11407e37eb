/*
 * Gson reads a product list reply with the same outer shape of "status", "message" and
 * "data.product_list". Each product adds "field_denom", "operator" and "type_ppob", which sit in
 * public fields with no getters, so they are read directly. Every product value is a string, so a
 * JSON number or boolean arrives in its text form.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PpobPlnPrepaidModel {
    @SerializedName("data")
    @Expose
    public PpobPlnPrepaidData data;
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;

    public PpobPlnPrepaidData getData() {
        return data;
    }

    public class PpobPlnPrepaidData {
        @SerializedName("product_list")
        @Expose
        public List<PpobPlnPrepaidProduct> productList;

        public class PpobPlnPrepaidProduct {
            /**
             * The field name matches the JSON key. getProductId() is the only accessor that
             * exposes it under a different name.
             */
            @SerializedName("product_id")
            @Expose
            public String product_id;
            @SerializedName("label")
            @Expose
            public String label;
            @SerializedName("price")
            @Expose
            public String price;
            @SerializedName("nominal")
            @Expose
            public String nominal;
            @SerializedName("fee")
            @Expose
            public String fee;
            @SerializedName("field_denom")
            @Expose
            public String field_denom;
            @SerializedName("field_paket_data")
            @Expose
            public String field_paket_data;
            /**
             * A JSON boolean true becomes the string "true", so callers compare text rather than
             * test a boolean.
             */
            @SerializedName("enable")
            @Expose
            public String enable;
            @SerializedName("operator")
            @Expose
            public String operator;
            @SerializedName("type_ppob")
            @Expose
            public String type_ppob;

            public String getEnable() {
                return enable;
            }

            public String getFee() {
                return fee;
            }

            public String getNominal() {
                return nominal;
            }

            public String getPrice() {
                return price;
            }

            public String getProductId() {
                return product_id;
            }


        }
    }
}
