package com.quatalia.farmerapps.ui.emoney.registration.merchant_activation.new_registration;

/**
 * Sets the @Inject members of MerchantRegistrationNewActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantRegistrationNewActivityInjector {
    public static void injectPresenter(MerchantRegistrationNewActivity instance, MerchantRegistrationPresenter presenter) {
        instance.presenter = presenter;
    }
}
