/*
 * Carries one phone transaction-history detail as strings, filled by Gson from JSON or rebuilt
 * from a Parcel. writeToParcel writes the four base values followed by 21 local fields, and the
 * Parcel constructor behind CREATOR reads the same 25 strings in the same order. Only getFeePpob
 * changes what it returns: a missing fee reads as "0" while the stored field stays null.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * created_at and created_at_ppob, like amount and amount_ppob, map to separate fields. Gson fills
 * each only from its own key, and no getter falls back to the other.
 */
public class HistoryDetailPhoneModel extends BaseHistoryDetailModel {
    @SerializedName("field_paket_data")
    private String fieldPaketData;

    @SerializedName("customer_number")
    private String customerNumber;

    @SerializedName("price_product")
    private String priceProduct;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("amount_ppob")
    private String amountPpob;

    @SerializedName("operator")
    private String operator;

    @SerializedName("enabled")
    private String enabled;

    @SerializedName("nominal")
    private String nominal;

    @SerializedName("price")
    private String price;

    @SerializedName("product_id")
    private String productId;

    @SerializedName("field_denom")
    private String fieldDenom;

    @SerializedName("status_trx")
    private String statusTrx;

    @SerializedName("amount")
    private String amount;

    @SerializedName("payment_method_ppob")
    private String paymentMethodPpob;

    @SerializedName("created_at_ppob")
    private String createdAtPpob;

    @SerializedName("label")
    private String label;

    @SerializedName("account_number_destination")
    private String accountNumberDestination;

    @SerializedName("account_name_destination")
    private String accountNameDestination;

    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("fee_ppob")
    private String feePpob;

    @SerializedName("commit_id")
    private String commitId;

    /**
     * Reads what writeToParcel wrote. The super arguments are evaluated left to right, giving
     * transactionNumber, transactionStatus, orderId and typePpob, followed by 21 local strings in
     * write order. A field added to one method but not the other misaligns every value after it.
     */
    protected HistoryDetailPhoneModel(Parcel in) {
        super(in.readString(), in.readString(), in.readString(), in.readString());
        fieldPaketData = in.readString();
        customerNumber = in.readString();
        priceProduct = in.readString();
        createdAt = in.readString();
        amountPpob = in.readString();
        operator = in.readString();
        enabled = in.readString();
        nominal = in.readString();
        price = in.readString();
        productId = in.readString();
        fieldDenom = in.readString();
        statusTrx = in.readString();
        amount = in.readString();
        paymentMethodPpob = in.readString();
        createdAtPpob = in.readString();
        label = in.readString();
        accountNumberDestination = in.readString();
        accountNameDestination = in.readString();
        totalAmount = in.readString();
        feePpob = in.readString();
        commitId = in.readString();
    }

    /**
     * Used by Android to recreate instances from a Parcel and to allocate arrays of this type.
     */
    public static final Creator<HistoryDetailPhoneModel> CREATOR = new Creator<HistoryDetailPhoneModel>() {
        @Override
        public HistoryDetailPhoneModel createFromParcel(Parcel in) {
            return new HistoryDetailPhoneModel(in);
        }

        @Override
        public HistoryDetailPhoneModel[] newArray(int size) {
            return new HistoryDetailPhoneModel[size];
        }
    };

    /**
     * Base values are exposed under JSON-style names; getResponseCode, for instance, returns the
     * value from response_code.
     */
    public String getTypePpob() {
        return getTypePpobParent();
    }

    public String getOrderId() {
        return getOrderIdParent();
    }

    public String getTransactionId() {
        return getTransactionNumberParent();
    }

    public String getResponseCode() {
        return getCodeTransactionStatusParent();
    }

    public String getFieldPaketData() {
        return fieldPaketData;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getPriceProduct() {
        return priceProduct;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getAmountPpob() {
        return amountPpob;
    }

    public String getOperator() {
        return operator;
    }

    public String getEnabled() {
        return enabled;
    }

    public String getNominal() {
        return nominal;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getFieldDenom() {
        return fieldDenom;
    }

    public String getStatusTrx() {
        return statusTrx;
    }

    public String getAmount() {
        return amount;
    }

    public String getPaymentMethodPpob() {
        return paymentMethodPpob;
    }

    public String getCreatedAtPpob() {
        return createdAtPpob;
    }

    public String getLabel() {
        return label;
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
     * Only null becomes "0"; an empty string is returned as is. Example: JSON without fee_ppob
     * leaves feePpob null, so this returns "0". After a parcel round trip the field is still null,
     * so the result is again "0".
     */
    public String getFeePpob() {
       return feePpob == null ? "0": feePpob;
    }

    public String getCommitId() {
        return commitId;
    }

    /**
     * Returns 0 because nothing but strings is written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the raw feePpob rather than getFeePpob, so a null fee stays null across the parcel.
     * The order of these 25 writes is the contract the Parcel constructor reads by.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTransactionNumberParent());
        dest.writeString(getCodeTransactionStatusParent());
        dest.writeString(getOrderIdParent());
        dest.writeString(getTypePpobParent());
        dest.writeString(fieldPaketData);
        dest.writeString(customerNumber);
        dest.writeString(priceProduct);
        dest.writeString(createdAt);
        dest.writeString(amountPpob);
        dest.writeString(operator);
        dest.writeString(enabled);
        dest.writeString(nominal);
        dest.writeString(price);
        dest.writeString(productId);
        dest.writeString(fieldDenom);
        dest.writeString(statusTrx);
        dest.writeString(amount);
        dest.writeString(paymentMethodPpob);
        dest.writeString(createdAtPpob);
        dest.writeString(label);
        dest.writeString(accountNumberDestination);
        dest.writeString(accountNameDestination);
        dest.writeString(totalAmount);
        dest.writeString(feePpob);
        dest.writeString(commitId);
    }
}
