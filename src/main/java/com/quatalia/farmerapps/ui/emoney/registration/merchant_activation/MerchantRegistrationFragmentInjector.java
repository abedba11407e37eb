package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation;

/**
 * Sets the @Inject members of MerchantRegistrationFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantRegistrationFragmentInjector {
    public static void injectPresenter(MerchantRegistrationFragment instance, MerchantRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
