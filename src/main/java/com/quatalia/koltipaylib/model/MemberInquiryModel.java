/*
 * Holds the reply to an account inquiry as Gson maps it from JSON. Four top-level fields give the
 * outcome: code, message, response_code and a status flag. When the data key is present, it fills
 * one InquiryData with account, bank, amount and identifier values. Every InquiryData value is
 * kept as text, so amounts and charges reach callers unparsed and times unconverted. No method
 * computes or checks anything; each getter returns what was parsed or last set.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberInquiryModel {
    /**
     * The SerializedName string is the JSON key, so renaming a Java field leaves the wire name
     * unchanged. Expose only takes effect when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; otherwise every non-transient field is mapped by its
     * key.
     */
    @Expose @SerializedName("code")
    private String code;
    @Expose @SerializedName("message")
    private String message;
    @Expose @SerializedName("response_code")
    private String responseCode;
    /**
     * A primitive boolean, so a reply with no status key leaves it false, which reads the same as
     * an explicit false.
     */
    @Expose @SerializedName("status")
    private boolean status;

    /**
     * Unlike the four fields above, data carries SerializedName but not Expose. It stays null until it is set,
     * so callers must check getData before reading from it.
     */
    @SerializedName("data")
    private InquiryData data = null;

    public String getCode() {
        return code;
    }

    public InquiryData getData() {
        return data;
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

    public void setData(InquiryData data) {
        this.data = data;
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
     * As a non-static inner class, each instance holds a reference to an enclosing
     * MemberInquiryModel. Code outside the class must create one through an outer instance, as
     * outer.new InquiryData().
     */
    public class InquiryData{

        /**
         * Field names keep the underscore form of the JSON keys, and the accessors follow them, so
         * the account name is read with getAccount_name.
         */
        @Expose @SerializedName("account_name")
        private String account_name;
        @Expose @SerializedName("account_number")
        private String account_number;
        /**
         * amount, charge and total_amount are strings. Any arithmetic needs parsing by the caller,
         * and a missing key leaves null, not zero.
         */
        @Expose @SerializedName("amount")
        private String amount;
        @Expose @SerializedName("bank_code")
        private String bank_code;
        @Expose @SerializedName("bank_name")
        private String bank_name;
        @Expose @SerializedName("charge")
        private String charge;
        /**
         * inquired_at is kept as the raw string from the reply; no date parsing happens here.
         */
        @Expose @SerializedName("inquired_at")
        private String inquired_at;
        /**
         * inquiry_id, reference_code and trace_id are plain strings with no check on format or
         * presence, and each is null when the reply omits its key.
         */
        @Expose @SerializedName("inquiry_id")
        private String inquiry_id;
        @Expose @SerializedName("reference_code")
        private String reference_code;
        @Expose @SerializedName("service_code")
        private String service_code;
        @Expose @SerializedName("service_name")
        private String service_name;
        @Expose @SerializedName("total_amount")
        private String total_amount;
        @Expose @SerializedName("trace_id")
        private String trace_id;

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public String getAmount() {
            return amount;
        }

        public String getBank_code() {
            return bank_code;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getCharge() {
            return charge;
        }

        public String getInquired_at() {
            return inquired_at;
        }

        public String getInquiry_id() {
            return inquiry_id;
        }

        public String getReference_code() {
            return reference_code;
        }

        public String getService_code() {
            return service_code;
        }

        public String getService_name() {
            return service_name;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getTrace_id() {
            return trace_id;
        }

        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBank_code(String bank_code) {
            this.bank_code = bank_code;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public void setInquired_at(String inquired_at) {
            this.inquired_at = inquired_at;
        }

        public void setInquiry_id(String inquiry_id) {
            this.inquiry_id = inquiry_id;
        }

        public void setReference_code(String reference_code) {
            this.reference_code = reference_code;
        }

        public void setService_code(String service_code) {
            this.service_code = service_code;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public void setTrace_id(String trace_id) {
            this.trace_id = trace_id;
        }
    }
}
