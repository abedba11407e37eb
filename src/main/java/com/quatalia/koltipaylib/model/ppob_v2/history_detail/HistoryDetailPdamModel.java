/*
 * Carries one PDAM transaction-history detail as plain strings. Gson fills the annotated fields
 * here and in the base from a JSON response, and Android's Parcelable mechanism copies the object
 * between components. writeToParcel emits the four base values and then the 24 local fields, and
 * the Parcel constructor, reached through CREATOR, reads them back in that same sequence. No value
 * is parsed or checked: amounts, dates and codes stay as received, and any of them may be null.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

/**
 * JSON keys declared here must differ from the base's four keys, because Gson rejects a class
 * hierarchy that declares the same serialized name twice.
 */
public class HistoryDetailPdamModel extends BaseHistoryDetailModel{
    @SerializedName("data_customer_address")
    private String dataCustomerAddress;

    @SerializedName("customer_number")
    private String customerNumber;

    @SerializedName("data_merchant_code")
    private String dataMerchantCode;

    @SerializedName("amount_ppob")
    private String amountPpob;

    /**
     * Gson matches this key string character for character, so editing its spelling stops this
     * field from being filled.
     */
    @SerializedName("data_acquiring_insitution_id")
    private String dataAcquiringInsitutionId;

    @SerializedName("farmerid")
    private String farmerid;

    @SerializedName("data_bill_count")
    private String dataBillCount;

    @SerializedName("data_stan")
    private String dataStan;

    @SerializedName("data_name")
    private String dataName;

    @SerializedName("waktu_lunas")
    private String waktuLunas;

    @SerializedName("operator_code")
    private String operatorCode;

    @SerializedName("status_trx")
    private String statusTrx;

    @SerializedName("amount")
    private String amount;

    @SerializedName("payment_method_ppob")
    private String paymentMethodPpob;

    @SerializedName("serial_number")
    private String serialNumber;

    @SerializedName("created_at_ppob")
    private String createdAtPpob;

    @SerializedName("label")
    private String label;

    @SerializedName("account_number_destination")
    private String accountNumberDestination;

    @SerializedName("total_amount_ppob")
    private String totalAmountPpob;

    @SerializedName("account_name_destination")
    private String accountNameDestination;

    @SerializedName("data_idpel")
    private String dataIdpel;

    @SerializedName("fee_ppob")
    private String feePpob;

    @SerializedName("data_blth")
    private String dataBlth;

    @SerializedName("commit_id")
    private String commitId;

    /**
     * Rebuilds the object from a Parcel written by writeToParcel. Java evaluates the super
     * arguments left to right, so the first four strings become transactionNumber,
     * transactionStatus, orderId and typePpob, matching the first four writes. The remaining 24
     * reads follow the write order one for one. Adding, removing or moving a field in only one of
     * the two methods shifts every later value into the wrong field. Null strings round-trip as
     * null.
     */
    protected HistoryDetailPdamModel(Parcel in) {
        super(in.readString(), in.readString(), in.readString(), in.readString());
        dataCustomerAddress = in.readString();
        customerNumber = in.readString();
        dataMerchantCode = in.readString();
        amountPpob = in.readString();
        dataAcquiringInsitutionId = in.readString();
        farmerid = in.readString();
        dataBillCount = in.readString();
        dataStan = in.readString();
        dataName = in.readString();
        waktuLunas = in.readString();
        operatorCode = in.readString();
        statusTrx = in.readString();
        amount = in.readString();
        paymentMethodPpob = in.readString();
        serialNumber = in.readString();
        createdAtPpob = in.readString();
        label = in.readString();
        accountNumberDestination = in.readString();
        totalAmountPpob = in.readString();
        accountNameDestination = in.readString();
        dataIdpel = in.readString();
        feePpob = in.readString();
        dataBlth = in.readString();
        commitId = in.readString();
    }

    /**
     * Android calls createFromParcel when unpacking this type from a Bundle or Intent, and
     * newArray supplies typed arrays for Parcel's array reads.
     */
    public static final Creator<HistoryDetailPdamModel> CREATOR = new Creator<HistoryDetailPdamModel>() {
        @Override
        public HistoryDetailPdamModel createFromParcel(Parcel in) {
            return new HistoryDetailPdamModel(in);
        }

        @Override
        public HistoryDetailPdamModel[] newArray(int size) {
            return new HistoryDetailPdamModel[size];
        }
    };


    /**
     * These four getters re-expose the inherited values under names that follow their JSON keys;
     * for example, getResponseCode returns the value read from response_code.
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

    public String getDataCustomerAddress() {
        return dataCustomerAddress;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getDataMerchantCode() {
        return dataMerchantCode;
    }

    public String getAmountPpob() {
        return amountPpob;
    }

    public String getDataAcquiringInsitutionId() {
        return dataAcquiringInsitutionId;
    }

    public String getFarmerid() {
        return farmerid;
    }

    public String getDataBillCount() {
        return dataBillCount;
    }

    public String getDataStan() {
        return dataStan;
    }

    public String getDataName() {
        return dataName;
    }

    public String getWaktuLunas() {
        return waktuLunas;
    }

    public String getOperatorCode() {
        return operatorCode;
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

    public String getSerialNumber() {
        return serialNumber;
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

    public String getTotalAmountPpob() {
        return totalAmountPpob;
    }

    public String getAccountNameDestination() {
        return accountNameDestination;
    }

    public String getDataIdpel() {
        return dataIdpel;
    }

    public String getFeePpob() {
        return feePpob;
    }

    public String getDataBlth() {
        return dataBlth;
    }

    public String getCommitId() {
        return commitId;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 28 strings: first the four base values through the Parent getters, then the local
     * fields in declaration order. The Parcel constructor depends on this exact order. flags is
     * not consulted, since nothing here is written conditionally.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTransactionNumberParent());
        dest.writeString(getCodeTransactionStatusParent());
        dest.writeString(getOrderIdParent());
        dest.writeString(getTypePpobParent());
        dest.writeString(dataCustomerAddress);
        dest.writeString(customerNumber);
        dest.writeString(dataMerchantCode);
        dest.writeString(amountPpob);
        dest.writeString(dataAcquiringInsitutionId);
        dest.writeString(farmerid);
        dest.writeString(dataBillCount);
        dest.writeString(dataStan);
        dest.writeString(dataName);
        dest.writeString(waktuLunas);
        dest.writeString(operatorCode);
        dest.writeString(statusTrx);
        dest.writeString(amount);
        dest.writeString(paymentMethodPpob);
        dest.writeString(serialNumber);
        dest.writeString(createdAtPpob);
        dest.writeString(label);
        dest.writeString(accountNumberDestination);
        dest.writeString(totalAmountPpob);
        dest.writeString(accountNameDestination);
        dest.writeString(dataIdpel);
        dest.writeString(feePpob);
        dest.writeString(dataBlth);
        dest.writeString(commitId);
    }
}
