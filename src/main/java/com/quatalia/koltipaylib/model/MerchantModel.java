/*
 * Holds a merchant response as Gson maps it from JSON: the top-level keys code, message,
 * response_code and status sit on MerchantModel, and the "data" object becomes one
 * MerchantAccount. Every field has a plain getter and setter that store and return the value as
 * is, with no checks or conversion. MerchantAccount is a non-static inner class, so code that
 * builds one by hand needs an enclosing instance, as in model.new MerchantAccount(). Balances,
 * limits, counts and dates all arrive as strings, so callers parse them before any arithmetic or
 * comparison.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantModel {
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
     * A primitive boolean, so a response with no "status" key leaves it false rather than null,
     * and callers cannot tell a missing status from an explicit false.
     */
    @Expose
    @SerializedName("status")
    private boolean status;

    @SerializedName("data")
    private MerchantAccount datas = null;


    public String getCode() {
        return code;
    }
    /**
     * Returns null when the response had no "data" object, when it was null, or when Gson skipped
     * it, so check before reading account fields.
     */
    public MerchantAccount getDatas() {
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
    /**
     * Setters assign without validation, so a null or empty value is stored exactly as given.
     */
    public void setCode(String code) {
        this.code = code;
    }
    public void setDatas(MerchantAccount datas) {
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
    /**
     * Account details carried under "data". Field names keep the JSON snake_case spelling and the
     * accessor names follow it, so "account_name" is read through getAccount_name.
     */
    public class MerchantAccount {

        @Expose
        @SerializedName("account_name")
        private String account_name;
        @Expose
        @SerializedName("account_number")
        private String account_number;
        @Expose
        @SerializedName("address")
        private String address;
        @Expose
        @SerializedName("avatar")
        private String avatar;
        @Expose
        @SerializedName("birth_date")
        private String birth_date;
        @Expose
        @SerializedName("birth_place")
        private String birth_place;
        @Expose
        @SerializedName("citizenship")
        private String citizenship;
        @Expose
        @SerializedName("country_code")
        private String country_code;
        @Expose
        @SerializedName("country_name")
        private String country_name;
        @Expose
        @SerializedName("email")
        private String email;
        @Expose
        @SerializedName("fund_resource")
        private String fund_resource;
        @Expose
        @SerializedName("id_number")
        private String id_number;
        /**
         * Like the other balance fields, a string such as "15000" that callers must parse before
         * doing arithmetic; an absent key leaves it null.
         */
        @Expose
        @SerializedName("last_balance")
        private String last_balance;

        public String getAccount_name() {
            return account_name;
        }
        public String getAccount_number() {
            return account_number;
        }
        public String getAddress() {
            return address;
        }
        public String getAvatar() {
            return avatar;
        }
        public String getBirth_date() {
            return birth_date;
        }
        public String getBirth_place() {
            return birth_place;
        }
        public String getCitizenship() {
            return citizenship;
        }
        public String getCountry_code() {
            return country_code;
        }
        public String getCountry_name() {
            return country_name;
        }
        public String getEmail() {
            return email;
        }
        public String getFund_resource() {
            return fund_resource;
        }
        public String getId_number() {
            return id_number;
        }
        public String getLast_balance() {
            return last_balance;
        }
        /**
         * Reads a field declared further down with the rest of the account fields; Java lets a
         * method use an instance field declared later in the class body.
         */
        public String getLimit_balance() {
            return limit_balance;
        }
        public String getLimit_transactions() {
            return limit_transactions;
        }
        public String getMerchant_type() {
            return merchant_type;
        }
        public String getMynt_id() {
            return mynt_id;
        }
        public String getOccupation() {
            return occupation;
        }
        public String getOutstanding_balance() {
            return outstanding_balance;
        }
        public String getPhone() {
            return phone;
        }
        public String getReady_to_settle_balance() {
            return ready_to_settle_balance;
        }
        public String getReferral_code() {
            return referral_code;
        }
        public String getReferral_email() {
            return referral_email;
        }
        public String getReferral_name() {
            return referral_name;
        }
        public String getReferral_phone() {
            return referral_phone;
        }
        public String getRegistered_at() {
            return registered_at;
        }
        public String getTotal_transactions() {
            return total_transactions;
        }
        public String getUpdated_at() {
            return updated_at;
        }
        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }
        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }
        public void setAddress(String address) {
            this.address = address;
        }
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
        public void setBirth_date(String birth_date) {
            this.birth_date = birth_date;
        }
        public void setBirth_place(String birth_place) {
            this.birth_place = birth_place;
        }
        public void setCitizenship(String citizenship) {
            this.citizenship = citizenship;
        }
        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }
        public void setCountry_name(String country_name) {
            this.country_name = country_name;
        }
        public void setEmail(String email) {
            this.email = email;
        }
        public void setFund_resource(String fund_resource) {
            this.fund_resource = fund_resource;
        }
        public void setId_number(String id_number) {
            this.id_number = id_number;
        }
        public void setLast_balance(String last_balance) {
            this.last_balance = last_balance;
        }
        public void setLimit_balance(String limit_balance) {
            this.limit_balance = limit_balance;
        }
        public void setLimit_transactions(String limit_transactions) {
            this.limit_transactions = limit_transactions;
        }
        public void setMerchant_type(String merchant_type) {
            this.merchant_type = merchant_type;
        }
        public void setMynt_id(String mynt_id) {
            this.mynt_id = mynt_id;
        }
        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }
        public void setOutstanding_balance(String outstanding_balance) {
            this.outstanding_balance = outstanding_balance;
        }
        public void setPhone(String phone) {
            this.phone = phone;
        }
        public void setReady_to_settle_balance(String ready_to_settle_balance) {
            this.ready_to_settle_balance = ready_to_settle_balance;
        }
        public void setReferral_code(String referral_code) {
            this.referral_code = referral_code;
        }
        public void setReferral_email(String referral_email) {
            this.referral_email = referral_email;
        }
        public void setReferral_name(String referral_name) {
            this.referral_name = referral_name;
        }
        public void setReferral_phone(String referral_phone) {
            this.referral_phone = referral_phone;
        }
        public void setRegistered_at(String registered_at) {
            this.registered_at = registered_at;
        }
        public void setTotal_transactions(String total_transactions) {
            this.total_transactions = total_transactions;
        }
        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
        @Expose
        @SerializedName("limit_balance")
        private String limit_balance;
        @Expose
        @SerializedName("limit_transactions")
        private String limit_transactions;
        @Expose
        @SerializedName("merchant_type")
        private String merchant_type;
        @Expose
        @SerializedName("mynt_id")
        private String mynt_id;
        @Expose
        @SerializedName("occupation")
        private String occupation;
        @Expose
        @SerializedName("outstanding_balance")
        private String outstanding_balance;
        @Expose
        @SerializedName("phone")
        private String phone;
        @Expose
        @SerializedName("ready_to_settle_balance")
        private String ready_to_settle_balance;
        @Expose
        @SerializedName("referral_code")
        private String referral_code;
        @Expose
        @SerializedName("referral_email")
        private String referral_email;
        @Expose
        @SerializedName("referral_name")
        private String referral_name;
        @Expose
        @SerializedName("referral_phone")
        private String referral_phone;
        /**
         * Kept as the raw string from the response; no date format is applied here, so parsing
         * registered_at and updated_at is up to the caller.
         */
        @Expose
        @SerializedName("registered_at")
        private String registered_at;
        @Expose
        @SerializedName("total_transactions")
        private String total_transactions;
        @Expose
        @SerializedName("updated_at")
        private String updated_at;
    }
}
