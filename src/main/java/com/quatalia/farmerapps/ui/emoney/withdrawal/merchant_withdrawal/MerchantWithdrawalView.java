/*
 * Results the e-money presenter reports to the merchant withdrawal screens. Only showError lacks a
 * body, so a screen must implement showError and overrides only the callbacks of its own flow; any
 * callback it does not override does nothing.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.MerchantModel;
import com.quatalia.farmerapps.data.model.emoney.RegisteredBankModel;
import com.quatalia.farmerapps.data.model.emoney.SettlementModel;

/**
 * Callbacks of the e-money presenter to MerchantWithdrawalActivity, MerchantWithdrawalAddBankFragment, MerchantWithdrawalDetailBankFragment, MerchantWithdrawalMoneyDetailFragment, MerchantWithdrawalUpdateIdentityFragment. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface MerchantWithdrawalView {
    /**
     * Provinces, banks and cities arrive as raw JSON, while bank accounts, merchants and
     * settlements arrive as the host's model classes.
     */
    default void showProvinces(JsonObject jsonObject) {
    }

    default void showRegisteredBank(RegisteredBankModel registeredBankModel) {
    }

    default void showBankList(JsonObject jsonObject) {
    }

    default void showCityList(JsonObject jsonObject) {
    }

    default void hideProgress(String string) {
    }

    default void showMerchant(MerchantModel merchantModel) {
    }

    default void showSettlement(SettlementModel settlementModel) {
    }

    /**
     * The one callback without a default, so every implementing screen must handle errors itself.
     */
    void showError(String message);

    default void showMessage(String message) {
    }

    default void showMerchantInfo(MerchantModel data) {
    }

    default void showBankAccounts(RegisteredBankModel data) {
    }

    default void showSettlementResult(SettlementModel data) {
    }

    /**
     * Received, updated and removed payloads all come as JSON objects rather than models.
     */
    default void onPayloadReceived(JsonObject payload) {
    }

    default void onPayloadUpdated(JsonObject payload) {
    }

    default void onPayloadRemoved(JsonObject payload) {
    }

    default void onSettlementLoaded(SettlementModel settlementModel) {
    }

    default void onMerchantLoaded(MerchantModel merchantModel) {
    }

    default void onIdentityUpdated(JsonObject jsonObject) {
    }

    default void onMerchantUpdated(JsonObject jsonObject) {
    }

    default void onRegisteredBankLoaded(RegisteredBankModel response) {
    }

    default void onAccountInfoLoaded(JsonObject response) {
    }

    default void showSubmitSuccess(String message) {
    }
}
