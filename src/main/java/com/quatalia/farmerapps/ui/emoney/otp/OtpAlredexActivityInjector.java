package com.quatalia.farmerapps.ui.emoney.otp;

/**
 * Sets the @Inject members of OtpAlredexActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class OtpAlredexActivityInjector {
    public static void injectPresenter(OtpAlredexActivity instance, OtpPresenter presenter) {
        instance.presenter = presenter;
    }
}
