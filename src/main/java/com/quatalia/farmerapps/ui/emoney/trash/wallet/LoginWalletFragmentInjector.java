package com.quatalia.farmerapps.ui.emoney.trash.wallet;

/**
 * Sets the @Inject members of LoginWalletFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class LoginWalletFragmentInjector {
    public static void injectPresenter(LoginWalletFragment instance, WalletPresenter presenter) {
        instance.presenter = presenter;
    }
}
