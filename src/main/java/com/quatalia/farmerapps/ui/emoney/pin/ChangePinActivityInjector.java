package com.quatalia.farmerapps.ui.emoney.pin;

/**
 * Sets the @Inject members of ChangePinActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class ChangePinActivityInjector {
    public static void injectPresenter(ChangePinActivity instance, PinPresenter presenter) {
        instance.presenter = presenter;
    }
}
