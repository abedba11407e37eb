package com.quatalia.koltipaylib.model;

import com.google.gson.annotations.SerializedName;

/**
 * One bank of the list a member or merchant picks a withdrawal account's bank from: its code and
 * its name. The bank picker filters on both.
 */
public class BankModel {
    @SerializedName("bank_code")
    private String bank_code;
    @SerializedName("bank_name")
    private String bank_name;

    public BankModel(String bankCode, String bankName) {
        this.bank_code = bankCode;
        this.bank_name = bankName;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }

    /** The picker's text field shows the chosen bank by name. */
    @Override
    public String toString() {
        return bank_name;
    }
}
