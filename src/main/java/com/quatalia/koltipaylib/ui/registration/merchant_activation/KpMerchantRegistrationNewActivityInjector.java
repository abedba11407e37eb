/*
 * Stores the given MerchantPresenter in a KpMerchantRegistrationNewActivity's presenter field as
 * is, so a null presenter is stored unchanged.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import merchant.MerchantPresenter;

public final class KpMerchantRegistrationNewActivityInjector {
    public static void inject(KpMerchantRegistrationNewActivity merchantRegistrationNewActivity, MerchantPresenter merchantPresenter) {
        merchantRegistrationNewActivity.presenter = merchantPresenter;
    }

}
