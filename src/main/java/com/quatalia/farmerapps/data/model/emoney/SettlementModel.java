/*
 * Gson reads a settlement reply: "code", "status", "message" and a "data" object with a trace id,
 * bank account details, amount, charge and settlement time. Gson builds the instance through the
 * default constructor, so field initializers apply and any key missing from the JSON keeps its
 * initial value.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SettlementModel {

    @SerializedName("code")
    private String code;

    @SerializedName("status")
    private boolean status = false;

    /**
     * Starts as "", so getMessage() returns "" when the key is absent. An explicit JSON null still
     * overwrites it with null.
     */
    @SerializedName("message")
    private String message = "";

    @SerializedName("data")
    private SettlementData data = null;

    public class SettlementData {

        @SerializedName("trace_id")
        @Expose
        private String traceId;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("bank_account_number")
        @Expose
        private String bankAccountNumber;
        @SerializedName("bank_account_name")
        @Expose
        private String bankAccountName;
        @SerializedName("amount")
        @Expose
        private String amount;
        @SerializedName("charge")
        @Expose
        private String charge;
        /**
         * Kept as the raw string, with no date parsing.
         */
        @SerializedName("settled_at")
        @Expose
        private String settledAt;

        public String getAmount() {
            return amount;
        }

        public String getBankAccountName() {
            return bankAccountName;
        }

        public String getBankAccountNumber() {
            return bankAccountNumber;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCharge() {
            return charge;
        }

        public String getSettledAt() {
            return settledAt;
        }

        public String getTraceId() {
            return traceId;
        }
    }

    public boolean getStatus(){
        return status;
    }

    public String getMessage(){
        return message;
    }

    public SettlementData getData(){
        return data;
    }

    public String getCode() {
        return code;
    }
}
