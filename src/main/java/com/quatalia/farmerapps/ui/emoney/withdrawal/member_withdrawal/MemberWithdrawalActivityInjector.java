package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

/**
 * Sets the @Inject members of MemberWithdrawalActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberWithdrawalActivityInjector {
    public static void injectPresenter(MemberWithdrawalActivity instance, MemberWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }
}
