/*
 * Gson request body for paying an order. It identifies the order, entity and payment method,
 * carries the payer's account and e-money details, and states the amounts. Most keys are
 * PascalCase via SerializedName, but applicationId, traceId and uid have no annotation, so Gson
 * writes them under their Java field names. All values, amounts included, are strings and the
 * class does no arithmetic, so keeping TotalPaid, ServiceCharge, TotalServiceCharge and
 * TotalPaidWithServiceCharge consistent is the caller's job.
 */
package com.quatalia.farmerapps.data.model.buyitem.request;

import com.google.gson.annotations.SerializedName;

public class BuyItemOrderSubmitPayment {
    /**
     * With no annotation this goes out under the key applicationId, so renaming the field changes
     * the JSON key.
     */
    private String applicationId;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("AccountUsername")
    private String accountUsername;
    @SerializedName("EmoneyToken")
    private String emoneyToken;
    @SerializedName("EntityID")
    private String entityID;
    @SerializedName("OrderID")
    private String orderID;
    @SerializedName("PaymentMethodID")
    private String paymentMethodID;
    /**
     * Holds the PIN as an ordinary string field; it stays in memory as long as this object does
     * and is serialized like any other field.
     */
    @SerializedName("PIN")
    private String pin;
    /**
     * Gson matches keys exactly and case-sensitively, so this spelling must stay as the server
     * sends and expects it.
     */
    @SerializedName("SellerAlredexPhoneNumber")
    private String sellerAlredexPhoneNumber;
    @SerializedName("ServiceCharge")
    private String serviceCharge;
    /**
     * Sent alongside ServiceCharge as a separate string; this class defines no allowed values for
     * it.
     */
    @SerializedName("ServiceChargeType")
    private String serviceChargeType;
    @SerializedName("SupplyTransID")
    private String supplyTransID;
    @SerializedName("TotalPaid")
    private String totalPaid;
    /**
     * Not derived from the other amounts; whatever string is set is sent as is. Example: with
     * TotalPaid "100" and TotalServiceCharge "5", the caller would set "105" here for the three to
     * agree.
     */
    @SerializedName("TotalPaidWithServiceCharge")
    private String totalPaidWithServiceCharge;
    @SerializedName("TotalServiceCharge")
    private String totalServiceCharge;
    private String traceId;
    /**
     * Both the Java name and the key use this spelling; the key is what gets sent, so change it
     * only together with the server contract.
     */
    @SerializedName("TransacationNumber")
    private String transacationNumber;
    /**
     * Unannotated like applicationId and traceId, so it is sent as uid.
     */
    private String uid;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountUsername() {
        return accountUsername;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getEmoneyToken() {
        return emoneyToken;
    }

    public String getEntityID() {
        return entityID;
    }

    public String getOrderID() {
        return orderID;
    }

    public String getPaymentMethodID() {
        return paymentMethodID;
    }

    public String getPin() {
        return pin;
    }

    public String getSellerAlredexPhoneNumber() {
        return sellerAlredexPhoneNumber;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getServiceChargeType() {
        return serviceChargeType;
    }

    public String getSupplyTransID() {
        return supplyTransID;
    }

    public String getTotalPaid() {
        return totalPaid;
    }

    public String getTotalPaidWithServiceCharge() {
        return totalPaidWithServiceCharge;
    }

    public String getTotalServiceCharge() {
        return totalServiceCharge;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getTransacationNumber() {
        return transacationNumber;
    }

    public String getUid() {
        return uid;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountUsername(String accountUsername) {
        this.accountUsername = accountUsername;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setEmoneyToken(String emoneyToken) {
        this.emoneyToken = emoneyToken;
    }

    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }

    public void setPaymentMethodID(String paymentMethodID) {
        this.paymentMethodID = paymentMethodID;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setSellerAlredexPhoneNumber(String sellerAlredexPhoneNumber) {
        this.sellerAlredexPhoneNumber = sellerAlredexPhoneNumber;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setServiceChargeType(String serviceChargeType) {
        this.serviceChargeType = serviceChargeType;
    }

    public void setSupplyTransID(String supplyTransID) {
        this.supplyTransID = supplyTransID;
    }

    public void setTotalPaid(String totalPaid) {
        this.totalPaid = totalPaid;
    }

    public void setTotalPaidWithServiceCharge(String totalPaidWithServiceCharge) {
        this.totalPaidWithServiceCharge = totalPaidWithServiceCharge;
    }

    public void setTotalServiceCharge(String totalServiceCharge) {
        this.totalServiceCharge = totalServiceCharge;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public void setTransacationNumber(String transacationNumber) {
        this.transacationNumber = transacationNumber;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
