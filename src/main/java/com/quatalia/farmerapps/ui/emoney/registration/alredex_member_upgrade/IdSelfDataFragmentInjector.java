package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

/**
 * Sets the @Inject members of IdSelfDataFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class IdSelfDataFragmentInjector {
    public static void injectPresenter(IdSelfDataFragment instance, IdDataPresenter presenter) {
        instance.presenter = presenter;
    }
}
