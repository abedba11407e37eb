/*
 * Holds one BPJS transaction's history detail, filled from JSON by Gson through the serialized key
 * names and carried between Android components as a Parcelable. The four values kept by
 * BaseHistoryDetailModel are reached through its *Parent accessors and re-exposed here under
 * per-type getter names. writeToParcel flattens those four base values first and then the thirty
 * fields of this class. The protected Parcel constructor, reached through CREATOR, reads them back
 * in exactly that sequence.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Every field is a String, so amounts, dates and codes are kept as text exactly as received and
 * nothing is parsed or validated here. A key absent from the JSON leaves its field null. The class
 * has no setters, so values only arrive through Gson or the Parcel constructor.
 */
public class HistoryDetailBpjsModel extends BaseHistoryDetailModel {
    @SerializedName("merchant_code")
    private String merchantCode;
    @SerializedName("customer_number")
    private String customerNumber;
    @SerializedName("amount_ppob")
    private String amountPpob;
    @SerializedName("periode")
    private String periode;
    @SerializedName("kode_cabang")
    private String kodeCabang;
    @SerializedName("price")
    private String price;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("payment_period")
    private String paymentPeriod;
    @SerializedName("waktu_lunas")
    private String waktuLunas;
    @SerializedName("datetime_bpjs")
    private String datetimeBpjs;
    @SerializedName("premi")
    private String premi;
    @SerializedName("admin_charge")
    private String adminCharge;
    @SerializedName("status_trx")
    private String statusTrx;
    @SerializedName("amount")
    private String amount;
    @SerializedName("payment_method_ppob")
    private String paymentMethodPpob;
    @SerializedName("created")
    private String created;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("created_at_ppob")
    private String createdAtPpob;
    @SerializedName("no_va")
    private String noVa;
    @SerializedName("no_va_kk")
    private String noVaKk;
    @SerializedName("account_number_destination")
    private String accountNumberDestination;
    @SerializedName("message")
    private String message;
    @SerializedName("account_name_destination")
    private String accountNameDestination;
    @SerializedName("rc")
    private String rc;
    @SerializedName("va_count")
    private String vaCount;
    @SerializedName("total_amount")
    private String totalAmount;
    @SerializedName("info_text")
    private String infoText;
    @SerializedName("name")
    private String name;
    @SerializedName("fee_ppob")
    private String feePpob;
    @SerializedName("commit_id")
    private String commitId;

    public String getAccountNameDestination() {
        return accountNameDestination;
    }

    public String getAccountNumberDestination() {
        return accountNumberDestination;
    }

