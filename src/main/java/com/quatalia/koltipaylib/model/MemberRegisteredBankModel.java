package com.quatalia.koltipaylib.model;

import c7.a_2;
import c7.c_2;
import java.util.List;

/**
 * List of a member's registered bank accounts. Unlike the other response models here it has no
 * response_code field.
 */
public class MemberRegisteredBankModel {

    @a_2 @c_2("code")
    private String code;
    @a_2 @c_2("message")
    private String message;
    @a_2 @c_2("status")
    private boolean status;

    /**
     * Null until set, which is distinct from an empty list, so callers must handle both. The field
     * is named datas but is exposed as getData and setData.
     */
    @c_2("data")
    private List<RegisteredBankData> datas = null;

    public String getCode() {
        return code;
    }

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
     * Non-static inner class; built as outer.new RegisteredBankData().
     */
    public class RegisteredBankData{
        @a_2
        @c_2("bank_id")
        private String bank_id;
        @a_2
        @c_2("bank_code")
        private String bank_code;
        @a_2
        @c_2("bank_name")
        private String bank_name;
        @a_2
        @c_2("account_number")
        private String account_number;
        @a_2
        @c_2("account_name")
        private String account_name;
        @a_2
        @c_2("charge")
        private String charge;
        /**
         * The field is camelCase serviceCode while the string given to c_2 is "service_code".
         */
        @a_2
        @c_2("service_code")
        private String serviceCode;
        /**
         * This status is a String, while the outer status, under the same key string, is a
         * boolean.
         */
        @a_2
        @c_2("status")
        private String status;
        @a_2
        @c_2("registered_at")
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
         * The only getter in this class that maps null: a missing bank_name reads as "", so
         * callers cannot tell missing from empty. Every other getter here can return null.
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
