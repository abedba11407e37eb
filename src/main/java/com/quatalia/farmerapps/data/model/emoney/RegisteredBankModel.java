/*
 * Gson reads a reply with "status", "message" and a "data" array of bank accounts. Each account
 * carries a bank code, bank name, account number, account name and charge. Every getter returns
 * its stored value unchanged.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisteredBankModel {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null when "data" is absent and an empty list when it is []. Code that iterates it must
     * handle both.
     */
    @SerializedName("data")
    private List<RegisteredBankAccount> data = null;

    public List<RegisteredBankAccount> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public class RegisteredBankAccount {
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
        /**
         * Kept per account as text, so a numeric 6500 in the reply reads back as "6500".
         */
        @SerializedName("charge")
        @Expose
        private String charge;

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

        public String getCharge() {
            return charge;
        }
    }
}
