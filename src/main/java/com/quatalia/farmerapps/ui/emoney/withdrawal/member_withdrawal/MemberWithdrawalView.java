/*
 * Lists the callbacks that the member withdrawal presenter can send to its screens. Every method
 * has an empty default body, so a screen overrides only what its own requests produce, and any
 * callback it leaves alone drops its result silently. Depending on the callback, results arrive
 * either as raw JsonObject answers or as converted models.
 */
package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.emoney.CommonReturnModel;
import com.quatalia.farmerapps.data.model.emoney.MemberInquiryModel;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.MemberRegisteredBankModel;

/**
 * Callbacks of the e-money presenter to MemberWithdrawalActivity, MemberWithdrawalAddBankFragment, MemberWithdrawalDetailBankFragment, MemberWithdrawalMoneyDetailFragment, MemberWithdrawalUpdateIdentityFragment. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface MemberWithdrawalView {
    default void onJsonLoaded(JsonObject jsonObject) {
    }

    default void onMemberLoaded(MemberModel memberModel) {
    }

    default void onBankJsonLoaded(JsonObject jsonObject) {
    }

    default void onRegisteredBankLoaded(MemberRegisteredBankModel memberRegisteredBankModel) {
    }

    default void onWithdrawalJsonLoaded(JsonObject jsonObject) {
    }

    /**
     * Both outcomes of an identity update come through this pair: onUpdateIdentityError also
     * receives the model's message when the server answers with status false.
     */
    default void onUpdateIdentitySuccess(String message) {
    }

    default void onUpdateIdentityError(String message) {
    }

    default void onCommonReturn(CommonReturnModel commonReturnModel) {
    }

    default void onInquiryLoaded(MemberInquiryModel memberInquiryModel) {
    }

    default void onLoadingFinished(String msg) {
    }

    /**
     * The province, bank and city lists arrive here as the unconverted JsonObject, so the screen
     * reads the fields itself.
     */
    default void onProvinceList(JsonObject response) {
    }

    default void onBankList(JsonObject response) {
    }

    default void onCityList(JsonObject response) {
    }

    default void onBankAdded(CommonReturnModel response) {
    }

    default void onRegisteredBanksLoaded(MemberRegisteredBankModel response) {
    }

    default void onInquiryResult(MemberInquiryModel response) {
    }

    /**
     * onError and showErrorMessage are separate channels, and which one fires depends on the
     * presenter method that was called.
     */
    default void onError(String message) {
    }

    default void showErrorMessage(String message) {
    }

    default void showInquiryConfirmation(MemberInquiryModel inquiryData) {
    }

    default void onTransferResult(JsonObject result) {
    }

    default void onBalanceResult(JsonObject result) {
    }

    default void onStatusResult(JsonObject result) {
    }

    /**
     * Receives the MemberModel from the profile request made by getMemberBalance.
     */
    default void showMemberBalance(MemberModel member) {
    }

    default void showToastMessage(String message) {
    }

    default void onCommonResult(CommonReturnModel result) {
    }
}
