package com.quatalia.farmerapps.ui.emoney.ppob.bpjs;

/**
 * Sets the @Inject members of PayBpjsActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class PayBpjsActivityInjector {
    public static void injectPresenter(PayBpjsActivity instance, BpjsPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
