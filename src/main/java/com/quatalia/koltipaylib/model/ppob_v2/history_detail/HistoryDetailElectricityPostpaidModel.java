/*
 * Holds one postpaid electricity history record, filled by Gson from the JSON keys named in each
 * @SerializedName and passed between Android components as a Parcelable. Four shared values live
 * in BaseHistoryDetailModel and are reached only through its ...Parent getters. The rest are
 * strings plus a list of BillsItem, whose fields are all lists of strings. Writing to and reading
 * from a Parcel go field by field in one fixed order, so writeToParcel and the Parcel constructor
 * must always be changed together. A few getters replace null or empty values with fixed defaults.
 */
package com.quatalia.koltipaylib.model.ppob_v2.history_detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every scalar field is a String, so amounts, times and codes stay as the JSON text; no getter
 * here converts them to numbers or dates.
 */
public class HistoryDetailElectricityPostpaidModel extends BaseHistoryDetailModel {

    // region Field

    @SerializedName("blth_summary") private String blthSummary;
    @SerializedName("customer_number") private String customerNumber;
    @SerializedName("payment_time") private String paymentTime;
    @SerializedName("outstanding_bill") private String outstandingBill;
    @SerializedName("amount_ppob") private String amountPpob;
    @SerializedName("datetime_ppob") private String datetimePpob;
    @SerializedName("subscriber_id") private String subscriberId;
    @SerializedName("price") private String price;
    @SerializedName("product_id") private String productId;
    @SerializedName("subscriber_name") private String subscriberName;
    @SerializedName("switcher_refno") private String switcherRefno;
    @SerializedName("power_pln") private String powerPln;
    @SerializedName("terminal_id") private String terminalId;
    @SerializedName("status_trx") private String statusTrx;
    @SerializedName("admin_charge") private String adminCharge;
    @SerializedName("bank_code") private String bankCode;
    @SerializedName("amount") private String amount;
    @SerializedName("date_settlement") private String dateSettlement;
    @SerializedName("data_amount") private String dataAmount;
    @SerializedName("payment_method_ppob") private String paymentMethodPpob;
    @SerializedName("created") private String created;
    @SerializedName("payment_status") private String paymentStatus;
    @SerializedName("rptag") private String rptag;
    @SerializedName("serial_number") private String serialNumber;
    @SerializedName("created_at_ppob") private String createdAtPpob;
    @SerializedName("account_number_destination") private String accountNumberDestination;
    @SerializedName("subscriber_segmentation") private String subscriberSegmentation;
    @SerializedName("bill_status") private String billStatus;
    @SerializedName("account_name_destination") private String accountNameDestination;
    @SerializedName("rc") private String rc;
    @SerializedName("total_amount") private String totalAmount;
    @SerializedName("stan") private String stan;
    @SerializedName("service_unit") private String serviceUnit;
    @SerializedName("fee_ppob") private String feePpob;
    @SerializedName("stand_meter_summary") private String standMeterSummary;
    @SerializedName("commit_id") private String commitId;
    /**
     * One BillsItem per element of the JSON bills array; null when the key is absent. A null list
     * stays null across a Parcel round trip, because writeTypedList writes a null marker and
     * createTypedArrayList turns it back into null.
     */
    @SerializedName("bills") private List<BillsItem> bills;

    // endregion

    // region Constructor

    protected HistoryDetailElectricityPostpaidModel(Parcel in) {
        // The base values are read first because writeToParcel writes them first, in the order
        // transaction number, transaction status code, order id, type. The base constructor must
        // take its arguments in that same order, or each value lands in the wrong base field.
        super(
            in.readString(),
            in.readString(),
            in.readString(),
            in.readString()
        );

        // From here each readString must pair one to one with the matching writeString below. A
        // Parcel carries no field names, so if blthSummary were dropped from the writer only,
        // blthSummary would receive the customer number and every later field would be shifted by
        // one.
        this.blthSummary = in.readString();
        this.customerNumber = in.readString();
        this.paymentTime = in.readString();
        this.outstandingBill = in.readString();
        this.amountPpob = in.readString();
        this.datetimePpob = in.readString();
        this.subscriberId = in.readString();
        this.price = in.readString();
        this.productId = in.readString();
        this.subscriberName = in.readString();
        this.switcherRefno = in.readString();
        this.powerPln = in.readString();
        this.terminalId = in.readString();
        this.statusTrx = in.readString();
        this.adminCharge = in.readString();
        this.bankCode = in.readString();
        this.amount = in.readString();
        this.dateSettlement = in.readString();
        this.dataAmount = in.readString();
        this.paymentMethodPpob = in.readString();
        this.created = in.readString();
        this.paymentStatus = in.readString();
        this.rptag = in.readString();
        this.serialNumber = in.readString();
        this.createdAtPpob = in.readString();
        this.accountNumberDestination = in.readString();
        this.subscriberSegmentation = in.readString();
        this.billStatus = in.readString();
        this.accountNameDestination = in.readString();
        this.rc = in.readString();
        this.totalAmount = in.readString();
        this.stan = in.readString();
        this.serviceUnit = in.readString();
        this.feePpob = in.readString();
        this.standMeterSummary = in.readString();
        this.commitId = in.readString();
        // Read last because it is written last; createTypedArrayList rebuilds each element through
        // BillsItem.CREATOR.
        this.bills = in.createTypedArrayList(BillsItem.CREATOR);
    }

