/*
 * Gson reads a reply whose "data" object holds a "trx" array of transaction records. Callers go
 * through getData(), then getTransaction(), then the getters on each item. Each item field,
 * amounts included, is kept as a string.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListTransactionPpobModel {
    @SerializedName("data")
    private ListTransactionPpobData data = null;

    public ListTransactionPpobData getData() {
        return data;
    }

    public class ListTransactionPpobData {
        @SerializedName("trx")
        public List<ListTransactionItem> transaction;

        public class ListTransactionItem {
            @SerializedName("transaction_id")
            String transaction_id;
            @SerializedName("emoney_account")
            String emoney_account;
            @SerializedName("type_ppob")
            String type_ppob;
            /**
             * Gson's string adapter also accepts JSON numbers and booleans, so a numeric 15000 is
             * stored as the text "15000".
             */
            @SerializedName("total_amount")
            String total_amount;
            @SerializedName("emoney_name")
            String emoney_name;
            @SerializedName("status_trx")
            String status_trx;
            @SerializedName("label")
            String label;
            @SerializedName("response_code")
            String response_code;
            @SerializedName("order_id")
            String order_id;
            @SerializedName("farmerid")
            String farmerid;
            @SerializedName("created_at")
            String created_at;


            public String getCreatedAt() {
                return created_at;
            }

            public String getEmoneyAccount() {
                return emoney_account;
            }

            public String getLabel() {
                return label;
            }

            public String getStatusTrx() {
                return status_trx;
            }

            /**
             * Returns the raw string, so any sum or comparison needs an explicit parse first, and
             * that parse can fail on non-numeric text.
             */
            public String getTotalAmount() {
                return total_amount;
            }

            public String getTransactionId() {
                return transaction_id;
            }

            public String getTypePpob() {
                return type_ppob;
            }


        }

        public List<ListTransactionItem> getTransaction () {
            return transaction;
        }

    }
}
