package com.quatalia.koltipaylib.model.transfermerchanttomember;

import c7.c_2;

/**
 * History lookup request made of the token plus a transactionId. Both stay null until their
 * setters run.
 */
public class TransferMerchantToMemberHistoryRequest {
    @c_2("token_emoney")
    private String tokenEmoney;

    @c_2("transaction_id")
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
