package com.quatalia.farmerapps.data.model.financialrecord;

import com.google.gson.annotations.SerializedName;

/**
 * A transaction number the server generated for a new financial record.
 */
public class TransactionNumber {
    @SerializedName(value = "TransactionNumber", alternate = {"transactionNumber"})
    private String transactionNumber;

    public String getTransactionNumber() {
        return transactionNumber;
    }
}
