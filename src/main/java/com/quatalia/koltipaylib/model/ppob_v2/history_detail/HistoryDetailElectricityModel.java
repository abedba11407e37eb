/*
 * Holds one transaction's history detail, read from JSON by Gson and passed between Android
 * components as a Parcelable. Gson fills the private String fields through their @SerializedName
 * keys. The getters return those fields as they are, except two that turn null into a dash. Four
 * getters forward to base-class accessors for the transaction number, status code, order id and
 * PPOB type. The Parcel constructor and writeToParcel must stay in step: the four base-class
 * strings go first, then every field of this class in one fixed order.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * No setters are declared, so this class's fields get their values only from Gson's field mapping
 * or from the Parcel constructor below.
 */
public class HistoryDetailElectricityModel extends BaseHistoryDetailModel {

    /**
     * Each JSON value is stored as a String, amounts and timestamps included, so callers do any
     * numeric parsing or formatting. A key missing from the JSON leaves its field null.
     */
    @SerializedName("amount")
    private String amount;
    @SerializedName("account_number_destination")
    private String accountNumberDestination;
    @SerializedName("account_name_destination")
    private String accountNameDestination;
    @SerializedName("product_price")
    private String productPrice;
    @SerializedName("product_nominal")
    private String productNominal;
    @SerializedName("product_operator")
    private String productOperator;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("token")
    private String token;
    @SerializedName("serial_number")
    private String serialNumber;
    @SerializedName("data_datetime")
    private String dataDatetime;
    @SerializedName("created")
    private String created;
    @SerializedName("created_at_ppob")
    private String createdAtPpob;
    @SerializedName("status_trx")
    private String statusTrx;
    @SerializedName("label")
    private String label;

    /**
     * The keys with the data_ prefix are mapped the same way. Their getters return null for a
     * missing key, except getDataPower and getDataSubscriberSegmentation.
     */
    @SerializedName("data_power")
    private String dataPower;
    @SerializedName("data_subscriber_segmentation")
    private String dataSubscriberSegmentation;
    @SerializedName("data_bank_code")
    private String dataBankCode;
    @SerializedName("data_amount")
    private String dataAmount;
    @SerializedName("data_trx_id")
    private String dataTrxId;
    @SerializedName("data_subscriber_id")
    private String dataSubscriberId;
    @SerializedName("data_admin_charge")
    private String dataAdminCharge;
    @SerializedName("data_rc")
    private String dataRc;
    @SerializedName("data_vending_refno")
    private String dataVendingRefno;
    @SerializedName("data_meterai")
    private String dataMeterai;
    @SerializedName("data_power_purchase")
    private String dataPowerPurchase;
    @SerializedName("data_produk")
    private String dataProduk;
    @SerializedName("data_subscriber_name")
    private String dataSubscriberName;
    @SerializedName("data_stan")
    private String dataStan;
    @SerializedName("data_settlement")
    private String dataSettlement;
    @SerializedName("data_distribution_code")
    private String dataDistributionCode;
    @SerializedName("data_service_unit")
    private String dataServiceUnit;
    @SerializedName("data_service_unit_phone")
    private String dataServiceUnitPhone;
    @SerializedName("data_info_text")
    private String dataInfoText;
    @SerializedName("data_max_kwh")
    private String dataMaxKwh;
    @SerializedName("data_jml_kwh")
    private String dataJmlKwh;
    @SerializedName("data_ppn")
    private String dataPpn;
    @SerializedName("data_ppj")
    private String dataPpj;
    @SerializedName("data_merchant_code")
    private String dataMerchantCode;
    @SerializedName("data_material_number")
    private String dataMaterialNumber;
    @SerializedName("data_angsuran")
    private String dataAngsuran;
    @SerializedName("data_total_repeat")
    private String dataTotalRepeat;

    /**
     * These fields sit beside similar ones, such as price next to productPrice and amount. Each is
     * a separate JSON key with its own getter, and no getter falls back from one to another.
     */
    @SerializedName("product_label")
    private String productLabel;
    @SerializedName("price")
    private String price;

    @SerializedName("meter_number")
    private String meterNumber;
    @SerializedName("customer_number")
    private String customerNumber;

    /**
     * totalAmount is read as given and is not computed from feePpob or amountPpob anywhere in this
     * class.
     */
    @SerializedName("fee_ppob")
    private String feePpob;
    @SerializedName("amount_ppob")
    private String amountPpob;
    @SerializedName("payment_method_ppob")
    private String paymentMethodPpob;
    @SerializedName("total_amount")
    private String totalAmount;

    @SerializedName("commit_id")
    private String commitId;

    @SerializedName("changed")
    private String changed;


    public String getAmountPpob() {
        return amountPpob;
    }

    public String getChanged() {
        return changed;
    }

    public String getDataDistributionCode() {
        return dataDistributionCode;
    }

    public String getDataServiceUnit() {
        return dataServiceUnit;
    }

    public String getDataServiceUnitPhone() {
        return dataServiceUnitPhone;
    }

