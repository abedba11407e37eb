package com.quatalia.farmerapps.ui.emoney.pin;

/**
 * Sets the @Inject members of PinActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class PinActivityInjector {
    public static void injectPresenter(PinActivity instance, PinPresenter presenter) {
        instance.presenter = presenter;
    }
}
