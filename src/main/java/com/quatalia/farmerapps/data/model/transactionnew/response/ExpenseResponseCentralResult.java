/*
 * Extends the shared ResponseCentralResult envelope, typed to expense transaction entries, with
 * one extra string that Gson fills from the "total_transaction" key; the value is kept as text and
 * never parsed here.
 */
package com.quatalia.farmerapps.data.model.transactionnew.response;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.data.model.base.ResponseCentralResult;

public class ExpenseResponseCentralResult extends ResponseCentralResult<TransactionNewExpenseResponse> {

    @SerializedName("total_transaction")
    private String totalTransaction;

    public String getTotalTransaction() {
        return totalTransaction;
    }

    public void setTotalTransaction(String totalTransaction) {
        this.totalTransaction = totalTransaction;
    }
}
