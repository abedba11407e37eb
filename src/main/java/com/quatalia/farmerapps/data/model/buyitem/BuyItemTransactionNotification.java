/*
 * Gson model pairing a payment method id with a transaction code, both strings under the
 * snake_case keys payment_method_id and transaction_code.
 */
package com.quatalia.farmerapps.data.model.buyitem;

import com.google.gson.annotations.SerializedName;

public class BuyItemTransactionNotification {
    @SerializedName("payment_method_id")
    private String paymentMethodId;

    /**
     * Kept as a string, so any formatting or leading zeros survive deserialization unchanged.
     */
    @SerializedName("transaction_code")
    private String transactionCode;

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
}
