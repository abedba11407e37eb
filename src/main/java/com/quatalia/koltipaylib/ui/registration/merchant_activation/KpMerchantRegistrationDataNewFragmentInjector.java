/*
 * Hands a MerchantPresenter to a KpMerchantRegistrationDataNewFragment by writing it straight into
 * that fragment's presenter field, with no checks.
 */
package com.quatalia.koltipaylib.ui.registration.merchant_activation;

import merchant.MerchantPresenter;

public final class KpMerchantRegistrationDataNewFragmentInjector {
        public static void inject(KpMerchantRegistrationDataNewFragment kpMerchantRegistrationDataNewFragment, MerchantPresenter merchantPresenter) {
        kpMerchantRegistrationDataNewFragment.presenter = merchantPresenter;
    }

}
