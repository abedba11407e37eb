/*
 * Gson-mapped model of one transaction entry in a financial calendar list, binding PascalCase JSON
 * keys such as "TrxNumber" and "TraderName" to Java fields. Every value, including prices,
 * quantities and dates, is kept as a String, so callers parse numbers and dates themselves. Each
 * accessor reads or writes one field, except getItemPictureUrl, which reduces a comma-separated
 * list to its first entry. FinancialCalendarListResponseLastData subclasses this type without
 * changes.
 */
package com.quatalia.farmerapps.data.model.financialrecord.response;

import com.google.gson.annotations.SerializedName;

import com.quatalia.farmerapps.util.StringUtils;

public class FinancialCalendarListResponse {

    /**
     * The JSON key ends in a capital "ID" and Gson matches keys case-sensitively, so only that
     * exact spelling fills this field.
     */
    @SerializedName("LoanContractID")
    private String loanContractId;

    @SerializedName("ComplainStatus")
    private String complainStatus;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("DeliveryTypeId")
    private String deliveryTypeId;

    @SerializedName("ExpenseSalesPaymentMethodId")
    private String expenseSalesPaymentMethodId;

    @SerializedName("FlagCategory")
    private String flagCategory;

    /**
     * Held as a String rather than a boolean, so getIsDeliveryFeeCovered returns whatever text the
     * JSON carried, unchanged.
     */
    @SerializedName("IsDeliveryFeeCovered")
    private String isDeliveryFeeCovered;

    @SerializedName("ItemName")
    private String itemName;

    @SerializedName("ItemPictureUrl")
    private String itemPictureUrl;

    /**
     * A String here, whereas FinancialRecordManual maps the same "ItemPrice" key to a double; code
     * moving values between the two types must convert.
     */
    @SerializedName("ItemPrice")
    private String itemPrice;

    @SerializedName("ItemQuantity")
    private String itemQuantity;

    @SerializedName("ItemQuantityOther")
    private String itemQuantityOther;

    @SerializedName("ItemSubTotalPrice")
    private String itemSubTotalPrice;

    @SerializedName("ItemTotalPrice")
    private String itemTotalPrice;

    @SerializedName("TextCustomer")
    private String textCustomer;

    /**
     * The four trader fields rename the JSON's "Trader" prefix to "traders", and "TraderPhoto"
     * becomes tradersImage.
     */
    @SerializedName("TraderId")
    private String tradersId;

    @SerializedName("TraderPhoto")
    private String tradersImage;

    @SerializedName("TraderName")
    private String tradersName;

    @SerializedName("TraderPhone")
    private String tradersPhone;

    @SerializedName("TransactionId")
    private String transactionId;

    @SerializedName("TransactionType")
    private String transactionType;

    /**
     * Raw date text from "TrxDate"; this class assumes and checks no date format.
     */
    @SerializedName("TrxDate")
    private String trxDate;

    @SerializedName("TrxNumber")
    private String trxNumber;

    /**
     * TrxStatus and ComplainStatus are free text; this class defines no allowed values for them.
     */
    @SerializedName("TrxStatus")
    private String trxStatus;

    @SerializedName("UnitMeasureName")
    private String unitMeasureName;

    @SerializedName("UserName")
    private String userName;


    // The field may hold several comma-separated URLs; only the first one is returned.
    public String getItemPictureUrl() {
        // For "a.jpg,b.jpg" this returns "a.jpg"; for ",b.jpg" it returns an empty string, because
        // split keeps the leading empty piece; an empty input gives a one-element array holding
        // "", so index 0 still exists.
        return StringUtils.orDefault(itemPictureUrl,"").split(",")[0];
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeliveryTypeId() {
        return deliveryTypeId;
    }

    public String getExpenseSalesPaymentMethodId() {
        return expenseSalesPaymentMethodId;
    }

    public String getFlagCategory() {
        return flagCategory;
    }

    public String getIsDeliveryFeeCovered() {
        return isDeliveryFeeCovered;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getItemQuantity() {
        return itemQuantity;
    }

    public String getItemQuantityOther() {
        return itemQuantityOther;
    }

    public String getItemSubTotalPrice() {
        return itemSubTotalPrice;
    }

    public String getItemTotalPrice() {
        return itemTotalPrice;
    }

    public String getLoanContractId() {
        return loanContractId;
    }

    public String getTextCustomer() {
        return textCustomer;
    }

    public String getTradersId() {
        return tradersId;
    }

    public String getTradersImage() {
        return tradersImage;
    }

    public String getTradersName() {
        return tradersName;
    }

    public String getTradersPhone() {
        return tradersPhone;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTrxDate() {
        return trxDate;
    }

    public String getTrxNumber() {
        return trxNumber;
    }

    public String getTrxStatus() {
        return trxStatus;
    }

    public String getUnitMeasureName() {
        return unitMeasureName;
    }

    public String getUserName() {
        return userName;
    }

    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeliveryTypeId(String deliveryTypeId) {
        this.deliveryTypeId = deliveryTypeId;
    }

    public void setExpenseSalesPaymentMethodId(String expenseSalesPaymentMethodId) {
        this.expenseSalesPaymentMethodId = expenseSalesPaymentMethodId;
    }

    public void setFlagCategory(String flagCategory) {
        this.flagCategory = flagCategory;
    }

    public void setIsDeliveryFeeCovered(String isDeliveryFeeCovered) {
        this.isDeliveryFeeCovered = isDeliveryFeeCovered;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * Stores the full text unchanged, so after setItemPictureUrl("a.jpg,b.jpg") the getter still
     * returns only "a.jpg", and the second URL is kept only in the field.
     */
    public void setItemPictureUrl(String itemPictureUrl) {
        this.itemPictureUrl = itemPictureUrl;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setItemQuantity(String itemQuantity) {
        this.itemQuantity = itemQuantity;
    }

    public void setItemQuantityOther(String itemQuantityOther) {
        this.itemQuantityOther = itemQuantityOther;
    }

    public void setItemSubTotalPrice(String itemSubTotalPrice) {
        this.itemSubTotalPrice = itemSubTotalPrice;
    }

    public void setItemTotalPrice(String itemTotalPrice) {
        this.itemTotalPrice = itemTotalPrice;
    }

    public void setLoanContractId(String loanContractId) {
        this.loanContractId = loanContractId;
    }

    public void setTextCustomer(String textCustomer) {
        this.textCustomer = textCustomer;
    }

    public void setTradersId(String tradersId) {
        this.tradersId = tradersId;
    }

    public void setTradersImage(String tradersImage) {
        this.tradersImage = tradersImage;
    }

    public void setTradersName(String tradersName) {
        this.tradersName = tradersName;
    }

    public void setTradersPhone(String tradersPhone) {
        this.tradersPhone = tradersPhone;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTrxDate(String trxDate) {
        this.trxDate = trxDate;
    }

    public void setTrxNumber(String trxNumber) {
        this.trxNumber = trxNumber;
    }

    public void setTrxStatus(String trxStatus) {
        this.trxStatus = trxStatus;
    }

    public void setUnitMeasureName(String unitMeasureName) {
        this.unitMeasureName = unitMeasureName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
