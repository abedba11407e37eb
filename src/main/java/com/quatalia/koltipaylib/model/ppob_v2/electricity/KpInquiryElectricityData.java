package com.quatalia.koltipaylib.model.ppob_v2.electricity;

import c7.c_2;

/**
 * Holder with private fields and getters only, with no constructor or setters. No code in this
 * class assigns a value. An unset String stays null, adminCharge stays 0.0 and status stays false.
 * It does not implement Parcelable.
 */
public class KpInquiryElectricityData {
    @c_2("merchant_code")
    private String merchantCode;
    @c_2("trx_id")
    private String trxId;
    @c_2("datetime")
    private String datetime;
    @c_2("stan")
    private String stan;
    @c_2("rc")
    private String rc;
    @c_2("message")
    private String message;
    @c_2("response_code")
    private String responseCode;
    /**
     * status is a boolean, while rc and responseCode are Strings. The three are independent, and
     * nothing here makes them agree.
     */
    @c_2("status")
    private boolean status;
    @c_2("total_repeat")
    private String totalRepeat;
    @c_2("subscriber_name")
    private String subscriberName;
    @c_2("max_kwh_unit")
    private String maxKwhUnit;
    @c_2("power_purchase_unsold")
    private String powerPurchaseUnsold;
    @c_2("distribution_code")
    private String distributionCode;
    /**
     * powerPurchaseUnsold and powerPurchaseUnsold2 have their own keys and are never merged.
     * Neither falls back to the other when null.
     */
    @c_2("power_purchase_unsold2")
    private String powerPurchaseUnsold2;
    @c_2("bank_code")
    private String bankCode;
    @c_2("material_number")
    private String materialNumber;
    @c_2("service_unit")
    private String serviceUnit;
    @c_2("service_unit_phone")
    private String serviceUnitPhone;
    /**
     * adminCharge is the only numeric field in this class. power, maxKwhUnit and totalRepeat are
     * all Strings that callers must parse.
     */
    @c_2("admin_charge")
    private double adminCharge;
    @c_2("switcher_refno")
    private String switcherRefno;
    /**
     * power is a String here but an int in KpInquiryElectricityPostpaidData, so code shared by
     * both must convert.
     */
    @c_2("power")
    private String power;
    @c_2("terminal_id")
    private String terminalId;
    @c_2("pln_refno")
    private String plnRefno;
    @c_2("subscriber_segmentation")
    private String subscriberSegmentation;
    @c_2("subscriber_id")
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
