/*
 * Carries the PDAM inquiry reply that Gson maps from JSON, with each field tied to the key in its
 * @SerializedName. Most values, including dates and times, stay as raw strings and are not parsed
 * here; only amount, admin_charge and the two bill counters are ints, and status is a boolean. The
 * class has getters only, so its state comes from Gson's reflective deserialization, and callers
 * interpret the codes and strings themselves.
 */
package com.quatalia.koltipaylib.model.ppob_v2.pdam;

import com.google.gson.annotations.SerializedName;

public class KpInquiryPdamData {
    @SerializedName("mti")
    private String mti;

    @SerializedName("processing_code")
    private String processingCode;

    /**
     * An int, so Gson reads a whole JSON number or a numeric string. A fractional value such as
     * 1500.5 makes deserialization fail rather than truncate, and an absent key leaves 0.
     */
    @SerializedName("amount")
    private int amount;

    @SerializedName("transmission_datetime")
    private String transmissionDatetime;

    @SerializedName("stan")
    private String stan;

    @SerializedName("local_trx_time")
    private String localTrxTime;

    @SerializedName("local_trx_date")
    private String localTrxDate;

    @SerializedName("settlement_date")
    private String settlementDate;

    @SerializedName("merchant_code")
    private String merchantCode;

    @SerializedName("acquiring_institution_id")
    private String acquiringInstitutionId;

    @SerializedName("retrieval_ref_no")
    private String retrievalRefNo;

    @SerializedName("group_desc")
    private String groupDesc;

    @SerializedName("group_code")
    private String groupCode;

    /**
     * Follows the same int rules as amount. This class does no arithmetic combining the two
     * values.
     */
    @SerializedName("admin_charge")
    private int adminCharge;

    /**
     * Primitive boolean, so an absent key gives false. If the server sends it as a string, Gson
     * reads it with Boolean.parseBoolean, so only "true" in any letter case becomes true.
     */
    @SerializedName("status")
    private boolean status;

    @SerializedName("idpel")
    private String idpel;

    @SerializedName("rp_tag")
    private String rpTag;

    /**
     * Both counters are ints that default to 0 when their keys are missing, so a zero here can
     * mean either an absent key or an explicit zero.
     */
    @SerializedName("bill_repeat_count")
    private int billRepeatCount;

    @SerializedName("bill_count")
    private int billCount;

    @SerializedName("name")
    private String name;

    @SerializedName("customer_address")
    private String customerAddress;

    @SerializedName("trx_id")
    private String trxId;

    /**
     * Kept alongside the separate "rc" key below; the two getters return independent values.
     */
    @SerializedName("response_code")
    private String responseCode;

    /**
     * Declared as Object so the payload may put any JSON type under "message". Gson's default
     * handling then yields a String for text, a Double for any number, a Boolean, a List for
     * arrays or a Map for objects, so callers must check the runtime type before casting.
     */
    @SerializedName("message")
    private Object message;

    @SerializedName("rc")
    private String rc;

    @SerializedName("pan")
    private String pan;

    @SerializedName("blth")
    private String blth;

    public String getMti() {
        return mti;
    }

    public String getProcessingCode() {
        return processingCode;
    }

    public int getAmount() {
        return amount;
    }

    public String getTransmissionDatetime() {
        return transmissionDatetime;
    }

    public String getStan() {
        return stan;
    }

    public String getLocalTrxTime() {
        return localTrxTime;
    }

    public String getLocalTrxDate() {
        return localTrxDate;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getAcquiringInstitutionId() {
        return acquiringInstitutionId;
    }

    public String getRetrievalRefNo() {
        return retrievalRefNo;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public int getAdminCharge() {
        return adminCharge;
    }

    public boolean isStatus() {
        return status;
    }

    public String getIdpel() {
        return idpel;
    }

    public String getRpTag() {
        return rpTag;
    }

    public int getBillRepeatCount() {
        return billRepeatCount;
    }

    public int getBillCount() {
        return billCount;
    }

    public String getName() {
        return name;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getTrxId() {
        return trxId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public Object getMessage() {
        return message;
    }

    public String getRc() {
        return rc;
    }

    public String getPan() {
        return pan;
    }

    public String getBlth() {
        return blth;
    }
}
