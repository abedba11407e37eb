package com.quatalia.farmerapps.ui.emoney.registration.alredex_member_upgrade;

/**
 * Sets the @Inject members of UpgradeMemberActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class UpgradeMemberActivityInjector {
    public static void injectPresenter(UpgradeMemberActivity instance, IdDataPresenter presenter) {
        instance.presenter = presenter;
    }
}
