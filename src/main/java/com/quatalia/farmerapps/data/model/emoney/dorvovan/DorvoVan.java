package com.quatalia.farmerapps.data.model.emoney.dorvovan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A premium-point voucher (DorvoVan): its code and the amount it is worth, as text.
 */
public class DorvoVan implements Serializable {
    @SerializedName("code")
    private String code;

    @SerializedName("amount")
    private String amount;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
