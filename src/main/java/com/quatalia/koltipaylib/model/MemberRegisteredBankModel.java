/*
 * Holds a reply listing bank accounts, mapped by Gson. code, message and status describe the
 * outcome, and the data key fills a list of RegisteredBankData with one entry per account. Each
 * entry keeps its values as strings. Only getBank_name replaces null with an empty string; every
 * other getter passes null through.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class MemberRegisteredBankModel {

    @Expose @SerializedName("code")
    private String code;
    @Expose @SerializedName("message")
    private String message;
    /**
     * Unlike the inquiry, member and transfer replies, this reply has no response_code field.
     * status defaults to false when its key is absent.
     */
    @Expose @SerializedName("status")
    private boolean status;

    /**
     * The list stays null when the reply has no data key and is empty when the key holds an empty
     * array, so callers must handle both before iterating. The field is named datas while its
     * accessors are getData and setData.
     */
    @SerializedName("data")
    private List<RegisteredBankData> datas = null;

    public String getCode() {
        return code;
    }

    /**
     * Returns the stored list object itself, so changes a caller makes to it are seen through this
     * model too.
     */
    public List<RegisteredBankData> getData() {
        return datas;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<RegisteredBankData> datas) {
        this.datas = datas;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so an entry created in code needs an enclosing
     * MemberRegisteredBankModel, as outer.new RegisteredBankData().
     */
    public class RegisteredBankData{
        @Expose
        @SerializedName("bank_id")
        private String bank_id;
        @Expose
        @SerializedName("bank_code")
        private String bank_code;
        @Expose
        @SerializedName("bank_name")
        private String bank_name;
        @Expose
        @SerializedName("account_number")
        private String account_number;
        @Expose
        @SerializedName("account_name")
        private String account_name;
        @Expose
        @SerializedName("charge")
        private String charge;
        /**
         * The field is camelCase serviceCode while the string given to SerializedName is "service_code".
         */
        @Expose
        @SerializedName("service_code")
        private String serviceCode;
        /**
         * This per-entry status is a String and is separate from the outer boolean status that
         * covers the whole reply.
         */
        @Expose
        @SerializedName("status")
        private String status;
        @Expose
        @SerializedName("registered_at")
        private String registered_at;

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

        /**
         * Falls back to an empty string when bank_name is null. For example, an entry parsed
         * without a bank_name key returns "" here, while getBank_code on the same entry returns
         * null.
         */
        public String getBank_name() {
            return bank_name == null ? "" : bank_name;
        }

        public String getCharge() { return charge; }

        public String getRegistered_at() {
            return registered_at;
        }

        public String getServiceCode() { return serviceCode; }

        public String getStatus() { return status; }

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

        public void setCharge(String charge) { this.charge = charge; }

        public void setRegistered_at(String registered_at) {
            this.registered_at = registered_at;
        }

        public void setServiceCode(String serviceCode) { this.serviceCode = serviceCode; }

        public void setStatus(String status) { this.status = status; }
    }
}
