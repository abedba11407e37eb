package com.quatalia.farmerapps.ui.emoney.my_wallet.member_my_wallet;

/**
 * Sets the @Inject members of MemberAlredexSettingActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberAlredexSettingActivityInjector {
    public static void injectPresenter(MemberAlredexSettingActivity instance, AlredexPresenter presenter) {
        instance.presenter = presenter;
    }
}
