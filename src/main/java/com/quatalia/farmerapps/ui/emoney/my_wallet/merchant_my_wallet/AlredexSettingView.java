package com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet;

import com.quatalia.farmerapps.data.model.emoney.MerchantModel;

/**
 * Callbacks of the e-money presenter to MerchantAlredexSettingActivity, MerchantTermsAndConditionHcActivity. Those every one of these
 * screens handles are abstract; the others belong to one screen's flow and default to doing
 * nothing.
 */
public interface AlredexSettingView {
    void onMerchantLoaded(MerchantModel merchantModel);

    void onError(String message);
}
