package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.emoney.MerchantTypesModel;

/**
 * Callbacks of the e-money presenter to MerchantRegistrationDataNewFragment, MerchantRegistrationNewActivity. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface MerchantRegistrationView {
    void hideLoading();

    void showServerError(String error);

    void onMerchantTypesFetched(MerchantTypesModel data);

    void showFailure(String error);

    void showWarning(String warning);

    void onAlredexIdChecked(String data);

    void onProfileLoaded(ProfileLabelValue data);
}