    // endregion

    // region Parcelable

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base values are written through the parent getters, since this class reaches the
        // base fields only through them.
        dest.writeString(super.getTransactionNumberParent());
        dest.writeString(super.getCodeTransactionStatusParent());
        dest.writeString(super.getOrderIdParent());
        dest.writeString(super.getTypePpobParent());
        dest.writeString(this.blthSummary);
        dest.writeString(this.customerNumber);
        dest.writeString(this.paymentTime);
        dest.writeString(this.outstandingBill);
        dest.writeString(this.amountPpob);
        dest.writeString(this.datetimePpob);
        dest.writeString(this.subscriberId);
        dest.writeString(this.price);
        dest.writeString(this.productId);
        dest.writeString(this.subscriberName);
        dest.writeString(this.switcherRefno);
        dest.writeString(this.powerPln);
        dest.writeString(this.terminalId);
        dest.writeString(this.statusTrx);
        dest.writeString(this.adminCharge);
        dest.writeString(this.bankCode);
        dest.writeString(this.amount);
        dest.writeString(this.dateSettlement);
        dest.writeString(this.dataAmount);
        dest.writeString(this.paymentMethodPpob);
        dest.writeString(this.created);
        dest.writeString(this.paymentStatus);
        dest.writeString(this.rptag);
        dest.writeString(this.serialNumber);
        dest.writeString(this.createdAtPpob);
        dest.writeString(this.accountNumberDestination);
        dest.writeString(this.subscriberSegmentation);
        dest.writeString(this.billStatus);
        dest.writeString(this.accountNameDestination);
        dest.writeString(this.rc);
        dest.writeString(this.totalAmount);
        dest.writeString(this.stan);
        dest.writeString(this.serviceUnit);
        dest.writeString(this.feePpob);
        dest.writeString(this.standMeterSummary);
        dest.writeString(this.commitId);
        // writeTypedList writes the list length and then calls each BillsItem's writeToParcel in
        // turn; that length tells createTypedArrayList how many items to rebuild.
        dest.writeTypedList(this.bills);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances; it hands the Parcel
     * straight to the protected constructor.
     */
    public static final Parcelable.Creator<HistoryDetailElectricityPostpaidModel> CREATOR = new Parcelable.Creator<HistoryDetailElectricityPostpaidModel>() {

        @Override
        public HistoryDetailElectricityPostpaidModel createFromParcel(Parcel in) {
            return new HistoryDetailElectricityPostpaidModel(in);
        }

        @Override
        public HistoryDetailElectricityPostpaidModel[] newArray(int size) {
            // Used when a typed array is unparcelled; every slot starts as null.
            return new HistoryDetailElectricityPostpaidModel[size];
        }
    };

    // endregion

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

