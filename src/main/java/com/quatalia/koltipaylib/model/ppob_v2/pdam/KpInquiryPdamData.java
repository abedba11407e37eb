package com.quatalia.koltipaylib.model.ppob_v2.pdam;

import c7.c_2;

/**
 * PDAM inquiry result, with getters only. The money and count fields are ints, so an absent value
 * reads as 0 rather than null, and status reads as false.
 */
public class KpInquiryPdamData {
    @c_2("mti")
    private String mti;

    @c_2("processing_code")
    private String processingCode;

    /**
     * amount and adminCharge are whole-unit ints, and no combined total is stored. Summing them,
     * for example 50000 + 2500 = 52500, must be done by the reader and wraps silently past
     * Integer.MAX_VALUE.
     */
    @c_2("amount")
    private int amount;

    @c_2("transmission_datetime")
    private String transmissionDatetime;

    @c_2("stan")
    private String stan;

    @c_2("local_trx_time")
    private String localTrxTime;

    @c_2("local_trx_date")
    private String localTrxDate;

    @c_2("settlement_date")
    private String settlementDate;

    @c_2("merchant_code")
    private String merchantCode;

    @c_2("acquiring_institution_id")
    private String acquiringInstitutionId;

    @c_2("retrieval_ref_no")
    private String retrievalRefNo;

    @c_2("group_desc")
    private String groupDesc;

    @c_2("group_code")
    private String groupCode;

    @c_2("admin_charge")
    private int adminCharge;

    @c_2("status")
    private boolean status;

    @c_2("idpel")
    private String idpel;

    @c_2("rp_tag")
    private String rpTag;

    @c_2("bill_repeat_count")
    private int billRepeatCount;

    /**
     * billRepeatCount and billCount are separate int fields. An absent value for either reads as
     * 0.
     */
    @c_2("bill_count")
    private int billCount;

    @c_2("name")
    private String name;

    @c_2("customer_address")
    private String customerAddress;

    @c_2("trx_id")
    private String trxId;

    /**
     * responseCode and rc are separate fields under separate keys. Each getter returns only its
     * own value.
     */
    @c_2("response_code")
    private String responseCode;

    /**
     * message is typed Object, not String. Check its runtime type before casting or printing it.
     */
    @c_2("message")
    private Object message;

    @c_2("rc")
    private String rc;

    @c_2("pan")
    private String pan;

    @c_2("blth")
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
