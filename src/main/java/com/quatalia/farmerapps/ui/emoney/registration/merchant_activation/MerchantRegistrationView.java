package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation;

import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;

/**
 * Callbacks of the e-money presenter to MemberRegistrationSuccessFragment, MemberRegistrationSuccessNewFragment, MerchantRegistrationActivity, MerchantRegistrationFragment, MerchantRegistrationSuccessFragment, MerchantRegistrationSuccessNewFragment. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface MerchantRegistrationView {
    default void showError(String errorMessage) {
    }

    default void onMessage(String message) {
    }

    default void onNoData() {
    }

    default void showProfile(ProfileLabelValue data) {
    }

    default void showMerchantTypes(MerchantTypesModel data) {
    }

    default void hideLoading() {
    }

    default void onMerchantTypesFetched(MerchantTypesModel merchantTypes) {
    }

    default void showFailure(String message) {
    }

    default void showWarning(String message) {
    }

    default void onProfileLoaded(ProfileLabelValue data) {
    }

    default void onMerchantTypesLoaded(MerchantTypesModel response) {
    }

    default void onError(String message) {
    }

    default void onComplete() {
    }

    default void onNetworkError(String message) {
    }

    default void showMessage(String message) {
    }
}
