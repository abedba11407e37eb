package com.quatalia.farmerapps.data.model.emoney;

/**
 * A bank of the e-money bank list ("bank_code", "bank_name"), for registering a withdrawal
 * account.
 */
public class Bank {

    private final String bankCode;
    private final String bankName;

    public Bank(String bankCode, String bankName) {
        this.bankCode = bankCode;
        this.bankName = bankName;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCode() {
        return bankCode;
    }

    public String getName() {
        return bankName;
    }

    @Override
    public String toString() {
        return bankName;
    }
}
