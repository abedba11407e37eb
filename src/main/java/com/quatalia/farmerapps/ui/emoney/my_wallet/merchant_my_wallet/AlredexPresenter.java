/*
 * Fetches the merchant's wallet profile with the inherited merchantProfile call. The MerchantModel
 * goes to onMerchantLoaded, and failures go to onError. MerchantAlredexSettingActivity and
 * MerchantTermsAndConditionHcActivity both get this presenter by injection.
 */
package com.quatalia.farmerapps.ui.emoney.my_wallet.merchant_my_wallet;

import com.quatalia.farmerapps.ui.emoney.util.EmoneyPresenter;
import com.quatalia.koltipaylib.core.KpRepository;

/**
 * The merchant wallet's settings and terms screens: the merchant's wallet profile.
 */
public class AlredexPresenter extends EmoneyPresenter<AlredexSettingView> {

    public AlredexPresenter(KpRepository repository) {
        super(repository);
    }

    public void loadAccount(String token) {
        request(merchantProfile(token), merchant -> getView().onMerchantLoaded(merchant),
                message -> getView().onError(message));
    }
}
