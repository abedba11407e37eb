/*
 * Groups payment methods by category, with one list for each of the JSON keys BankTransfer, Cash,
 * Distribute and EWallet, and each element a BuyItemPaymentOptionResponse. Gson fills the lists
 * directly, and a key missing from the JSON leaves its list null, so callers check before
 * iterating.
 */
package com.quatalia.farmerapps.data.model.buyitem.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BuyItemPaymentOptionBaseResponse {
    /**
     * Gson matches these keys by exact name, so a key with other casing leaves the list null.
     */
    @SerializedName("BankTransfer")
    private List<BuyItemPaymentOptionResponse> listBankTransfer;
    @SerializedName("Cash")
    private List<BuyItemPaymentOptionResponse> listCash;
    @SerializedName("Distribute")
    private List<BuyItemPaymentOptionResponse> listDistribute;
    @SerializedName("EWallet")
    private List<BuyItemPaymentOptionResponse> listEWallet;

    public List<BuyItemPaymentOptionResponse> getListBankTransfer() {
        return listBankTransfer;
    }

    public List<BuyItemPaymentOptionResponse> getListCash() {
        return listCash;
    }

    public List<BuyItemPaymentOptionResponse> getListDistribute() {
        return listDistribute;
    }

    public List<BuyItemPaymentOptionResponse> getListEWallet() {
        return listEWallet;
    }

    public void setListBankTransfer(List<BuyItemPaymentOptionResponse> listBankTransfer) {
        this.listBankTransfer = listBankTransfer;
    }

    public void setListCash(List<BuyItemPaymentOptionResponse> listCash) {
        this.listCash = listCash;
    }

    public void setListDistribute(List<BuyItemPaymentOptionResponse> listDistribute) {
        this.listDistribute = listDistribute;
    }

    public void setListEWallet(List<BuyItemPaymentOptionResponse> listEWallet) {
        this.listEWallet = listEWallet;
    }
}
