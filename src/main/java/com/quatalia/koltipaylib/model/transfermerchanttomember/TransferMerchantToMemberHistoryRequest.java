/*
 * Request body holding the e-money token and a transaction ID, each written under its snake_case
 * key when Gson serializes the object. With Gson's default settings, a field left null is omitted
 * from the JSON.
 */
package com.quatalia.koltipaylib.model.transfermerchanttomember;

import com.google.gson.annotations.SerializedName;

public class TransferMerchantToMemberHistoryRequest {
    @SerializedName("token_emoney")
    private String tokenEmoney;

    @SerializedName("transaction_id")
    private String transactionId;

    public String getTokenEmoney() {
        return tokenEmoney;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTokenEmoney(String tokenEmoney) {
        this.tokenEmoney = tokenEmoney;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
