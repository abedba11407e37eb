/*
 * Holds the four transaction fields that every history-detail model shares. Gson fills them from
 * the JSON keys on each field, or a subclass's Parcel constructor fills them. Subclasses read them
 * back through the Parent getters, both to expose them and to write them first in their own
 * writeToParcel.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

abstract public class BaseHistoryDetailModel implements Parcelable{
    @SerializedName("transaction_id")
    private String transactionNumber;

    @SerializedName("response_code")
    private String transactionStatus;

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("type_ppob")
    private String typePpob;

    /**
     * The parameter order is transactionNumber, transactionStatus, orderId, typePpob. Each
     * subclass passes four readString calls in exactly this order, so reordering the parameters
     * shuffles values after unparceling.
     */
    public BaseHistoryDetailModel(String transactionNumber, String transactionStatus, String orderId, String typePpob) {
        this.transactionStatus = transactionStatus;
        this.transactionNumber = transactionNumber;
        this.typePpob = typePpob;
        this.orderId = orderId;
    }


    public String getTransactionNumberParent() {
        return transactionNumber;
    }

    public String getCodeTransactionStatusParent() {
        return transactionStatus;
    }

    public String getOrderIdParent() {
        return orderId;
    }

    public String getTypePpobParent() {
        return typePpob;
    }
}
