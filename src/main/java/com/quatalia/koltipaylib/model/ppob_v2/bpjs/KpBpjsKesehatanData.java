package com.quatalia.koltipaylib.model.ppob_v2.bpjs;

import com.google.gson.annotations.SerializedName;

/**
 * Holder with private fields and getters only, with no constructor or setters. No code in this
 * class assigns a value. An unset field keeps its Java default: null for each String, 0.0 for
 * premi, amount and adminCharge, false for status. It does not implement Parcelable.
 */
public class KpBpjsKesehatanData {
    @SerializedName("merchant_code")
    private String merchantCode;
    @SerializedName("trx_type")
    private String trxType;
    @SerializedName("trx_id")
    private String trxId;
    @SerializedName("datetime")
    private String datetime;
    @SerializedName("stan")
    private String stan;
    /**
     * rc, responseCode and status are three separate fields. Nothing here ties one to another, so
     * checking one says nothing about the others.
     */
    @SerializedName("rc")
    private String rc;
    @SerializedName("message")
    private String message;
    @SerializedName("response_code")
    private String responseCode;
    @SerializedName("status")
    private boolean status;
    @SerializedName("va_count")
    private String vaCount;
    @SerializedName("no_va_kk")
    private String noVaKk;
    @SerializedName("name")
    private String name;
    /**
     * premi, amount and adminCharge are doubles, while numeric-looking values such as sisa and
     * vaCount stay Strings that callers must parse. An unset double reads as 0.0, which cannot be
     * told apart from a real zero.
     */
    @SerializedName("premi")
    private double premi;
    @SerializedName("sisa")
    private String sisa;
    @SerializedName("no_va")
    private String noVa;
    @SerializedName("amount")
    private double amount;
    @SerializedName("sw_reff")
    private String swReff;
    @SerializedName("nama_cabang")
    private String namaCabang;
    @SerializedName("kode_cabang")
    private String kodeCabang;
    @SerializedName("phone_loket")
    private String phoneLoket;
    @SerializedName("alamat_loket")
    private String alamatLoket;
    @SerializedName("kode_kab_kota")
    private String kodeKabKota;
    @SerializedName("kode_loket")
    private String kodeLoket;
    @SerializedName("nama_loket")
    private String namaLoket;
    @SerializedName("periode")
    private String periode;
    @SerializedName("product_type")
    private String productType;
    @SerializedName("admin_charge")
    private double adminCharge;

    /**
     * Gets merchant code.
     *
     * @return the merchant code
     */
    public String getMerchantCode() {
        return merchantCode;
    }

    /**
     * Gets trx type.
     *
     * @return the trx type
     */
    public String getTrxType() {
        return trxType;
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
     * Gets va count.
     *
     * @return the va count
     */
    public String getVaCount() {
        return vaCount;
    }

    /**
     * Gets no va kk.
     *
     * @return the no va kk
     */
    public String getNoVaKk() {
        return noVaKk;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets premi.
     *
     * @return the premi
     */
    public double getPremi() {
        return premi;
    }

    /**
     * Gets sisa.
     *
     * @return the sisa
     */
    public String getSisa() {
        return sisa;
    }

    /**
     * Gets no va.
     *
     * @return the no va
     */
    public String getNoVa() {
        return noVa;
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
     * Gets sw reff.
     *
     * @return the sw reff
     */
    public String getSwReff() {
        return swReff;
    }

    /**
     * Gets nama cabang.
     *
     * @return the nama cabang
     */
    public String getNamaCabang() {
        return namaCabang;
    }

    /**
     * Gets kode cabang.
     *
     * @return the kode cabang
     */
    public String getKodeCabang() {
        return kodeCabang;
    }

    /**
     * Gets phone loket.
     *
     * @return the phone loket
     */
    public String getPhoneLoket() {
        return phoneLoket;
    }

    /**
     * Gets alamat loket.
     *
     * @return the alamat loket
     */
    public String getAlamatLoket() {
        return alamatLoket;
    }

    /**
     * Gets kode kab kota.
     *
     * @return the kode kab kota
     */
    public String getKodeKabKota() {
        return kodeKabKota;
    }

    /**
     * Gets kode loket.
     *
     * @return the kode loket
     */
    public String getKodeLoket() {
        return kodeLoket;
    }

    /**
     * Gets nama loket.
     *
     * @return the nama loket
     */
    public String getNamaLoket() {
        return namaLoket;
    }

    /**
     * Gets periode.
     *
     * @return the periode
     */
    public String getPeriode() {
        return periode;
    }

    /**
     * Gets product type.
     *
     * @return the product type
     */
    public String getProductType() {
        return productType;
    }

    /**
     * Gets admin charge.
     *
     * @return the admin charge
     */
    public double getAdminCharge() {
        return adminCharge;
    }
}
