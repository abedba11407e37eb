/*
 * Describes one payment method as Gson reads it, plus two fields that carry no @SerializedName:
 * viewType, which holds one of the VIEW_TYPE_* constants, and typeMobile, a free string for which
 * the TYPE_MOBILE_ALREDEX_* constants give values. getResourceId picks an icon by asking
 * PaymentUtil about the method id. The JSON flags and the service fee are kept as raw strings and
 * are never parsed here.
 */
package com.quatalia.farmerapps.data.model.buyitem.response;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.PaymentUtil;

public class BuyItemPaymentOptionResponse {

    /**
     * Candidate values for typeMobile; setTypeMobile accepts any string, so nothing here limits it
     * to these four.
     */
    public static final String TYPE_MOBILE_ALREDEX_NOT_SUPPORT = "not_support";
    public static final String TYPE_MOBILE_ALREDEX_NOT_LOGIN = "not_login";
    public static final String TYPE_MOBILE_ALREDEX_INSUFFICIENT = "insufficient";
    public static final String TYPE_MOBILE_ALREDEX_BLOCKED = "blocked";

    /**
     * Allowed values for viewType. Every entry starts as VIEW_TYPE_DETAIL, so a header or Alredex
     * row must be set explicitly.
     */
    public static final int VIEW_TYPE_DETAIL = 0;
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ALREDEX = 2;

    @SerializedName("CommodityID")
    private String CommodityID;
    @SerializedName("PaymentMethodID")
    private String id;
    /**
     * These flags hold the raw JSON text rather than booleans, so callers compare strings.
     */
    @SerializedName("IsBankRelated")
    private String IsBankRelated;
    @SerializedName("IsMobilePurchase")
    private String IsMobilePurchase;
    @SerializedName("IsMobileSales")
    private String IsMobileSales;
    @SerializedName("IsWebSales")
    private String IsWebSales;
    @SerializedName("PaymentMethodName")
    private String name;
    @SerializedName("PaymentMethodNameIn")
    private String nameIn;
    @SerializedName("ServiceFee")
    private String ServiceFee;
    @SerializedName("PaymentMethodType")
    private String type;

    private int viewType = VIEW_TYPE_DETAIL;
    /**
     * Starts empty, so it matches none of the TYPE_MOBILE_ALREDEX_* values until it is set.
     */
    private String typeMobile = "";

    /**
     * Runs the PaymentUtil checks on the method id in a fixed order and returns the first match,
     * so an id that passed more than one check gets the BRI icon before the ATM Bersama one and
     * that before the wallet one. Any id that passes none gets the not-supported image.
     */
    public int getResourceId() {
        if (PaymentUtil.isBriMethod(id)) return R.drawable.ic_bri;
        if (PaymentUtil.isAtmBersamaMethod(id)) return R.drawable.ic_atm_bersama;
        if (PaymentUtil.isDigitalWalletMethod(id)) return R.drawable.ic_alredex;
        return R.drawable.ic_image_not_supported;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Accepts any int, but only the three VIEW_TYPE_* values are defined here.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getTypeMobile() {
        return typeMobile;
    }

    public void setTypeMobile(String typeMobile) {
        this.typeMobile = typeMobile;
    }

    public String getCommodityID() {
        return CommodityID;
    }

    public String getId() {
        return id;
    }

    public String getIsBankRelated() {
        return IsBankRelated;
    }

    public String getIsMobilePurchase() {
        return IsMobilePurchase;
    }

    public String getIsMobileSales() {
        return IsMobileSales;
    }

    public String getIsWebSales() {
        return IsWebSales;
    }

    public String getName() {
        return name;
    }

    public String getNameIn() {
        return nameIn;
    }

    public String getServiceFee() {
        return ServiceFee;
    }

    public String getType() {
        return type;
    }

    public void setCommodityID(String commodityID) {
        CommodityID = commodityID;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBankRelated(String isBankRelated) {
        IsBankRelated = isBankRelated;
    }

    public void setIsMobilePurchase(String isMobilePurchase) {
        IsMobilePurchase = isMobilePurchase;
    }

    public void setIsMobileSales(String isMobileSales) {
        IsMobileSales = isMobileSales;
    }

    public void setIsWebSales(String isWebSales) {
        IsWebSales = isWebSales;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameIn(String nameIn) {
        this.nameIn = nameIn;
    }

    public void setServiceFee(String serviceFee) {
        ServiceFee = serviceFee;
    }

    public void setType(String type) {
        this.type = type;
    }
}
