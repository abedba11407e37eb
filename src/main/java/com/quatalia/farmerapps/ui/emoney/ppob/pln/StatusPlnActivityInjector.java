package com.quatalia.farmerapps.ui.emoney.ppob.pln;

/**
 * Sets the @Inject members of StatusPlnActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class StatusPlnActivityInjector {
    public static void injectPresenter(StatusPlnActivity instance, PpobPaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