    public String getDataSettlement() {
        return dataSettlement;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccountNumberDestination() {
        return accountNumberDestination;
    }

    public String getAccountNameDestination() {
        return accountNameDestination;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductNominal() {
        return productNominal;
    }

    public String getProductOperator() {
        return productOperator;
    }

    public String getProductId() {
        return productId;
    }


    public String getToken() {
        return token;
    }

    public String getSerialNumber() {
        return serialNumber;
    }


    public String getCreated() {
        return created;
    }

    public String getCreatedAtPpob() {
        return createdAtPpob;
    }

    /**
     * Returns the status code held by the base class, not a field of this class. The data_rc and
     * status_trx values are separate and come from getDataRc and getStatusTrx.
     */
    public String getResponseCode() {
        return getCodeTransactionStatusParent();
    }

    public String getStatusTrx() {
        return statusTrx;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Gives "-" when the value is missing, so the result can be shown directly. The field itself
     * stays null, and writeToParcel writes the raw field. A null therefore survives a parcel round
     * trip, and this getter still shows the dash afterwards.
     */
    public String getDataPower() {
        return dataPower == null ? "-" : dataPower;
    }

    /**
     * Same null-to-dash rule as getDataPower; the stored field is left unchanged.
     */
    public String getDataSubscriberSegmentation() {
        return dataSubscriberSegmentation == null ? "-" : dataSubscriberSegmentation;
    }

    public String getDataBankCode() {
        return dataBankCode;
    }

    public String getDataAmount() {
        return dataAmount;
    }

    /**
     * Returns the raw data_rc value, which may be null. Unlike getResponseCode, it does not use
     * the base class.
     */
    public String getDataRc() {
        return dataRc;
    }

    public String getDataVendingRefno() {
        return dataVendingRefno;
    }

    public String getDataMeterai() {
        return dataMeterai;
    }

    public String getDataPowerPurchase() {
        return dataPowerPurchase;
    }

    public String getDataStan() {
        return dataStan;
    }

    public String getDataSubscriberName() {
        return dataSubscriberName;
    }

    public String getDataDatetime() {
        return dataDatetime;
    }

    public String getDataTrxId() {
        return dataTrxId;
    }

    public String getDataSubscriberId() {
        return dataSubscriberId;
    }

    public String getDataAdminCharge() {
        return dataAdminCharge;
    }


    public String getProductLabel() {
        return productLabel;
    }

    public String getPrice() {
        return price;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    /**
     * Forwards to the base class. This value travels in a parcel as the third of the four leading
     * strings.
     */
    public String getOrderId() {
        return getOrderIdParent();
    }

    /**
     * Forwards to the base class's transaction number, which is the first string written to a
     * parcel.
     */
    public String getTransactionId() {
        return getTransactionNumberParent();
    }

    public String getTotalAmount() {
        return totalAmount;
    }
    public String getCommitId() {
        return commitId;
    }

    public String getPaymentMethodPpob() {
        return paymentMethodPpob;
    }

    public String getMeterNumber() {
        return meterNumber;
    }
    /**
     * Forwards to the base class's PPOB type, which is the fourth leading string in a parcel.
     */
    public String getTypePpob() {
        return getTypePpobParent();
    }

    public String getDataProduk() {
        return dataProduk;
    }

    public String getFeePpob() {
        return feePpob;
    }

    public String getDataMaxKwh() {
        return dataMaxKwh;
    }

    public String getDataPpj() {
        return dataPpj;
    }

    public String getDataPpn() {
        return dataPpn;
    }

    public String getDataJmlKwh() {
        return dataJmlKwh;
    }

    public String getDataInfoText() {
        return dataInfoText;
    }

    public String getDataTotalRepeat() {
        return dataTotalRepeat;
    }

    public String getDataAngsuran() {
        return dataAngsuran;
    }

    public String getDataMaterialNumber() {
        return dataMaterialNumber;
    }

    public String getDataMerchantCode() {
        return dataMerchantCode;
    }


    //Parsel
    protected HistoryDetailElectricityModel(Parcel in) {
        // Passes the first four strings to the base constructor in the order they are read. Their
        // positions must match both the base constructor's parameter order and the first four
        // writes in writeToParcel.
        super(in.readString(), in.readString(), in.readString(), in.readString());
        // From here on, each read must match writeToParcel's order one for one. Parcel finds
        // values by position only, so swapping or dropping a line shifts every later field. For
        // example, reading amountPpob before productPrice would put the product price into
        // amountPpob and the PPOB amount into productPrice.
        productPrice = in.readString();
        amountPpob = in.readString();
        meterNumber = in.readString();
        dataStan = in.readString();
        dataSubscriberName = in.readString();
        productLabel = in.readString();
        price = in.readString();
        productId = in.readString();
        dataPowerPurchase = in.readString();
        dataMeterai = in.readString();
        dataBankCode = in.readString();
        statusTrx = in.readString();
        dataAdminCharge = in.readString();
        productOperator = in.readString();
        dataAmount = in.readString();
        paymentMethodPpob = in.readString();
        created = in.readString();
        dataTotalRepeat = in.readString();
        dataSubscriberSegmentation = in.readString();
        dataMaxKwh = in.readString();
        createdAtPpob = in.readString();
        dataTrxId = in.readString();
        dataServiceUnitPhone = in.readString();
        dataDatetime = in.readString();
        totalAmount = in.readString();
        feePpob = in.readString();
        dataMaterialNumber = in.readString();
        commitId = in.readString();
        dataAngsuran = in.readString();
        changed = in.readString();
        customerNumber = in.readString();
        dataMerchantCode = in.readString();
        dataVendingRefno = in.readString();
        dataInfoText = in.readString();
        dataSubscriberId = in.readString();
        amount = in.readString();
        dataRc = in.readString();
        dataProduk = in.readString();
        dataServiceUnit = in.readString();
        dataDistributionCode = in.readString();
        serialNumber = in.readString();
        label = in.readString();
        accountNumberDestination = in.readString();
        dataSettlement = in.readString();
        dataPower = in.readString();
        token = in.readString();
        accountNameDestination = in.readString();
        productNominal = in.readString();
        dataPpj = in.readString();
        dataJmlKwh = in.readString();
        // Reading ends with dataPpn. A new field must be added at the same position here and in
        // writeToParcel. If it is only written, every read after it is misaligned. If it is never
        // read, it comes back null.
        dataPpn = in.readString();
    }
    /**
     * Android rebuilds instances from a Parcel through this public static field, which must be
     * named CREATOR. Both of its methods only delegate.
     */
    public static final Parcelable.Creator<HistoryDetailElectricityModel> CREATOR = new Parcelable.Creator<HistoryDetailElectricityModel>() {
        @Override
        public HistoryDetailElectricityModel createFromParcel(Parcel in) {
            // Passes the Parcel to the protected constructor, which reads the base-class strings
            // and then all fields in the fixed order.
            return new HistoryDetailElectricityModel(in);
        }

        @Override
        public HistoryDetailElectricityModel[] newArray(int size) {
            // Returns an array of the requested size with every element null. Android uses it when
            // unparcelling arrays of this type.
            return new HistoryDetailElectricityModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The base class's four values are read through its getters and written first, ahead of
        // this class's fields. The flags argument i is not used, and null fields are written as
        // null strings that read back as null.
        parcel.writeString(getTransactionNumberParent());
        parcel.writeString(getCodeTransactionStatusParent());
        parcel.writeString(getOrderIdParent());
        parcel.writeString(getTypePpobParent());
        // The order from here is the contract with the Parcel constructor. It must match the reads
        // line for line: productPrice, then amountPpob, and so on down to dataPpn.
        parcel.writeString(productPrice);
        parcel.writeString(amountPpob);
        parcel.writeString(meterNumber);
        parcel.writeString(dataStan);
        parcel.writeString(dataSubscriberName);
        parcel.writeString(productLabel);
        parcel.writeString(price);
        parcel.writeString(productId);
        parcel.writeString(dataPowerPurchase);
        parcel.writeString(dataMeterai);
        parcel.writeString(dataBankCode);
        parcel.writeString(statusTrx);
        parcel.writeString(dataAdminCharge);
        parcel.writeString(productOperator);
        parcel.writeString(dataAmount);
        parcel.writeString(paymentMethodPpob);
        parcel.writeString(created);
        parcel.writeString(dataTotalRepeat);
        parcel.writeString(dataSubscriberSegmentation);
        parcel.writeString(dataMaxKwh);
        parcel.writeString(createdAtPpob);
        parcel.writeString(dataTrxId);
        parcel.writeString(dataServiceUnitPhone);
        parcel.writeString(dataDatetime);
        parcel.writeString(totalAmount);
        parcel.writeString(feePpob);
        parcel.writeString(dataMaterialNumber);
        parcel.writeString(commitId);
        parcel.writeString(dataAngsuran);
        parcel.writeString(changed);
        parcel.writeString(customerNumber);
        parcel.writeString(dataMerchantCode);
        parcel.writeString(dataVendingRefno);
        parcel.writeString(dataInfoText);
        parcel.writeString(dataSubscriberId);
        parcel.writeString(amount);
        parcel.writeString(dataRc);
        parcel.writeString(dataProduk);
        parcel.writeString(dataServiceUnit);
        parcel.writeString(dataDistributionCode);
        parcel.writeString(serialNumber);
        parcel.writeString(label);
        parcel.writeString(accountNumberDestination);
        parcel.writeString(dataSettlement);
        // dataPower is written from the raw field, not through getDataPower, so a missing value is
        // not stored as "-".
        parcel.writeString(dataPower);
        parcel.writeString(token);
        parcel.writeString(accountNameDestination);
        parcel.writeString(productNominal);
        parcel.writeString(dataPpj);
        parcel.writeString(dataJmlKwh);
        // Last write, matching the constructor's final read of dataPpn. Nothing follows it, so
        // extra data appended later would be ignored by readers built from this constructor.
        parcel.writeString(dataPpn);
    }
}
