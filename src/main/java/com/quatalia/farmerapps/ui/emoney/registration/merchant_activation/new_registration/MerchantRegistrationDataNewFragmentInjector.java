package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

/**
 * Sets the @Inject members of MerchantRegistrationDataNewFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantRegistrationDataNewFragmentInjector {
    public static void injectPresenter(MerchantRegistrationDataNewFragment instance, MerchantRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
