/*
 * Holds one cable TV payment's history detail, filled from JSON by Gson through the serialized key
 * names and passed between Android components as a Parcelable. The four shared values live in
 * BaseHistoryDetailModel and are re-exposed under per-type names such as getTransactionId and
 * getResponseCode. writeToParcel emits the four base values and then the eighteen fields of this
 * class. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class HistoryDetailCableTvModel extends BaseHistoryDetailModel {
    /**
     * All values are strings kept as received, with no parsing here. A key missing from the JSON
     * leaves its field null, and there are no setters.
     */
    @SerializedName("account_number")
    private String accountNumber;
    @SerializedName("amount")
    private String amount;
    @SerializedName("bill_period")
    private String billPeriod;
    @SerializedName("customer_number")
    private String customerNumber;
    @SerializedName("bill_count")
    private String billCount;
    @SerializedName("fee")
    private String fee;
    @SerializedName("created_at_ppob")
    private String createdAtPpob;
    @SerializedName("label")
    private String label;
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("account_name")
    private String accountName;
    @SerializedName("id")
    private String id;
    @SerializedName("customer_name")
    private String customerName;
    @SerializedName("customer_id")
    private String customerId;
    @SerializedName("commit_id")
    private String commitId;
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("status")
    private String status;
    @SerializedName("status_trx")
    private String statusTrx;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBillCount() {
        return billCount;
    }

    public String getBillPeriod() {
        return billPeriod;
    }

    public String getCommitId() {
        return commitId;
    }

    public String getCreatedAtPpob() {
        return createdAtPpob;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getFee() {
        return fee;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Delegates to the base model rather than a field of this class; getResponseCode,
     * getTransactionId and getTypePpob below do the same.
     */
    public String getOrderId() {
        return getOrderIdParent();
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Returns the base transaction status code. The status and statusTrx fields are separate
     * values, each read from its own JSON key.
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
     * Must stay a public static field named CREATOR, since Android finds it by that name when
     * unparcelling instances or arrays.
     */
    public static final Parcelable.Creator<HistoryDetailCableTvModel> CREATOR = new Parcelable.Creator<HistoryDetailCableTvModel>() {
        @Override
        public HistoryDetailCableTvModel createFromParcel(Parcel in) {
            return new HistoryDetailCableTvModel(in);
        }

        @Override
        public HistoryDetailCableTvModel[] newArray(int size) {
            // A negative size is clamped to zero, giving an empty array rather than an exception.
            return new HistoryDetailCableTvModel[Math.max(size, 0)];
        }
    };

    /**
     * Read order must equal the write order in writeToParcel. For instance, swapping the reads of
     * fee and billCount would put the bill count into fee and the fee into billCount without any
     * error, and every field added needs its read and write at matching positions.
     */
    protected HistoryDetailCableTvModel(Parcel in) {
        // Arguments are evaluated left to right, so the first four strings reach the base
        // constructor as transaction number, status code, order id and PPOB type, the sequence
        // writeToParcel uses.
        super(in.readString(), in.readString(), in.readString(), in.readString());
        accountNumber = in.readString();
        amount = in.readString();
        billPeriod = in.readString();
        customerNumber = in.readString();
        billCount = in.readString();
        fee = in.readString();
        createdAtPpob = in.readString();
        label = in.readString();
        totalAmount = in.readString();
        productId = in.readString();
        accountName = in.readString();
        id = in.readString();
        customerName = in.readString();
        customerId = in.readString();
        commitId = in.readString();
        paymentMethod = in.readString();
        status = in.readString();
        statusTrx = in.readString();
    }

    /**
     * No file descriptors or special objects are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Base values go first because the constructor has to read them before anything else to hand
     * them to super. Null strings survive the round trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTransactionNumberParent());
        dest.writeString(getCodeTransactionStatusParent());
        dest.writeString(getOrderIdParent());
        dest.writeString(getTypePpobParent());
        // The eighteen class fields follow in the same order the constructor reads them, from
        // accountNumber to statusTrx.
        dest.writeString(accountNumber);
        dest.writeString(amount);
        dest.writeString(billPeriod);
        dest.writeString(customerNumber);
        dest.writeString(billCount);
        dest.writeString(fee);
        dest.writeString(createdAtPpob);
        dest.writeString(label);
        dest.writeString(totalAmount);
        dest.writeString(productId);
        dest.writeString(accountName);
        dest.writeString(id);
        dest.writeString(customerName);
        dest.writeString(customerId);
        dest.writeString(commitId);
        dest.writeString(paymentMethod);
        dest.writeString(status);
        dest.writeString(statusTrx);
    }
}
