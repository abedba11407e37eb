package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

/**
 * Sets the @Inject members of ConfirmationPaymentMobilePostpaidActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class ConfirmationPaymentMobilePostpaidActivityInjector {
    public static void injectPresenter(ConfirmationPaymentMobilePostpaidActivity instance, MobilePostpaidPresenter presenter) {
        instance.presenter = presenter;
    }
}
