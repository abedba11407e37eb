/*
 * Carries one postpaid phone bill history detail as strings, filled by Gson from JSON or rebuilt
 * from a Parcel. writeToParcel writes the four base values and then 22 local fields, 26 in all,
 * and the Parcel constructor behind CREATOR reads them back in the same order. Getters return
 * stored values unchanged, so any absent key reads as null.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * customer_number and customer_no are distinct keys bound to distinct fields. Gson sets each only
 * from its own key, and no getter merges them.
 */
public class HistoryDetailPhonePostpaidModel extends BaseHistoryDetailModel {
    @SerializedName("admin_fee")
    private String adminFee;

    @SerializedName("customer_number")
    private String customerNumber;

    @SerializedName("bill_count")
    private String billCount;

    @SerializedName("bill_periode")
    private String billPeriode;

    @SerializedName("amount_ppob")
    private String amountPpob;

    @SerializedName("price")
    private String price;

    @SerializedName("product_id")
    private String productId;

    /**
     * status_trx is kept alongside the base's response_code value; neither is derived from the
     * other.
     */
    @SerializedName("status_trx")
    private String statusTrx;

    @SerializedName("amount")
    private String amount;

    @SerializedName("customer_no")
    private String customerNo;

    @SerializedName("bill_amount")
    private String billAmount;

    @SerializedName("payment_method_ppob")
    private String paymentMethodPpob;

    /**
     * created and created_at_ppob are separate keys, read and parceled independently.
     */
    @SerializedName("created")
    private String created;

    @SerializedName("serial_number")
    private String serialNumber;

    @SerializedName("created_at_ppob")
    private String createdAtPpob;

    @SerializedName("account_number_destination")
    private String accountNumberDestination;

    @SerializedName("account_name_destination")
    private String accountNameDestination;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("fee_ppob")
    private String feePpob;

    @SerializedName("customer_name")
    private String customerName;

    @SerializedName("commit_id")
    private String commitId;

    @SerializedName("reference_no")
    private String referenceNo;

    /**
     * Reads the layout writeToParcel produced. The four readString arguments in the super call run
     * left to right, so they become transactionNumber, transactionStatus, orderId and typePpob.
     * The 22 reads after them must stay in the exact write order, or each later value lands in the
     * wrong field.
     */
    protected HistoryDetailPhonePostpaidModel(Parcel in) {
        super(in.readString(), in.readString(), in.readString(), in.readString());
        adminFee = in.readString();
        customerNumber = in.readString();
        billCount = in.readString();
        billPeriode = in.readString();
        amountPpob = in.readString();
        price = in.readString();
        productId = in.readString();
        statusTrx = in.readString();
        amount = in.readString();
        customerNo = in.readString();
        billAmount = in.readString();
        paymentMethodPpob = in.readString();
        created = in.readString();
        serialNumber = in.readString();
        createdAtPpob = in.readString();
        accountNumberDestination = in.readString();
        accountNameDestination = in.readString();
        totalAmount = in.readString();
        feePpob = in.readString();
        customerName = in.readString();
        commitId = in.readString();
        referenceNo = in.readString();
    }

    /**
     * Lets Android rebuild instances from a Parcel and create typed arrays for parcelled arrays.
     */
    public static final Creator<HistoryDetailPhonePostpaidModel> CREATOR = new Creator<HistoryDetailPhonePostpaidModel>() {
        @Override
        public HistoryDetailPhonePostpaidModel createFromParcel(Parcel in) {
            return new HistoryDetailPhonePostpaidModel(in);
        }

        @Override
        public HistoryDetailPhonePostpaidModel[] newArray(int size) {
            return new HistoryDetailPhonePostpaidModel[size];
        }
    };


    /**
     * Base fields are surfaced under names that follow their JSON keys; getResponseCode returns
     * the value parsed from response_code.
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

    public String getAdminFee() {
        return adminFee;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getBillCount() {
        return billCount;
    }

    public String getBillPeriode() {
        return billPeriode;
    }

    public String getAmountPpob() {
        return amountPpob;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getStatusTrx() {
        return statusTrx;
    }

    public String getAmount() {
        return amount;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getPaymentMethodPpob() {
        return paymentMethodPpob;
    }

    public String getCreated() {
        return created;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getCreatedAtPpob() {
        return createdAtPpob;
    }

    public String getAccountNumberDestination() {
        return accountNumberDestination;
    }

    public String getAccountNameDestination() {
        return accountNameDestination;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Unlike the phone model, no default is applied here: an absent fee_ppob returns null, so
     * callers that format it must handle null.
     */
    public String getFeePpob() {
        return feePpob;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCommitId() {
        return commitId;
    }

    public String getReferenceNo() {
        return referenceNo;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes defines the parcel layout: base values through the Parent getters,
     * then local fields in declaration order. Null values are written and later read back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTransactionNumberParent());
        dest.writeString(getCodeTransactionStatusParent());
        dest.writeString(getOrderIdParent());
        dest.writeString(getTypePpobParent());
        dest.writeString(adminFee);
        dest.writeString(customerNumber);
        dest.writeString(billCount);
        dest.writeString(billPeriode);
        dest.writeString(amountPpob);
        dest.writeString(price);
        dest.writeString(productId);
        dest.writeString(statusTrx);
        dest.writeString(amount);
        dest.writeString(customerNo);
        dest.writeString(billAmount);
        dest.writeString(paymentMethodPpob);
        dest.writeString(created);
        dest.writeString(serialNumber);
        dest.writeString(createdAtPpob);
        dest.writeString(accountNumberDestination);
        dest.writeString(accountNameDestination);
        dest.writeString(totalAmount);
        dest.writeString(feePpob);
        dest.writeString(customerName);
        dest.writeString(commitId);
        dest.writeString(referenceNo);
    }
}
