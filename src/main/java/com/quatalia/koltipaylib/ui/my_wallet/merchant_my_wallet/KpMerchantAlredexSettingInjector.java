/*
 * Sets a given MerchantPresenter directly into the settings activity's package-private presenter
 * field, without going through @Inject.
 */
package com.quatalia.koltipaylib.ui.my_wallet.merchant_my_wallet;

import payment.merchant.MerchantPresenter;

public final class KpMerchantAlredexSettingInjector {
    public static void setPresenter(KpMerchantAlredexSettingActivity activity, MerchantPresenter presenter){
        activity.presenter = presenter;
    }
}
