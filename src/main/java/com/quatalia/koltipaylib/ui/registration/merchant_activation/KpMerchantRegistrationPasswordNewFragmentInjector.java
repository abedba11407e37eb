/*
 * Writes the given MerchantPresenter into the password fragment's presenter field, which has to be
 * set before onViewCreated calls attachView on it.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import merchant.MerchantPresenter;

public final class KpMerchantRegistrationPasswordNewFragmentInjector {

    public static void inject(KpMerchantRegistrationPasswordNewFragment merchantRegistrationPasswordFragment, MerchantPresenter merchantPresenter) {
        merchantRegistrationPasswordFragment.presenter = merchantPresenter;
    }
}
