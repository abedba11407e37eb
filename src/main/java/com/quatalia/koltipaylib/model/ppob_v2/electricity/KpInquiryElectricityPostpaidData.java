package com.quatalia.koltipaylib.model.ppob_v2.electricity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holder with private fields and getters only, with no constructor or setters. No code in this
 * class assigns a value. Unset Strings and bills stay null, adminCharge and amount stay 0.0, power
 * stays 0 and status stays false.
 */
public class KpInquiryElectricityPostpaidData {
    @SerializedName("merchant_code")
    private String merchantCode;
    @SerializedName("trx_id")
    private String trxId;
    @SerializedName("datetime")
    private String datetime;
    @SerializedName("stan")
    private String stan;
    /**
     * outstandingBill is kept as a String, while amount and adminCharge are doubles.
     */
    @SerializedName("outstanding_bill")
    private String outstandingBill;
    @SerializedName("message")
    private String message;
    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("status")
    private boolean status;
    @SerializedName("blth_summary")
    private String blthSummary;
    @SerializedName("admin_charge")
    private double adminCharge;
    @SerializedName("amount")
    private double amount;
    @SerializedName("switcher_refno")
    private String switcherRefno;
    /**
     * power is an int here but a String in KpInquiryElectricityData. An unset value reads as 0.
     */
    @SerializedName("power")
    private int power;
    @SerializedName("terminal_id")
    private String terminalId;
    /**
     * Elements are typed only as Object, so callers must check each element's type before casting.
     * When unset, the field is null rather than an empty list.
     */
    @SerializedName("bills")
    private List<Object> bills;
    @SerializedName("stand_meter_summary")
    private String standMeterSummary;
    @SerializedName("bank_code")
    private String bankCode;
    @SerializedName("bill_status")
    private String billStatus;
    @SerializedName("material_number")
    private String materialNumber;
    @SerializedName("subscriber_segmentation")
    private String subscriberSegmentation;
    @SerializedName("subscriber_id")
    private String subscriberId;
    @SerializedName("subscriber_name")
    private String subscriberName;

    /**
     * Gets merchant code.
     *
     * @return the merchant code
     */
    public String getMerchantCode() {
        return merchantCode;
    }

    /**
     * Gets trx id.
     *
     * @return the trx id
     */
    public String getTrxId() {
        return trxId;
    }

    /**
     * Gets datetime.
     *
     * @return the datetime
     */
    public String getDatetime() {
        return datetime;
    }

    /**
     * Gets stan.
     *
     * @return the stan
     */
    public String getStan() {
        return stan;
    }

    /**
     * Gets outstanding bill.
     *
     * @return the outstanding bill
     */
    public String getOutstandingBill() {
        return outstandingBill;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Gets response code.
     *
     * @return the response code
     */
    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Is status boolean.
     *
     * @return the boolean
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * Gets blth summary.
     *
     * @return the blth summary
     */
    public String getBlthSummary() {
        return blthSummary;
    }

    /**
     * Gets admin charge.
     *
     * @return the admin charge
     */
    public double getAdminCharge() {
        return adminCharge;
    }

    /**
     * Gets amount.
     *
     * @return the amount
     */
    public double getAmount() {
        return amount;
    }

    /**
     * Gets switcher refno.
     *
     * @return the switcher refno
     */
    public String getSwitcherRefno() {
        return switcherRefno;
    }

    /**
     * Gets power.
     *
     * @return the power
     */
    public int getPower() {
        return power;
    }

    /**
     * Gets terminal id.
     *
     * @return the terminal id
     */
    public String getTerminalId() {
        return terminalId;
    }

    /**
     * Gets bills.
     *
     * @return the bills
     */
    public List<Object> getBills() {
        return bills;
    }

    /**
     * Gets stand meter summary.
     *
     * @return the stand meter summary
     */
    public String getStandMeterSummary() {
        return standMeterSummary;
    }

    /**
     * Gets bank code.
     *
     * @return the bank code
     */
    public String getBankCode() {
        return bankCode;
    }

    /**
     * Gets bill status.
     *
     * @return the bill status
     */
    public String getBillStatus() {
        return billStatus;
    }

    /**
     * Gets material number.
     *
     * @return the material number
     */
    public String getMaterialNumber() {
        return materialNumber;
    }

    /**
     * Gets subscriber segmentation.
     *
     * @return the subscriber segmentation
     */
    public String getSubscriberSegmentation() {
        return subscriberSegmentation;
    }

    /**
     * Gets subscriber id.
     *
     * @return the subscriber id
     */
    public String getSubscriberId() {
        return subscriberId;
    }

    /**
     * Gets subscriber name.
     *
     * @return the subscriber name
     */
    public String getSubscriberName() {
        return subscriberName;
    }
}
