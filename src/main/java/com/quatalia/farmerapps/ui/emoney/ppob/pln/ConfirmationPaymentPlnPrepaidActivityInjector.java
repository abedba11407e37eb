package com.quatalia.farmerapps.ui.emoney.ppob.pln;

/**
 * Sets the @Inject members of ConfirmationPaymentPlnPrepaidActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class ConfirmationPaymentPlnPrepaidActivityInjector {
    public static void injectPresenter(ConfirmationPaymentPlnPrepaidActivity instance, PpobPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
