/*
 * Maps a response listing registered bank entries: code, message, response_code and status at the
 * top, and a "data" array whose elements become RegisteredBank objects. Top-level and nested
 * values pass through plain getters and setters with no checks or conversion. RegisteredBank is a
 * non-static inner class, so instances made in code need an enclosing RegisteredBankModel.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisteredBankModel {
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("response_code")
    private String responseCode;
    /**
     * Primitive boolean, false when the key is absent; it is separate from the String status
     * inside each RegisteredBank.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private List<RegisteredBank> datas = null;

    public String getCode() {
        return code;
    }
    public List<RegisteredBank> getData() {
        return datas;
    }
    public String getMessage() {
        return message;
    }
    public String getResponseCode() {
        return responseCode;
    }
    public boolean isStatus() {
        return status;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public void setData(List<RegisteredBank> datas) {
        this.datas = datas;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
    public void setStatus(boolean status) {
        this.status = status;
    }
    public class RegisteredBank {

        @Expose
        @SerializedName("account_name")
        private String account_name;
        @Expose
        @SerializedName("account_number")
        private String account_number;
        @Expose
        @SerializedName("bank_code")
        private String bank_code;
        @Expose
        @SerializedName("bank_id")
        private String bank_id;
        @Expose
        @SerializedName("bank_name")
        private String bank_name;
        /**
         * A string; parse it before using it in a sum.
         */
        @Expose
        @SerializedName("charge")
        private String charge;
        /**
         * Stored as received, with no date parsing.
         */
        @Expose
        @SerializedName("registered_at")
        private String registered_at;
        /**
         * Per-entry status as text, distinct from the boolean status on the enclosing model.
         */
        @Expose
        @SerializedName("status")
        private String status;

        public String getAccount_name() {
            return account_name;
        }
        public String getAccount_number() {
            return account_number;
        }
        public String getBank_code() {
            return bank_code;
        }
        public String getBank_id() {
            return bank_id;
        }
        public String getBank_name() {
            return bank_name;
        }
        public String getCharge() {
            return charge;
        }
        public String getRegistered_at() {
            return registered_at;
        }
        public String getStatus() {
            return status;
        }
        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }
        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }
        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }
        public void setBank_id(String bank_id) {
            this.bank_id = bank_id;
        }
        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }
        public void setCharge(String charge) {
            this.charge = charge;
        }
        public void setRegistered_at(String registered_at) {
            this.registered_at = registered_at;
        }
        public void setStatus(String status) {
            this.status = status;
        }
    }
}
