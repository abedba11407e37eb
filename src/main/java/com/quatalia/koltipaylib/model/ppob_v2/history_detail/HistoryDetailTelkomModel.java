/*
 * Carries one Telkom bill history detail as strings, filled by Gson from JSON or rebuilt from a
 * Parcel. writeToParcel writes the four base values and then 18 local fields, 22 strings in all,
 * and the Parcel constructor behind CREATOR reads them back in that order. Getters return stored
 * values without defaults or conversion.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

public class HistoryDetailTelkomModel extends BaseHistoryDetailModel{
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

    /**
     * The key id is separate from the base's transaction_id and order_id keys, so Gson fills all
     * three independently. Reusing a base key here would make Gson reject the class.
     */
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

    /**
     * status and status_trx are two keys held side by side with the base's response_code value;
     * nothing here reconciles them.
     */
    @SerializedName("status")
    private String status;

    @SerializedName("status_trx")
    private String statusTrx;

    /**
     * Reads the 22 strings that writeToParcel wrote. The four super arguments are evaluated left
     * to right as transactionNumber, transactionStatus, orderId and typePpob, and the local fields
     * follow in write order. Moving a line in only one of the two methods misassigns every later
     * value.
     */
    protected HistoryDetailTelkomModel(Parcel in) {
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
     * Lets Android recreate instances from a Parcel and allocate arrays of this type.
     */
    public static final Creator<HistoryDetailTelkomModel> CREATOR = new Creator<HistoryDetailTelkomModel>() {
        @Override
        public HistoryDetailTelkomModel createFromParcel(Parcel in) {
            return new HistoryDetailTelkomModel(in);
        }

        @Override
        public HistoryDetailTelkomModel[] newArray(int size) {
            return new HistoryDetailTelkomModel[size];
        }
    };


    /**
     * Base values are exposed under JSON-style names; getResponseCode returns the value read from
     * response_code.
     */
    public String getOrderId() {
        return getOrderIdParent();
    }

    public String getTransactionId() {
        return getTransactionNumberParent();
    }

    public String getResponseCode() {
        return getCodeTransactionStatusParent();
    }

    public String getTypePpob() {
        return getTypePpobParent();
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getBillPeriod() {
        return billPeriod;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getBillCount() {
        return billCount;
    }

    /**
     * The fee is read from the key fee, not fee_ppob as in the other detail models, so a response
     * that only carries fee_ppob leaves this null.
     */
    public String getFee() {
        return fee;
    }

    public String getCreatedAtPpob() {
        return createdAtPpob;
    }

    public String getLabel() {
        return label;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getProductId() {
        return productId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getId() {
        return id;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getCommitId() {
        return commitId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTrx() {
        return statusTrx;
    }

    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the parcel layout the constructor depends on. Null fields are written as null and
     * read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTransactionNumberParent());
        dest.writeString(getCodeTransactionStatusParent());
        dest.writeString(getOrderIdParent());
        dest.writeString(getTypePpobParent());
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
