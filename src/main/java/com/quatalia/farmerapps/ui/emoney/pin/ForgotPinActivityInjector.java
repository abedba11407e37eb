package com.quatalia.farmerapps.ui.emoney.pin;

/**
 * Sets the @Inject members of ForgotPinActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class ForgotPinActivityInjector {
    public static void injectPresenter(ForgotPinActivity instance, PinPresenter presenter) {
        instance.presenter = presenter;
    }
}
