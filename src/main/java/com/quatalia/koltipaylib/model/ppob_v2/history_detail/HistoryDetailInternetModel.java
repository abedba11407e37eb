/*
 * Holds one internet-service history record, filled by Gson from the JSON keys in each
 * @SerializedName and moved between Android components as a Parcelable. It follows the same layout
 * as the other history detail models. Four shared values live in BaseHistoryDetailModel, and the
 * rest are plain strings. Writing and reading go in one matching order that starts with the four
 * base values. The getters return raw fields with no defaults, apart from four that forward to the
 * base class.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * All fields are Strings, and unlike the electricity model there is no nested list, so each record
 * is a single flat set of values.
 */
public class HistoryDetailInternetModel extends BaseHistoryDetailModel {

    // region Field

    @SerializedName("account_number") private String accountNumber;
    @SerializedName("amount") private String amount;
    @SerializedName("bill_period") private String billPeriod;
    @SerializedName("customer_number") private String customerNumber;
    @SerializedName("bill_count") private String billCount;
    @SerializedName("fee") private String fee;
    @SerializedName("created_at_ppob") private String createdAtPpob;
    @SerializedName("label") private String label;
    @SerializedName("total_amount") private String totalAmount;
    @SerializedName("product_id") private String productId;
    @SerializedName("account_name") private String accountName;
    @SerializedName("id") private String id;
    @SerializedName("customer_name") private String customerName;
    @SerializedName("customer_id") private String customerId;
    @SerializedName("commit_id") private String commitId;
    @SerializedName("payment_method") private String paymentMethod;
    @SerializedName("status") private String status;
    @SerializedName("status_trx") private String statusTrx;

    // endregion

    // region Constructor

    protected HistoryDetailInternetModel(Parcel in) {
        // Base values come first and in the same order writeToParcel writes them: transaction
        // number, transaction status code, order id, type. The base constructor must accept them
        // in that order.
        super(
            in.readString(),
            in.readString(),
            in.readString(),
            in.readString()
        );

        // Each readString pairs with the writeString at the same place below. Adding a field on
        // one side only would shift every later value; for example, amount would receive the bill
        // period.
        this.accountNumber = in.readString();
        this.amount = in.readString();
        this.billPeriod = in.readString();
        this.customerNumber = in.readString();
        this.billCount = in.readString();
        this.fee = in.readString();
        this.createdAtPpob = in.readString();
        this.label = in.readString();
        this.totalAmount = in.readString();
        this.productId = in.readString();
        this.accountName = in.readString();
        this.id = in.readString();
        this.customerName = in.readString();
        this.customerId = in.readString();
        this.commitId = in.readString();
        this.paymentMethod = in.readString();
        this.status = in.readString();
        this.statusTrx = in.readString();
    }

    // endregion

    // region Parcelable

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written through the parent getters because this class reaches the base fields only
        // through them.
        dest.writeString(super.getTransactionNumberParent());
        dest.writeString(super.getCodeTransactionStatusParent());
        dest.writeString(super.getOrderIdParent());
        dest.writeString(super.getTypePpobParent());
        dest.writeString(this.accountNumber);
        dest.writeString(this.amount);
        dest.writeString(this.billPeriod);
        dest.writeString(this.customerNumber);
        dest.writeString(this.billCount);
        dest.writeString(this.fee);
        dest.writeString(this.createdAtPpob);
        dest.writeString(this.label);
        dest.writeString(this.totalAmount);
        dest.writeString(this.productId);
        dest.writeString(this.accountName);
        dest.writeString(this.id);
        dest.writeString(this.customerName);
        dest.writeString(this.customerId);
        dest.writeString(this.commitId);
        dest.writeString(this.paymentMethod);
        dest.writeString(this.status);
        dest.writeString(this.statusTrx);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name; it passes the Parcel to the protected
     * constructor.
     */
    public static final Parcelable.Creator<HistoryDetailInternetModel> CREATOR = new Parcelable.Creator<HistoryDetailInternetModel>() {

        @Override
        public HistoryDetailInternetModel createFromParcel(Parcel in) {
            return new HistoryDetailInternetModel(in);
        }

        @Override
        public HistoryDetailInternetModel[] newArray(int size) {
            return new HistoryDetailInternetModel[size];
        }
    };

    // endregion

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
     * These four getters forward to the base class: order id, response code as the transaction
     * status code, transaction id as the transaction number, and type.
     */
    public String getOrderId() {
        return super.getOrderIdParent();
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getProductId() {
        return productId;
    }

    public String getResponseCode() {
        return super.getCodeTransactionStatusParent();
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTrx() {
        return statusTrx;
    }

    /**
     * Returned as stored, so it is null when total_amount is absent. The electricity postpaid
     * model returns "0" in that case.
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTransactionId() {
        return super.getTransactionNumberParent();
    }

    public String getTypePpob() {
        return super.getTypePpobParent();
    }
}
