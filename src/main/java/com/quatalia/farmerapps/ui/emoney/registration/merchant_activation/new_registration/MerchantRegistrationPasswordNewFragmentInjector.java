package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

/**
 * Sets the @Inject members of MerchantRegistrationPasswordNewFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantRegistrationPasswordNewFragmentInjector {
    public static void injectPresenter(MerchantRegistrationPasswordNewFragment instance, MerchantRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
