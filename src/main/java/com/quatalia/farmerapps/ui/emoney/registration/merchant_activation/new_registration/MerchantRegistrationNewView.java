/*
 * Results the e-money presenter reports back to the merchant registration screen: merchant types
 * and the profile on success, onComplete, and separate callbacks for errors, failures, network
 * errors and warnings.
 */
package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;

/**
 * Callbacks of the e-money presenter to MerchantRegistrationPasswordNewFragment.
 */
public interface MerchantRegistrationNewView {
    void onMerchantTypesLoaded(MerchantTypesModel response);

    void onProfileLoaded(ProfileLabelValue response);

    void onError(String message);

    void onComplete();

    void onFailure(String error);

    void onNetworkError(String message);

    void onWarning(String warning);
}
