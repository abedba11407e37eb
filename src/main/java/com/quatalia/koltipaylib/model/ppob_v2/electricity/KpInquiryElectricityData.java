package com.quatalia.koltipaylib.model.ppob_v2.electricity;

import com.google.gson.annotations.SerializedName;

/**
 * Holder with private fields and getters only, with no constructor or setters. No code in this
 * class assigns a value. An unset String stays null, adminCharge stays 0.0 and status stays false.
 * It does not implement Parcelable.
 */
public class KpInquiryElectricityData {
    @SerializedName("merchant_code")
    private String merchantCode;
    @SerializedName("trx_id")
    private String trxId;
    @SerializedName("datetime")
    private String datetime;
    @SerializedName("stan")
    private String stan;
    @SerializedName("rc")
    private String rc;
    @SerializedName("message")
    private String message;
    @SerializedName("response_code")
    private String responseCode;
    /**
     * status is a boolean, while rc and responseCode are Strings. The three are independent, and
     * nothing here makes them agree.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("total_repeat")
    private String totalRepeat;
    @SerializedName("subscriber_name")
    private String subscriberName;
    @SerializedName("max_kwh_unit")
    private String maxKwhUnit;
    @SerializedName("power_purchase_unsold")
    private String powerPurchaseUnsold;
    @SerializedName("distribution_code")
    private String distributionCode;
    /**
     * powerPurchaseUnsold and powerPurchaseUnsold2 have their own keys and are never merged.
     * Neither falls back to the other when null.
     */
    @SerializedName("power_purchase_unsold2")
    private String powerPurchaseUnsold2;
    @SerializedName("bank_code")
    private String bankCode;
    @SerializedName("material_number")
    private String materialNumber;
    @SerializedName("service_unit")
    private String serviceUnit;
    @SerializedName("service_unit_phone")
    private String serviceUnitPhone;
    /**
     * adminCharge is the only numeric field in this class. power, maxKwhUnit and totalRepeat are
     * all Strings that callers must parse.
     */
    @SerializedName("admin_charge")
    private double adminCharge;
    @SerializedName("switcher_refno")
    private String switcherRefno;
    /**
     * power is a String here but an int in KpInquiryElectricityPostpaidData, so code shared by
     * both must convert.
     */
    @SerializedName("power")
    private String power;
    @SerializedName("terminal_id")
    private String terminalId;
    @SerializedName("pln_refno")
    private String plnRefno;
    @SerializedName("subscriber_segmentation")
    private String subscriberSegmentation;
    @SerializedName("subscriber_id")
    private String subscriberId;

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
     * Gets rc.
     *
     * @return the rc
     */
    public String getRc() {
        return rc;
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
     * Gets total repeat.
     *
     * @return the total repeat
     */
    public String getTotalRepeat() {
        return totalRepeat;
    }

    /**
     * Gets subscriber name.
     *
     * @return the subscriber name
     */
    public String getSubscriberName() {
        return subscriberName;
    }

    /**
     * Gets max kwh unit.
     *
     * @return the max kwh unit
     */
    public String getMaxKwhUnit() {
        return maxKwhUnit;
    }

    /**
     * Gets power purchase unsold.
     *
     * @return the power purchase unsold
     */
    public String getPowerPurchaseUnsold() {
        return powerPurchaseUnsold;
    }

    /**
     * Gets distribution code.
     *
     * @return the distribution code
     */
    public String getDistributionCode() {
        return distributionCode;
    }

    /**
     * Gets power purchase unsold 2.
     *
     * @return the power purchase unsold 2
     */
    public String getPowerPurchaseUnsold2() {
        return powerPurchaseUnsold2;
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
     * Gets material number.
     *
     * @return the material number
     */
    public String getMaterialNumber() {
        return materialNumber;
    }

    /**
     * Gets service unit.
     *
     * @return the service unit
     */
    public String getServiceUnit() {
        return serviceUnit;
    }

    /**
     * Gets service unit phone.
     *
     * @return the service unit phone
     */
    public String getServiceUnitPhone() {
        return serviceUnitPhone;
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
    public String getPower() {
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
     * Gets pln refno.
     *
     * @return the pln refno
     */
    public String getPlnRefno() {
        return plnRefno;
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
}
