/*
 * Gson reads a transfer reply: a "status" flag, a "message" and a "data" object with a trace id,
 * the account, the bank, the amount, the charge and the commit time. Getters return each stored
 * value unchanged, and every value inside "data" is a string.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberTransferModel {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when "data" is absent, so callers must check getData() before reading any transfer
     * field.
     */
    @SerializedName("data")
    private TransferData data = null;

    public TransferData getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public class TransferData {
        @SerializedName("trace_id")
        @Expose
        private String traceId;
        @SerializedName("account_number")
        @Expose
        private String accountNumber;
        @SerializedName("account_name")
        @Expose
        private String accountName;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("amount")
        @Expose
        private String amount;
        /**
         * The JSON key here is "charged", not "charge". If the annotation is changed to a key the
         * reply does not send, the field silently stays null.
         */
        @SerializedName("charged")
        @Expose
        private String charged;
        /**
         * Kept as the raw string from the reply, with no date parsing.
         */
        @SerializedName("committed_at")
        @Expose
        private String committedAt;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getAmount() {
            return amount;
        }

        public String getBankName() {
            return bankName;
        }

        public String getCharged() {
            return charged;
        }

        public String getCommittedAt() {
            return committedAt;
        }

        public String getTraceId() {
            return traceId;
        }
    }
}
