package com.quatalia.farmerapps.ui.emoney.ppob.mobile_postpaid;

/**
 * Sets the @Inject members of PayMobilePostpaidActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class PayMobilePostpaidActivityInjector {
    public static void injectPresenter(PayMobilePostpaidActivity instance, MobilePostpaidPresenter presenter) {
        instance.presenter = presenter;
    }
}
