/*
 * Holds the five string values of one Alredex payment request; Gson writes each field under the
 * JSON key given in its SerializedName annotation, so renaming a Java field leaves the wire format
 * unchanged, while editing an annotation value changes it.
 */
package com.quatalia.farmerapps.data.model.payment.request;

import com.google.gson.annotations.SerializedName;

public class PaymentAlredexRequest {
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("EmoneyToken")
    private String emoneyToken;
    /**
     * With Gson's default settings a field that was never set is left out of the JSON instead of
     * being sent as null, so a request built without setPin carries no PIN key at all.
     */
    @SerializedName("PIN")
    private String pin;
    /**
     * The seller phone number is stored exactly as given, so any normalising has to happen before
     * setSellerAlredexPhoneNumber is called.
     */
    @SerializedName("SellerAlredexPhoneNumber")
    private String sellerAlredexPhoneNumber;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getEmoneyToken() {
        return emoneyToken;
    }

    public String getPin() {
        return pin;
    }

    public String getSellerAlredexPhoneNumber() {
        return sellerAlredexPhoneNumber;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setEmoneyToken(String emoneyToken) {
        this.emoneyToken = emoneyToken;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public void setSellerAlredexPhoneNumber(String sellerAlredexPhoneNumber) {
        this.sellerAlredexPhoneNumber = sellerAlredexPhoneNumber;
    }
}
