/*
 * Maps a response listing merchant types: code, message and status at the top, and a "data" array
 * whose elements become MerchantType objects in a List. Unlike the merchant model, status here is
 * a String, not a boolean, so callers compare text instead of testing a flag. Each MerchantType
 * keeps its deposit and limits as strings, and its services and document types as untyped lists.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantTypesModel {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private String status;

    @SerializedName("data")
    private List<MerchantType> datas = null;


    public String getCode() {
        return code;
    }
    public List<MerchantType> getDatas() {
        return datas;
    }
    public String getMessage() {
        return message;
    }
    public String getStatus() {
        return status;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setDatas(List<MerchantType> datas) {
        this.datas = datas;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    /**
     * Non-static inner class; instances made in code need an enclosing MerchantTypesModel.
     */
    public class MerchantType {
        @Expose
        @SerializedName("code")
        private String code;
        @Expose
        @SerializedName("deposit")
        private String deposit;
        @Expose
        @SerializedName("limit_balance")
        private String limit_balance;
        @Expose
        @SerializedName("limit_transaction")
        private String limit_transaction;
        @Expose
        @SerializedName("name")
        private String name;

        /**
         * List<Object> gives Gson no element type, so each element becomes Gson's generic form for
         * raw JSON: objects turn into maps and numbers into Double. Callers must cast each element
         * before use.
         */
        @SerializedName("services")
        private List<Object> services = null;
        @SerializedName("document_types")
        private List<Object> documentType = null;


        public String getCode() {
            return code;
        }
        public String getDeposit() {
            return deposit;
        }
        public List<Object> getDocumentType() {
            return documentType;
        }
        public String getLimit_balance() {
            return limit_balance;
        }
        public String getLimit_transaction() {
            return limit_transaction;
        }
        public String getName() {
            return name;
        }
        public List<Object> getServices() {
            return services;
        }
        public void setCode(String code) {
            this.code = code;
        }
        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }
        public void setDocumentType(List<Object> documentType) {
            this.documentType = documentType;
        }
        public void setLimit_balance(String limit_balance) {
            this.limit_balance = limit_balance;
        }
        public void setLimit_transaction(String limit_transaction) {
            this.limit_transaction = limit_transaction;
        }
        public void setName(String name) {
            this.name = name;
        }
        public void setServices(List<Object> services) {
            this.services = services;
        }

    }


}
