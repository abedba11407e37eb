/*
 * Gson maps a merchant reply with a status flag, a message and one "data" object carrying an
 * account number and a ready-to-settle balance.
 */
package com.quatalia.farmerapps.data.model.emoney;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantModel {
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    private MerchantAccount data = null;

    public MerchantAccount getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean getStatus() {
        return status;
    }

    public class MerchantAccount {
        @SerializedName("account_number")
        @Expose
        private String accountNumber;
        /**
         * Kept as a string, so a JSON number such as 5000 reads back as "5000" and needs parsing
         * before any comparison.
         */
        @SerializedName("ready_to_settle_balance")
        @Expose
        private String readyToSettleBalance;

        public String getAccountNumber() {
            return accountNumber;
        }

        public String getReadyToSettleBalance() {
            return readyToSettleBalance;
        }
    }
}
