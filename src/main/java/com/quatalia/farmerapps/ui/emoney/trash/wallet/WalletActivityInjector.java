package com.quatalia.farmerapps.ui.emoney.trash.wallet;

/**
 * Sets the @Inject members of WalletActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class WalletActivityInjector {
    public static void injectPresenter(WalletActivity instance, WalletPresenter presenter) {
        instance.presenter = presenter;
    }
}
