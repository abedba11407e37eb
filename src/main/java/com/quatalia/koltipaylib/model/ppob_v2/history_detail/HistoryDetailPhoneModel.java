package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;

import c7.c_2;

/**
 * Parcelable history detail model with raw string fields. The enabled value is also a string, not
 * a boolean.
 */
public class HistoryDetailPhoneModel extends BaseHistoryDetailModel {
    @c_2("field_paket_data")
    private String fieldPaketData;

    @c_2("customer_number")
    private String customerNumber;

    @c_2("price_product")
    private String priceProduct;

    @c_2("created_at")
    private String createdAt;

    @c_2("amount_ppob")
    private String amountPpob;

    @c_2("operator")
    private String operator;

    @c_2("enabled")
    private String enabled;

    @c_2("nominal")
    private String nominal;

    @c_2("price")
    private String price;

    @c_2("product_id")
    private String productId;

    @c_2("field_denom")
    private String fieldDenom;

    @c_2("status_trx")
    private String statusTrx;

    @c_2("amount")
    private String amount;

    @c_2("payment_method_ppob")
    private String paymentMethodPpob;

    @c_2("created_at_ppob")
    private String createdAtPpob;

    @c_2("label")
    private String label;

    @c_2("account_number_destination")
    private String accountNumberDestination;

    @c_2("account_name_destination")
    private String accountNameDestination;

    @c_2("total_amount")
    private String totalAmount;

    @c_2("fee_ppob")
    private String feePpob;

    @c_2("commit_id")
    private String commitId;

    /**
     * The reads must mirror writeToParcel exactly: 4 base strings, then 21 own strings, 25 in
     * total. Any reordering silently shifts the later fields.
     */
    protected HistoryDetailPhoneModel(Parcel in) {
        // Arguments are evaluated left to right, giving transactionNumber, transactionStatus,
        // orderId and typePpob in write order.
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
     * These alias getters return the base fields. getTransactionId gives the transaction number,
     * and getResponseCode gives the stored response_code status.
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
     * Returns "0" when no fee was set, so callers of this getter never receive null. The field
     * itself stays null.
     */
    public String getFeePpob() {
       return feePpob == null ? "0": feePpob;
    }

    public String getCommitId() {
        return commitId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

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
