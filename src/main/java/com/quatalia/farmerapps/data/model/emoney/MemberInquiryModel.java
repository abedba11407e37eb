/*
 * Gson maps an inquiry reply onto private fields through their @SerializedName keys. The reply has
 * a top-level "code" and "status" and a nested "data" object describing an account, its bank, an
 * amount, a charge and the inquiry time. Callers only read values back through the getters, which
 * return each field unchanged. Amount, charge and time are strings, so a numeric JSON value
 * arrives as its text form.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberInquiryModel {
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("data")
    private InquiryData data = null;

    public String getCode() {
        return code;
    }

    public InquiryData getData() {
        return data;
    }

    public boolean getStatus() {
        return status;
    }

    public class InquiryData {
        @SerializedName("inquiry_id")
        @Expose
        private String inquiryId;
        @SerializedName("trace_id")
        @Expose
        private String traceId;
        @SerializedName("service_code")
        @Expose
        private String serviceCode;
        @SerializedName("service_name")
        @Expose
        private String serviceName;
        @SerializedName("account_number")
        @Expose
        private String accountNumber;
        @SerializedName("account_name")
        @Expose
        private String accountName;
        @SerializedName("bank_code")
        @Expose
        private String bankCode;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        /**
         * Kept as text, so a JSON number such as 25000 reads back as "25000" and must be parsed
         * before any arithmetic.
         */
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("charge")
        @Expose
        private String charge;
        /**
         * Stored exactly as sent, with no date parsing, so any formatting or time-zone handling is
         * left to the caller.
         */
        @SerializedName("inquired_at")
        @Expose
        private String inquiredAt;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAmount() {
            return amount;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCharge() {
            return charge;
        }

        public String getInquiredAt() {
            return inquiredAt;
        }

        public String getInquiryId() {
            return inquiryId;
        }

        public String getServiceCode() {
            return serviceCode;
        }

        public String getServiceName() {
            return serviceName;
        }

        public String getTraceId() {
            return traceId;
        }
    }
}
