/*
 * Holds one e-wallet transaction's history detail, filled from JSON by Gson through the serialized
 * key names and passed between Android components as a Parcelable. The four shared values come
 * from BaseHistoryDetailModel and are re-exposed through per-type getters. writeToParcel writes
 * those four values and then the fifteen fields of this class. The Parcel constructor, reached
 * through CREATOR, reads everything back in that same order.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HistoryDetailEWalletModel extends BaseHistoryDetailModel {
    /**
     * Every value is a string kept as received, including amount, fee and denom, so any arithmetic
     * is left to the caller. A key missing from the JSON leaves its field null, and no setters
     * exist.
     */
    @SerializedName("emoney_account")
    private String emoneyAccount;
    @SerializedName("amount")
    private String amount;
    @SerializedName("customer_number")
    private String customerNumber;
    @SerializedName("fee")
    private String fee;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("label")
    private String label;
    @SerializedName("operator")
    private String operator;
    @SerializedName("farmerid")
    private String farmerid;
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("denom")
    private String denom;
    @SerializedName("status")
    private String status;
    @SerializedName("status_trx")
    private String statusTrx;
    @SerializedName("payment_method_ppob")
    private String paymentMethodPpob;

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getDenom() {
        return denom;
    }

    public String getEmoneyAccount() {
        return emoneyAccount;
    }

    public String getFarmerid() {
        return farmerid;
    }

    public String getFee() {
        return fee;
    }

    public String getLabel() {
        return label;
    }

    public String getOperator() {
        return operator;
    }

    /**
     * Reads the base model's order id; getResponseCode, getTransactionId and getTypePpob below
     * likewise return base values rather than fields of this class.
     */
    public String getOrderId() {
        return getOrderIdParent();
    }

    public String getPaymentMethodPpob() {
        return paymentMethodPpob;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the base transaction status code, which is separate from the status and statusTrx
     * fields read from their own JSON keys.
     */
    public String getResponseCode() {
        return getCodeTransactionStatusParent();
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTrx() {
        return statusTrx;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionId() {
        return getTransactionNumberParent();
    }

    public String getTypePpob() {
        return getTypePpobParent();
    }

    /**
     * Android locates this public static field by the name CREATOR when rebuilding instances or
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<HistoryDetailEWalletModel> CREATOR = new Parcelable.Creator<HistoryDetailEWalletModel>() {
        @Override
        public HistoryDetailEWalletModel createFromParcel(Parcel in) {
            return new HistoryDetailEWalletModel(in);
        }

        @Override
        public HistoryDetailEWalletModel[] newArray(int size) {
            // Allocates exactly size slots with no clamping of the length, unlike the other two
            // models, so a negative size throws NegativeArraySizeException.
            return new HistoryDetailEWalletModel[size];
        }
    };

    /**
     * Reads must follow writeToParcel's order exactly. For example, swapping the reads of fee and
     * createdAt would store the creation time in fee and the fee in createdAt with no error
     * raised.
     */
    protected HistoryDetailEWalletModel(Parcel in) {
        // Left-to-right argument evaluation hands the base constructor transaction number, status
        // code, order id and PPOB type in the order they were written.
        super(in.readString(), in.readString(), in.readString(), in.readString());
        emoneyAccount = in.readString();
        amount = in.readString();
        customerNumber = in.readString();
        fee = in.readString();
        createdAt = in.readString();
        label = in.readString();
        operator = in.readString();
        farmerid = in.readString();
        totalAmount = in.readString();
        productId = in.readString();
        customerName = in.readString();
        denom = in.readString();
        status = in.readString();
        statusTrx = in.readString();
        paymentMethodPpob = in.readString();
    }

    /**
     * Zero reports that no file descriptors are part of the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base values are written first so the constructor can read them before its own fields and
     * pass them to super. Null fields round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTransactionNumberParent());
        dest.writeString(getCodeTransactionStatusParent());
        dest.writeString(getOrderIdParent());
        dest.writeString(getTypePpobParent());
        dest.writeString(emoneyAccount);
        dest.writeString(amount);
        dest.writeString(customerNumber);
        dest.writeString(fee);
        dest.writeString(createdAt);
        dest.writeString(label);
        dest.writeString(operator);
        dest.writeString(farmerid);
        dest.writeString(totalAmount);
        dest.writeString(productId);
        dest.writeString(customerName);
        dest.writeString(denom);
        dest.writeString(status);
        dest.writeString(statusTrx);
        dest.writeString(paymentMethodPpob);
    }
}