    public String getAdminCharge() {
        return adminCharge;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountPpob() {
        return amountPpob;
    }

    public String getCommitId() {
        return commitId;
    }

    public String getCreated() {
        return created;
    }

    public String getCreatedAtPpob() {
        return createdAtPpob;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getDatetimeBpjs() {
        return datetimeBpjs;
    }

    public String getFeePpob() {
        return feePpob;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getKodeCabang() {
        return kodeCabang;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getNoVa() {
        return noVa;
    }

    public String getNoVaKk() {
        return noVaKk;
    }

    /**
     * The order id is not stored in this class; it comes from the base model, so each history
     * detail model exposes it under the same getter name.
     */
    public String getOrderId() {
        return getOrderIdParent();
    }

    public String getPaymentMethodPpob() {
        return paymentMethodPpob;
    }

    public String getPaymentPeriod() {
        return paymentPeriod;
    }

    public String getPeriode() {
        return periode;
    }

    public String getPremi() {
        return premi;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public String getRc() {
        return rc;
    }

    /**
     * Returns the base transaction status code, not the rc field declared above, which is a
     * separate value read from the "rc" key.
     */
    public String getResponseCode() {
        return getCodeTransactionStatusParent();
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getStatusTrx() {
        return statusTrx;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * Maps the base transaction number to the transaction id name; getTypePpob below delegates to
     * the base model the same way.
     */
    public String getTransactionId() {
        return getTransactionNumberParent();
    }

    public String getTypePpob() {
        return getTypePpobParent();
    }

    public String getVaCount() {
        return vaCount;
    }

    public String getWaktuLunas() {
        return waktuLunas;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances and arrays from a
     * Parcel, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<HistoryDetailBpjsModel> CREATOR = new Parcelable.Creator<HistoryDetailBpjsModel>() {
        @Override
        public HistoryDetailBpjsModel createFromParcel(Parcel in) {
            return new HistoryDetailBpjsModel(in);
        }

        @Override
        public HistoryDetailBpjsModel[] newArray(int size) {
            // Math.max clamps a negative size to zero, so a negative request yields an empty array
            // instead of throwing NegativeArraySizeException.
            return new HistoryDetailBpjsModel[Math.max(size, 0)];
        }
    };

    /**
     * Reads the parcel strictly in the order writeToParcel wrote it, because a Parcel carries no
     * field names. For example, swapping the reads of premi and adminCharge would silently store
     * the admin charge in premi and the premium in adminCharge. Adding a field means inserting its
     * read and its write at the same position.
     */
    protected HistoryDetailBpjsModel(Parcel in) {
        // Java evaluates these four arguments left to right, so the base constructor receives
        // transaction number, status code, order id and PPOB type in the order they were written.
        // Its parameter order must match that sequence.
        super(in.readString(), in.readString(), in.readString(), in.readString());
        merchantCode = in.readString();
        customerNumber = in.readString();
        amountPpob = in.readString();
        periode = in.readString();
        kodeCabang = in.readString();
        price = in.readString();
        productId = in.readString();
        paymentPeriod = in.readString();
        waktuLunas = in.readString();
        datetimeBpjs = in.readString();
        premi = in.readString();
        adminCharge = in.readString();
        statusTrx = in.readString();
        amount = in.readString();
        paymentMethodPpob = in.readString();
        created = in.readString();
        serialNumber = in.readString();
        createdAtPpob = in.readString();
        noVa = in.readString();
        noVaKk = in.readString();
        accountNumberDestination = in.readString();
        message = in.readString();
        accountNameDestination = in.readString();
        rc = in.readString();
        vaCount = in.readString();
        totalAmount = in.readString();
        infoText = in.readString();
        name = in.readString();
        feePpob = in.readString();
        commitId = in.readString();
    }

    /**
     * Zero declares that the flattened content holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base values first, because the Parcel constructor must consume them before its
     * own fields to pass them to super. Null fields are written as null strings and read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getTransactionNumberParent());
        dest.writeString(getCodeTransactionStatusParent());
        dest.writeString(getOrderIdParent());
        dest.writeString(getTypePpobParent());
        // The thirty class fields follow in declaration order, mirroring the constructor's reads
        // from merchantCode to commitId.
        dest.writeString(merchantCode);
        dest.writeString(customerNumber);
        dest.writeString(amountPpob);
        dest.writeString(periode);
        dest.writeString(kodeCabang);
        dest.writeString(price);
        dest.writeString(productId);
        dest.writeString(paymentPeriod);
        dest.writeString(waktuLunas);
        dest.writeString(datetimeBpjs);
        dest.writeString(premi);
        dest.writeString(adminCharge);
        dest.writeString(statusTrx);
        dest.writeString(amount);
        dest.writeString(paymentMethodPpob);
        dest.writeString(created);
        dest.writeString(serialNumber);
        dest.writeString(createdAtPpob);
        dest.writeString(noVa);
        dest.writeString(noVaKk);
        dest.writeString(accountNumberDestination);
        dest.writeString(message);
        dest.writeString(accountNameDestination);
        dest.writeString(rc);
        dest.writeString(vaCount);
        dest.writeString(totalAmount);
        dest.writeString(infoText);
        dest.writeString(name);
        dest.writeString(feePpob);
        dest.writeString(commitId);
    }
}
