package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

/**
 * Sets the @Inject members of DataConfirmationFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class DataConfirmationFragmentInjector {
    public static void injectPresenter(DataConfirmationFragment instance, IdDataPresenter presenter) {
        instance.presenter = presenter;
    }
}
