/*
 * Holds the reply to a transfer as Gson maps it from JSON. code, message, response_code and status
 * describe the outcome, retry_invalid_pin carries a count as text, and the data key fills one
 * TransferData. TransferData has the same account, bank, amount, charge, inquiry, reference,
 * service and trace fields as InquiryData, without total_amount and with commit_id and
 * committed_at added. Values are stored as parsed; no method computes or checks them.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberTransferModel {
    /**
     * The JSON key comes from SerializedName, so the Java field name can differ, as with
     * responseCode.
     */
    @Expose @SerializedName("code")
    private String code;

    @Expose @SerializedName("message")
    private String message;

    @Expose @SerializedName("response_code")
    private String responseCode;

    /**
     * A primitive boolean, so a reply missing status leaves it false, the same as an explicit
     * false.
     */
    @Expose @SerializedName("status")
    private boolean status;

    /**
     * Text, not a number, and it carries SerializedName without Expose, like data below. Any count must be
     * parsed by the caller, and the value may be null.
     */
    @SerializedName("retry_invalid_pin") private String retryInvalidPin;

    /**
     * Stays null until Gson finds a data key or setData is called, so callers must check getData
     * before reading any transfer detail.
     */
    @SerializedName("data") private TransferData data = null;

    public String getCode() {
        return code;
    }

    public TransferData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Returns the raw text. For example, a reply with "retry_invalid_pin": "2" gives "2", which
     * Integer.parseInt turns into 2. A missing key gives null, which Integer.parseInt rejects with
     * NumberFormatException.
     */
    public String getRetryInvalidPin() {
        return retryInvalidPin;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(TransferData data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setRetryInvalidPin(String retryInvalidPin) {
        this.retryInvalidPin = retryInvalidPin;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * A non-static inner class, so creating a TransferData in code needs an enclosing
     * MemberTransferModel, as outer.new TransferData().
     */
    public class TransferData{

        @Expose @SerializedName("account_name")
        private String account_name;
        @Expose @SerializedName("account_number")
        private String account_number;
        /**
         * amount and charge are strings; no total is worked out from them, and a missing key
         * leaves null rather than zero.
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
         * commit_id and committed_at exist in this class but not in InquiryData. Both are plain
         * strings and may be null.
         */
        @Expose @SerializedName("commit_id")
        private String commit_id;
        @Expose @SerializedName("committed_at")
        private String committed_at;
        /**
         * inquired_at and committed_at are both raw strings; nothing here parses them or checks
         * which comes first.
         */
        @Expose @SerializedName("inquired_at")
        private String inquired_at;
        /**
         * inquiry_id, reference_code and trace_id are stored as given, with no format or presence
         * check.
         */
        @Expose @SerializedName("inquiry_id")
        private String inquiry_id;
        @Expose @SerializedName("reference_code")
        private String reference_code;
        @Expose @SerializedName("service_code")
        private String service_code;
        @Expose @SerializedName("service_name")
        private String service_name;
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

        public String getCommit_id() {
            return commit_id;
        }

        public String getCommitted_at() {
            return committed_at;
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

        public void setCommit_id(String commit_id) {
            this.commit_id = commit_id;
        }

        public void setCommitted_at(String committed_at) {
            this.committed_at = committed_at;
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

        public void setTrace_id(String trace_id) {
            this.trace_id = trace_id;
        }
    }
}
