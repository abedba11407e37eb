/*
 * Gson reads a product list reply: top-level "status" and "message", plus "data.product_list",
 * where each product has an id, label, price, nominal, fee, package-data field and enable flag.
 * Outer fields are public and can be read directly, while only "data" has a getter. Every product
 * attribute, the enable flag included, is a string, so callers compare text rather than numbers or
 * booleans.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PpobMobileModel {
    @SerializedName("data")
    @Expose
    public PpobMobileData data;
    @SerializedName("status")
    @Expose
    public boolean status;
    @SerializedName("message")
    @Expose
    public String message;

    public PpobMobileData getData() {
        return data;
    }

    public class PpobMobileData {
        @SerializedName("product_list")
        @Expose
        public List<PpobMobileProduct> productList;

        public class PpobMobileProduct {
            @SerializedName("product_id")
            @Expose
            private String productId;
            @SerializedName("label")
            @Expose
            private String label;
            @SerializedName("price")
            @Expose
            private String price;
            @SerializedName("nominal")
            @Expose
            private String nominal;
            @SerializedName("fee")
            @Expose
            private String fee;
            @SerializedName("field_paket_data")
            @Expose
            private String fieldPaketData;
            @SerializedName("enable")
            @Expose
            private String enable;

            public String getEnable() {
                return enable;
            }

            public String getFee() {
                return fee;
            }

            public String getFieldPaketData() {
                return fieldPaketData;
            }

            public String getLabel() {
                return label;
            }

            public String getNominal() {
                return nominal;
            }

            /**
             * Returns the raw text, so a numeric 10000 in the JSON comes back as "10000".
             */
            public String getPrice() {
                return price;
            }

            public String getProductId() {
                return productId;
            }


        }
    }
}
