package com.quatalia.farmerapps.ui.emoney.topup_member;

/**
 * Sets the @Inject members of MemberTopupActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberTopupActivityInjector {
    public static void injectPresenter(MemberTopupActivity instance, MemberTopupPresenter presenter) {
        instance.presenter = presenter;
    }
}
