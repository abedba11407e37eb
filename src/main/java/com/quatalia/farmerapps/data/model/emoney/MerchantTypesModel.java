/*
 * Gson reads a "message" and a "data" array whose entries carry only a "code". getData() returns
 * that list, or null when "data" is absent.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantTypesModel {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    private List<MerchantType> data = null;

    public List<MerchantType> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public class MerchantType {
        @SerializedName("code")
        @Expose
        private String code;

        public String getCode() {
            return code;
        }
    }
}
