package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

/**
 * Sets the @Inject members of ConfirmationPaymentPulsaPaketDataActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class ConfirmationPaymentPulsaPaketDataActivityInjector {
    public static void injectPresenter(ConfirmationPaymentPulsaPaketDataActivity instance, PpobPulsaPresenter presenter) {
        instance.presenter = presenter;
    }
}