    public String getBankCode() {
        return bankCode;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public List<BillsItem> getBills() {
        return bills;
    }

    public String getBlthSummary() {
        return blthSummary;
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

    public String getDataAmount() {
        return dataAmount;
    }

    public String getDateSettlement() {
        return dateSettlement;
    }

    public String getDatetimePpob() {
        return datetimePpob;
    }

    public String getFeePpob() {
        return feePpob;
    }

    /**
     * Order id, response code, transaction id and type are not stored in this class; these getters
     * forward to the base getters and return whatever the base holds.
     */
    public String getOrderId() {
        return super.getOrderIdParent();
    }

    public String getOutstandingBill() {
        return outstandingBill;
    }

    public String getPaymentMethodPpob() {
        return paymentMethodPpob;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getPowerPln() {
        // Falls back to "-" only for null; an empty string is returned as is, unlike
        // getTotalAmount.
        return powerPln == null ? "-" : this.powerPln;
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
     * Response code here is the base transaction status code, the second value written to the
     * Parcel.
     */
    public String getResponseCode() {
        return super.getCodeTransactionStatusParent();
    }

    public String getRptag() {
        return rptag;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getServiceUnit() {
        return serviceUnit;
    }

    public String getStan() {
        return stan;
    }

    public String getStandMeterSummary() {
        return standMeterSummary;
    }

    public String getStatusTrx() {
        return statusTrx;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public String getSubscriberName() {
        return subscriberName;
    }

    public String getSubscriberSegmentation() {
        // Same null-only fallback to "-" as getPowerPln.
        return subscriberSegmentation == null ? "-" : subscriberSegmentation;
    }

    public String getSwitcherRefno() {
        return switcherRefno;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public String getTotalAmount() {
        // Returns "0" for both null and empty, so the result is never null or empty: a missing
        // total_amount key gives "0", "" gives "0", and "125000" passes through unchanged.
        return totalAmount == null || totalAmount.isEmpty() ? "0" : totalAmount;
    }

    public String getTransactionId() {
        // Transaction id maps to the base transaction number, the first value in the Parcel.
        return super.getTransactionNumberParent();
    }

    public String getTypePpob() {
        return super.getTypePpobParent();
    }

    // region Supporting class/model

    public static class BillsItem implements Parcelable {

        // region Field

        @SerializedName("bill_period") private List<String> billPeriod;
        /**
         * BillsItem keeps each bill field as a list of strings because each key holds an array in
         * the JSON. The lists are separate, and nothing here checks that they share a length or
         * line up by index.
         */
        @SerializedName("value_added_tax") private List<String> valueAddedTax;
        @SerializedName("due_date") private List<String> dueDate;
        @SerializedName("current_meter_reading1") private List<String> currentMeterReading1;
        @SerializedName("current_meter_reading2") private List<String> currentMeterReading2;
        @SerializedName("current_meter_reading3") private List<String> currentMeterReading3;
        @SerializedName("incentive") private List<String> incentive;
        @SerializedName("previous_meter_reading1") private List<String> previousMeterReading1;
        @SerializedName("produk") private List<String> produk;
        @SerializedName("meter_read_date") private List<String> meterReadDate;
        @SerializedName("previous_meter_reading3") private List<String> previousMeterReading3;
        @SerializedName("previous_meter_reading2") private List<String> previousMeterReading2;
        @SerializedName("penalty_fee") private List<String> penaltyFee;
        @SerializedName("total_electricity_bill") private List<String> totalElectricityBill;

        // endregion

        // region Constructor

        protected BillsItem(Parcel in) {
            // Reads the lists in exactly the order writeToParcel writes them;
            // createStringArrayList returns null for a list written as null and a new list
            // otherwise.
            this.billPeriod = in.createStringArrayList();
            this.valueAddedTax = in.createStringArrayList();
            this.dueDate = in.createStringArrayList();
            this.currentMeterReading1 = in.createStringArrayList();
            this.currentMeterReading2 = in.createStringArrayList();
            this.currentMeterReading3 = in.createStringArrayList();
            this.incentive = in.createStringArrayList();
            this.previousMeterReading1 = in.createStringArrayList();
            this.produk = in.createStringArrayList();
            this.meterReadDate = in.createStringArrayList();
            // Reading 3 comes before reading 2 here and in writeToParcel. The order must stay
            // identical on both sides; swapping it on one side only would exchange the two lists.
            this.previousMeterReading3 = in.createStringArrayList();
            this.previousMeterReading2 = in.createStringArrayList();
            this.penaltyFee = in.createStringArrayList();
            this.totalElectricityBill = in.createStringArrayList();
        }

        // endregion

        // region Parcelable

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeStringList records a length, or a null marker, before the elements, which lets
            // the constructor rebuild each list on its own.
            dest.writeStringList(this.billPeriod);
            dest.writeStringList(this.valueAddedTax);
            dest.writeStringList(this.dueDate);
            dest.writeStringList(this.currentMeterReading1);
            dest.writeStringList(this.currentMeterReading2);
            dest.writeStringList(this.currentMeterReading3);
            dest.writeStringList(this.incentive);
            dest.writeStringList(this.previousMeterReading1);
            dest.writeStringList(this.produk);
            dest.writeStringList(this.meterReadDate);
            dest.writeStringList(this.previousMeterReading3);
            dest.writeStringList(this.previousMeterReading2);
            dest.writeStringList(this.penaltyFee);
            dest.writeStringList(this.totalElectricityBill);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by the outer class's createTypedArrayList to rebuild each bill from the same
         * Parcel.
         */
        public static final Creator<BillsItem> CREATOR = new Creator<BillsItem>() {

            @Override
            public BillsItem createFromParcel(Parcel in) {
                return new BillsItem(in);
            }

            @Override
            public BillsItem[] newArray(int size) {
                return new BillsItem[size];
            }
        };

        // endregion

        public List<String> getBillPeriod() {
            // Getters return the stored list itself, so a caller's changes to it alter this item.
            return billPeriod;
        }

        public List<String> getCurrentMeterReading1() {
            return currentMeterReading1;
        }

        public List<String> getCurrentMeterReading2() {
            return currentMeterReading2;
        }

        public List<String> getCurrentMeterReading3() {
            return currentMeterReading3;
        }

        public List<String> getDueDate() {
            return dueDate;
        }

        public List<String> getIncentive() {
            return incentive;
        }

        public List<String> getMeterReadDate() {
            return meterReadDate;
        }

        public List<String> getPenaltyFee() {
            return penaltyFee;
        }

        public List<String> getPreviousMeterReading1() {
            return previousMeterReading1;
        }

        public List<String> getPreviousMeterReading2() {
            return previousMeterReading2;
        }

        public List<String> getPreviousMeterReading3() {
            return previousMeterReading3;
        }

        public List<String> getProduk() {
            return produk;
        }

        public List<String> getTotalElectricityBill() {
            return totalElectricityBill;
        }

        public List<String> getValueAddedTax() {
            return valueAddedTax;
        }
    }

    // endregion
}
