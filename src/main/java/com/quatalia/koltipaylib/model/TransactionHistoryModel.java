/*
 * Maps a paged transaction history response. The outer object carries an int code, a message, a
 * status and a Data page; Data holds the page number, page_total and a list of Transaction rows;
 * and each Transaction holds int amounts plus string account, id, name and time fields. Gson fills
 * the tree top-down through the @SerializedName keys, and nothing here computes totals or checks
 * page bounds.
 */
package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionHistoryModel {

    /**
     * code is an int, so Gson needs a JSON number or numeric string that fits in 32 bits, and a
     * missing key leaves 0.
     */
    @Expose
    @SerializedName("code")
    private int code;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("status")
    private boolean status;

    /**
     * data starts null and stays null when the key is absent, so getData() needs a null check
     * before the page is read.
     */
    @SerializedName("data")
    private Data data = null;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Data is a static nested class, so Gson can build it without an outer instance; page and
     * page_total default to 0, and a page of 3 with a page_total of 2 is stored as is.
     */
    public static class Data {
        @Expose
        @SerializedName("page")
        private int page;
        @Expose
        @SerializedName("page_total")
        private int page_total;
        /**
         * transactions is null, not an empty list, when the key is missing, so any loop over it
         * must guard for null.
         */
        @Expose
        @SerializedName("transactions")
        private List<Transaction> transactions;

        public int getPage() {
            return page;
        }

        public int getPage_total() {
            return page_total;
        }

        public List<Transaction> getTransactions() {
            return transactions;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setPage_total(int page_total) {
            this.page_total = page_total;
        }

        public void setTransactions(List<Transaction> transactions) {
            this.transactions = transactions;
        }

        public static class Transaction {
            /**
             * balance, credit and debit are ints, so each must be a whole number in the int range;
             * a JSON value such as 1500.50 or 3000000000 makes Gson fail the whole parse rather
             * than round or truncate.
             */
            @Expose
            @SerializedName("balance")
            private int balance;
            @Expose
            @SerializedName("credit")
            private int credit;
            @Expose
            @SerializedName("debit")
            private int debit;
            @Expose
            @SerializedName("related_account_name")
            private String related_account_name;
            @Expose
            @SerializedName("related_account_number")
            private String related_account_number;
            @Expose
            @SerializedName("transaction_id")
            private String transaction_id;
            @Expose
            @SerializedName("transaction_name")
            private String transaction_name;
            /**
             * transaction_time is raw text with no parsing, so rows keep the order the list had in
             * the JSON.
             */
            @Expose
            @SerializedName("transaction_time")
            private String transaction_time;

            public int getBalance() {
                return balance;
            }

            public int getCredit() {
                return credit;
            }

            public int getDebit() {
                return debit;
            }

            public String getRelated_account_name() {
                return related_account_name;
            }

            public String getRelated_account_number() {
                return related_account_number;
            }

            public String getTransaction_id() {
                return transaction_id;
            }

            public String getTransaction_name() {
                return transaction_name;
            }

            public String getTransaction_time() {
                return transaction_time;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public void setCredit(int credit) {
                this.credit = credit;
            }

            public void setDebit(int debit) {
                this.debit = debit;
            }

            public void setRelated_account_name(String related_account_name) {
                this.related_account_name = related_account_name;
            }

            public void setRelated_account_number(String related_account_number) {
                this.related_account_number = related_account_number;
            }

            public void setTransaction_id(String transaction_id) {
                this.transaction_id = transaction_id;
            }

            public void setTransaction_name(String transaction_name) {
                this.transaction_name = transaction_name;
            }

            public void setTransaction_time(String transaction_time) {
                this.transaction_time = transaction_time;
            }
        }
    }
}
