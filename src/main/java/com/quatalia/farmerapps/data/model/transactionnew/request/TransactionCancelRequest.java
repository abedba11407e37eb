package com.quatalia.farmerapps.data.model.transactionnew.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a request that cancels a sales transaction, by its code.
 */
public class TransactionCancelRequest {
    @SerializedName("transactionCode")
    private String transactionCode;

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
}
