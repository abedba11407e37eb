/*
 * Gson reads a reply made of a "status" flag, a "message" and one "data" object giving a bank
 * code, a bank name, an account number and an account name. Each getter returns its stored field
 * as parsed.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberRegisteredBankModel {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    private MemberBankAccount data = null;

    public MemberBankAccount getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns false both for an explicit false and for a reply with no "status" key.
     */
    public boolean getStatus() {
        return status;
    }

    public class MemberBankAccount {
        @SerializedName("bank_code")
        @Expose
        private String bankCode;
        @SerializedName("bank_name")
        @Expose
        private String bankName;
        @SerializedName("account_number")
        @Expose
        private String accountNumber;
        @SerializedName("account_name")
        @Expose
        private String accountName;

        public String getAccountName() {
            return accountName;
        }

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getBankCode() {
            return bankCode;
        }

        public String getBankName() {
            return bankName;
        }
    }
}
