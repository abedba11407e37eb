package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation;

/**
 * Sets the @Inject members of MerchantRegistrationActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantRegistrationActivityInjector {
    public static void injectPresenter(MerchantRegistrationActivity instance, MerchantRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
