/*
 * Describes a settlement response as a top-level envelope of code, response_code, status, message
 * and a nested data object, with the SettlementData inner class holding thirteen string fields for
 * the settlement itself. Gson fills both levels through the @SerializedName keys. The envelope
 * keeps code and responseCode as text apart from the boolean status, and getData() returns null
 * when the JSON has no data key or data is null.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettlementModel {
    @SerializedName("code")
    private String code;
    @SerializedName("response_code")
    private String responseCode;
    /**
     * status starts false and message as an empty string, so an object made with the no-argument
     * constructor reads as unsuccessful with no text until set; if the JSON omits these keys Gson
     * leaves these starting values in place.
     */
    @SerializedName("status")
    private boolean status = false;
    @SerializedName("message")
    private String message = "";
    /**
     * data starts null, so getData() must be null-checked before any SettlementData getter is
     * reached.
     */
    @SerializedName("data")
    private SettlementData data = null;

    public String getCode() {
        return code;
    }

    public SettlementData getData() {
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

    public void setData(SettlementData data) {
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
     * SettlementData is a non-static inner class, so each instance belongs to an enclosing
     * SettlementModel; its field initializers set every field to an empty string rather than null,
     * including money values such as amount and charge.
     */
    public class SettlementData{
        @Expose
        @SerializedName("settlement_id")
        private String settlement_id ="";
        @Expose
        @SerializedName("trace_id")
        private String trace_id ="";
        @Expose
        @SerializedName("service_code")
        private String service_code = "";
        @Expose
        @SerializedName("service_name")
        private String service_name = "";
        @Expose
        @SerializedName("account_number")
        private String account_number = "";
        @Expose
        @SerializedName("account_name")
        private String account_name = "";
        @Expose
        @SerializedName("bank_code")
        private String bank_code = "";
        @Expose
        @SerializedName("bank_name")
        private String bank_name = "";
        @Expose
        @SerializedName("bank_account_number")
        private String bank_account_number = "";
        @Expose
        @SerializedName("bank_account_name")
        private String bank_account_name = "";
        /**
         * amount and charge are strings, so a value like "10000" is neither checked nor summed
         * here; any arithmetic needs parsing outside this class and must handle the empty-string
         * default.
         */
        @Expose
        @SerializedName("amount")
        private String amount = "";
        @Expose
        @SerializedName("charge")
        private String charge = "";
        /**
         * settled_at is kept as raw text with no date parsing or format check.
         */
        @Expose
        @SerializedName("settled_at")
        private String settled_at = "";

        public String getAccount_name() {
            return account_name;
        }

        public String getAccount_number() {
            return account_number;
        }

        public String getAmount() {
            return amount;
        }

        public String getBank_account_name() {
            return bank_account_name;
        }

        public String getBank_account_number() {
            return bank_account_number;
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

        public String getService_code() {
            return service_code;
        }

        public String getService_name() {
            return service_name;
        }

        public String getSettled_at() {
            return settled_at;
        }

        public String getSettlement_id() {
            return settlement_id;
        }

        public String getTrace_id() {
            return trace_id;
        }

        /**
         * Setters accept null and replace the empty-string default, so a getter may return null
         * after a set.
         */
        public void setAccount_name(String account_name) {
            this.account_name = account_name;
        }

        public void setAccount_number(String account_number) {
            this.account_number = account_number;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBank_account_name(String bank_account_name) {
            this.bank_account_name = bank_account_name;
        }

        public void setBank_account_number(String bank_account_number) {
            this.bank_account_number = bank_account_number;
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

        public void setService_code(String service_code) {
            this.service_code = service_code;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public void setSettled_at(String settled_at) {
            this.settled_at = settled_at;
        }

        public void setSettlement_id(String settlement_id) {
            this.settlement_id = settlement_id;
        }

        public void setTrace_id(String trace_id) {
            this.trace_id = trace_id;
        }
    }
}
