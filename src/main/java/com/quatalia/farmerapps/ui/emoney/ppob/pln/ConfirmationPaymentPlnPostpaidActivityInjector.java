package com.quatalia.farmerapps.ui.emoney.ppob.pln;

/**
 * Sets the @Inject members of ConfirmationPaymentPlnPostpaidActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class ConfirmationPaymentPlnPostpaidActivityInjector {
    public static void injectPresenter(ConfirmationPaymentPlnPostpaidActivity instance, PpobPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
