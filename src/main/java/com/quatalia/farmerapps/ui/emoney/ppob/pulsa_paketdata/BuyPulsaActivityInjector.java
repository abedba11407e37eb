package com.quatalia.farmerapps.ui.emoney.ppob.pulsa_paketdata;

/**
 * Sets the @Inject members of BuyPulsaActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class BuyPulsaActivityInjector {
    public static void injectPresenter(BuyPulsaActivity instance, PpobPulsaPresenter presenter) {
        instance.presenter = presenter;
    }
}
