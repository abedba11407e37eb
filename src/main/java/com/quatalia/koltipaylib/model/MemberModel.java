/*
 * Holds a member profile reply mapped from JSON by Gson. The top level has the same four outcome
 * fields as the inquiry and transfer replies (code, message, response_code and status), and the
 * data key fills one MemberData. MemberData gathers identity, contact, region, referral and
 * account values as strings, plus four int counters for balances and transaction limits and
 * totals. Nothing is computed or validated. An absent key shows up as null for a string and 0 for
 * an int, and callers must tell those cases apart themselves.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberModel {
    /**
     * The JSON key comes from SerializedName, not from the field name; for example, the key
     * response_code fills responseCode. Expose only matters when Gson is configured to require it.
     */
    @Expose @SerializedName("code")
    private String code;
    @Expose @SerializedName("message")
    private String message;
    @Expose @SerializedName("response_code")
    private String responseCode;
    /**
     * A primitive boolean that defaults to false, so a reply missing the status key cannot be told
     * apart from one that sends false.
     */
    @Expose @SerializedName("status")
    private boolean status;

    /**
     * The field and its accessors are named datas, getDatas and setDatas, while the string given
     * to SerializedName is "data". It stays null until set, so check getDatas before reading from it.
     */
    @SerializedName("data")
    private MemberData datas = null;

    public String getCode() {
        return code;
    }

    public MemberData getDatas() {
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

    public void setDatas(MemberData datas) {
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
     * A non-static inner class, so each MemberData holds a reference to an enclosing MemberModel.
     * Code outside the class must create one as outer.new MemberData() before passing it to
     * setDatas.
     */
    public class MemberData {
        @Expose @SerializedName("account_name")
        private String account_name;
        @Expose @SerializedName("account_number")
        private String account_number;
        @Expose @SerializedName("address")
        private String address;
        @Expose @SerializedName("avatar")
        private String avatar;
        @Expose @SerializedName("birth_date")
        private String birth_date;
        @Expose @SerializedName("birth_place")
        private String birth_place;
        @Expose @SerializedName("citizenship")
        private String citizenship;
        @Expose @SerializedName("country_code")
        private String country_code;
        @Expose @SerializedName("country_name")
        private String country_name;
        /**
         * email and phone are stored exactly as received; no format check, trimming or
         * normalisation is applied here or in their setters.
         */
        @Expose @SerializedName("email")
        private String email;
        @Expose @SerializedName("fund_resource")
        private String fund_resource;
        /**
         * id and id_number are separate strings. Being text, they carry no numeric range, and
         * either may be null independently of the other.
         */
        @Expose @SerializedName("id")
        private String id;
        @Expose @SerializedName("id_number")
        private String id_number;
        /**
         * last_balance, limit_balance, limit_transactions and total_transactions are the only int
         * fields. A missing key leaves 0, which looks the same as a real zero, and an int cannot
         * hold a value beyond about plus or minus 2.1 billion.
         */
        @Expose @SerializedName("last_balance")
        private int last_balance;
        /**
         * No method here compares the counters with each other. A check such as whether
         * total_transactions has reached limit_transactions, or last_balance against
         * limit_balance, is left to the caller.
         */
        @Expose @SerializedName("limit_balance")
        private int limit_balance;
        @Expose @SerializedName("limit_transactions")
        private int limit_transactions;
        /**
         * member_status and member_type are free strings rather than enums, so any value the reply
         * sends is accepted and nothing here maps it to a fixed set.
         */
        @Expose @SerializedName("member_status")
        private String member_status;
        @Expose @SerializedName("member_type")
        private String member_type;
        /**
         * mynt_id is a plain string like the other identifiers; nothing in this class reads or
         * checks it.
         */
        @Expose @SerializedName("mynt_id")
        private String mynt_id;
        @Expose @SerializedName("occupation")
        private String occupation;
        @Expose @SerializedName("phone")
        private String phone;
        /**
         * province_code and regency_code are kept as text codes with no lookup; the matching names
         * are not part of this class, while country_code does come with country_name.
         */
        @Expose @SerializedName("province_code")
        private String province_code;
        /**
         * The four referral_ fields are independent strings. Any of them may be null when the
         * reply omits it, so one being set says nothing about the others.
         */
        @Expose @SerializedName("referral_code")
        private String referral_code;
        @Expose @SerializedName("referral_email")
        private String referral_email;
        @Expose @SerializedName("referral_name")
        private String referral_name;
        @Expose @SerializedName("referral_phone")
        private String referral_phone;
        @Expose @SerializedName("regency_code")
        private String regency_code;
        /**
         * registered_at, updated_at and upgrade_at, like birth_date, are raw strings; no parsing
         * or ordering check between them is done here.
         */
        @Expose @SerializedName("registered_at")
        private String registered_at;
        /**
         * reject_reason is only whatever text the reply carries and is null when the key is
         * absent.
         */
        @Expose @SerializedName("reject_reason")
        private String reject_reason;
        @Expose @SerializedName("total_transactions")
        private int total_transactions;
        @Expose @SerializedName("updated_at")
        private String updated_at;
        @Expose @SerializedName("upgrade_at")
        private String upgrade_at;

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

        public String getId() {
            return id;
        }

        public String getId_number() {
            return id_number;
        }

        /**
         * Returns the stored int directly; for example, a reply without last_balance gives 0 here,
         * not an error.
         */
        public int getLast_balance() {
            return last_balance;
        }

        public int getLimit_balance() {
            return limit_balance;
        }

        public int getLimit_transactions() {
            return limit_transactions;
        }

        public String getMember_status() {
            return member_status;
        }

        public String getMember_type() {
            return member_type;
        }

        public String getMynt_id() {
            return mynt_id;
        }

        public String getOccupation() {
            return occupation;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince_code() {
            return province_code;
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

        public String getRegency_code() {
            return regency_code;
        }

        public String getRegistered_at() {
            return registered_at;
        }

        public String getReject_reason() {
            return reject_reason;
        }

        public int getTotal_transactions() {
            return total_transactions;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getUpgrade_at() {
            return upgrade_at;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setId_number(String id_number) {
            this.id_number = id_number;
        }

        /**
         * The int setters take any value, including negatives, with no range check.
         */
        public void setLast_balance(int last_balance) {
            this.last_balance = last_balance;
        }

        public void setLimit_balance(int limit_balance) {
            this.limit_balance = limit_balance;
        }

        public void setLimit_transactions(int limit_transactions) {
            this.limit_transactions = limit_transactions;
        }

        public void setMember_status(String member_status) {
            this.member_status = member_status;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }

        public void setMynt_id(String mynt_id) {
            this.mynt_id = mynt_id;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince_code(String province_code) {
            this.province_code = province_code;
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

        public void setRegency_code(String regency_code) {
            this.regency_code = regency_code;
        }

        public void setRegistered_at(String registered_at) {
            this.registered_at = registered_at;
        }

        public void setReject_reason(String reject_reason) {
            this.reject_reason = reject_reason;
        }

        public void setTotal_transactions(int total_transactions) {
            this.total_transactions = total_transactions;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUpgrade_at(String upgrade_at) {
            this.upgrade_at = upgrade_at;
        }
    }
}
