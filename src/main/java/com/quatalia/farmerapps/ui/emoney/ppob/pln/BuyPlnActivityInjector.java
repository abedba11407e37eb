package com.quatalia.farmerapps.ui.emoney.ppob.pln;

/**
 * Sets the @Inject members of BuyPlnActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class BuyPlnActivityInjector {
    public static void injectPresenter(BuyPlnActivity instance, PpobPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
