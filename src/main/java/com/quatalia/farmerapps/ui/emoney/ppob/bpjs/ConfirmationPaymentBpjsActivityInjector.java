package com.quatalia.farmerapps.ui.emoney.ppob.bpjs;

/**
 * Sets the @Inject members of ConfirmationPaymentBpjsActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class ConfirmationPaymentBpjsActivityInjector {
    public static void injectPresenter(ConfirmationPaymentBpjsActivity instance, BpjsPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
