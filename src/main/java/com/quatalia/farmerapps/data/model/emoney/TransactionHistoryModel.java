/*
 * Gson reads one page of account history: top-level status, code, response_code and message, and a
 * "data" object with the page number, page total and transaction list. Each transaction carries
 * integer balance, debit and credit, plus the related account number and name, transaction name,
 * id and time as strings. Every field is public, and getters cover only some of them.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryModel {

    @SerializedName("status")
    public boolean status;

    @SerializedName("data")
    public Data data;

    @SerializedName("response_code")
    public String response_code;

    /**
     * Parsed as an int. Gson accepts 200 or "200", but a non-numeric value makes the whole parse
     * fail with a JsonSyntaxException.
     */
    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    public static class Data {
        @SerializedName("page_total")
        public int page_total;

        @SerializedName("page")
        public int page;

        /**
         * Null when "transactions" is absent. Entries keep the order of the JSON array.
         */
        @SerializedName("transactions")
        public List<Transaction> transactions;

        public static class Transaction {
            @SerializedName("balance")
            public int balance;

            @SerializedName("debit")
            public int debit;

            @SerializedName("credit")
            public int credit;

            @SerializedName("related_account_number")
            public String related_account_number;

            @SerializedName("related_account_name")
            public String related_account_name;

            @SerializedName("transaction_name")
            public String transaction_name;

            @SerializedName("transaction_id")
            public String transaction_id;

            /**
             * Kept as the raw string from the reply, with no date parsing.
             */
            @SerializedName("transaction_time")
            public String transaction_time;

            public int getCredit() {
                return credit;
            }

            public int getDebit() {
                return debit;
            }

            public String getRelatedAccountName() {
                return related_account_name;
            }

            public String getTransactionId() {
                return transaction_id;
            }

            public String getTransactionName() {
                return transaction_name;
            }

            public String getTransactionTime() {
                return transaction_time;
            }

        }

        public List<Transaction> getTransactions() {
            return transactions;
        }
    }

    public Data getData() {
        return data;
    }

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
