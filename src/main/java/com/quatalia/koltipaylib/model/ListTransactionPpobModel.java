/*
 * Gson model for a paged list of PPOB transactions: a top-level data object holding the page
 * number, the total page count and a list of transaction items. TransactionPage and
 * TransactionItem are non-static inner classes, so creating one by hand needs an enclosing
 * instance, as in model.new TransactionPage(). Many fields map a JSON key to a differently named
 * Java field, and two getters fill in values when the JSON left them out.
 */
package com.quatalia.koltipaylib.model;

import java.util.List;

public class ListTransactionPpobModel {

    /**
     * Stays null when the response has no data key, so getData can return null.
     */
    @com.google.gson.annotations.SerializedName("data")
    private TransactionPage data = null;

    public TransactionPage getData() {
        return data;
    }

    public void setData(TransactionPage data) {
        this.data = data;
    }

    public class TransactionPage {

        /**
         * page and totalPage are primitive ints, so an absent key reads as 0.
         */
        @com.google.gson.annotations.SerializedName("page")
        public int page;
        @com.google.gson.annotations.SerializedName("total_page")
        public int totalPage;
        /**
         * Null when the transactions key is absent; an empty JSON array gives an empty list.
         */
        @com.google.gson.annotations.SerializedName("transactions")
        public List<TransactionItem> transaction;

        public int getPage() {
            return page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public List<TransactionItem> getTransaction() {
            return transaction;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTransaction(List<TransactionItem> transaction) {
            this.transaction = transaction;
        }

        public class TransactionItem {
            /**
             * The transaction_date value is kept as text, with no date parsing here.
             */
            @com.google.gson.annotations.SerializedName("transaction_date")
            String created_at;

            /**
             * credit and debit are ints, so an absent key leaves 0, and a fractional JSON number
             * fails to parse.
             */
            @com.google.gson.annotations.SerializedName("credit")
            int credit;

            /**
             * Filled from the customer_number key.
             */
            @com.google.gson.annotations.SerializedName("customer_number")
            String emoney_account;
            @com.google.gson.annotations.SerializedName("emoney_name")
            String emoney_name;

            @com.google.gson.annotations.SerializedName("debit")
            int debit;

            @com.google.gson.annotations.SerializedName("farmerid")
            String farmerid;

            @com.google.gson.annotations.SerializedName("image")
            String image;

            /**
             * Read as a String, so a JSON true arrives as the text true rather than a boolean.
             */
            @com.google.gson.annotations.SerializedName("field_paket_data")
            String isDataPackage;

            @com.google.gson.annotations.SerializedName("label")
            String label;

            @com.google.gson.annotations.SerializedName("operator")
            String operator;

            @com.google.gson.annotations.SerializedName("operator_code")
            String operatorCode;

            @com.google.gson.annotations.SerializedName("order_id")
            String order_id;

            @com.google.gson.annotations.SerializedName("product_id")
            String productId;

            @com.google.gson.annotations.SerializedName("response_code")
            String response_code;

            /**
             * Filled from the transaction_status key.
             */
            @com.google.gson.annotations.SerializedName("transaction_status")
            String status_trx;

            /**
             * Kept as text; when it is absent, getTotal_amount builds a value from debit and
             * credit instead.
             */
            @com.google.gson.annotations.SerializedName("total_amount")
            String total_amount;

            @com.google.gson.annotations.SerializedName("transaction_type")
            String transactionType;

            @com.google.gson.annotations.SerializedName("transaction_id")
            String transaction_id;

            @com.google.gson.annotations.SerializedName("type_ppob")
            String type_ppob;

            public String getTotal_amount() {
                // Falls back to debit plus credit; for example, debit 5000 and credit 0 give 5000.
                // The sum is done in int before conversion to text, so it wraps past
                // Integer.MAX_VALUE.
                if (total_amount == null) {
                    return String.valueOf((debit + credit));
                } else {
                    return total_amount;
                }
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getEmoney_account() {
                return emoney_account;
            }

            public String getEmoney_name() {
                return emoney_name;
            }

            public String getFarmerid() {
                return farmerid;
            }

            public String getImage() {
                return image;
            }

            public String getIsDataPackage() {
                return isDataPackage;
            }

            public String getLabel() {
                return label;
            }

            public String getOperator() {
                return operator;
            }

            public String getOperatorCode() {
                return operatorCode;
            }

            public String getOrder_id() {
                return order_id;
            }

            public String getProductId() {
                return productId;
            }

            public String getResponse_code() {
                return response_code;
            }

            public String getStatus_trx() {
                return status_trx;
            }

            public String getTransactionType() {
                return transactionType;
            }

            public String getTransaction_id() {
                return transaction_id;
            }

            public String getType_ppob() {
                // Returns an empty string instead of null, so callers can compare it or test its
                // length without a null check. The other getters can still return null.
                if (type_ppob == null) {
                    return "";
                }
                return type_ppob;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setEmoney_account(String emoney_account) {
                this.emoney_account = emoney_account;
            }

            public void setEmoney_name(String emoney_name) {
                this.emoney_name = emoney_name;
            }

            public void setFarmerid(String farmerid) {
                this.farmerid = farmerid;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsDataPackage(String isDataPackage) {
                this.isDataPackage = isDataPackage;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setOperatorCode(String operatorCode) {
                this.operatorCode = operatorCode;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }

            public void setResponse_code(String response_code) {
                this.response_code = response_code;
            }

            public void setStatus_trx(String status_trx) {
                this.status_trx = status_trx;
            }

            /**
             * Setting null here turns the debit plus credit fallback back on.
             */
            public void setTotal_amount(String total_amount) {
                this.total_amount = total_amount;
            }

            public void setTransactionType(String transactionType) {
                this.transactionType = transactionType;
            }

            public void setTransaction_id(String transaction_id) {
                this.transaction_id = transaction_id;
            }

            /**
             * Null is accepted here and still reads back as an empty string.
             */
            public void setType_ppob(String type_ppob) {
                this.type_ppob = type_ppob;
            }
        }
    }
}
