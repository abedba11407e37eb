package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

import com.google.gson.JsonObject;

/**
 * Callbacks of the e-money presenter to DataConfirmationFragment, IdSelfDataFragment, UpgradeMemberActivity. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface IdDataView {
    default void onUpgradeSuccess(JsonObject jsonObject) {
    }

    default void onUpgradeSuccessMessage(String success) {
    }

    default void onUpgradeError(JsonObject jsonObject) {
    }

    default void onValidationError(String s, String s1, String s2) {
    }

    default void onUpgradeResponse(JsonObject jsonObject) {
    }

    default void onFailure(String message, String type, String number) {
    }

    default void onDataLoaded(JsonObject jsonObject) {
    }

    default void showCities(JsonObject jsonObject) {
    }

    default void showError(String message) {
    }

    default void showProvinces(JsonObject jsonObject) {
    }
}
