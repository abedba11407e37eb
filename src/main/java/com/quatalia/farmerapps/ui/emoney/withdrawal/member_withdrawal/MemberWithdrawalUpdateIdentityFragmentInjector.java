package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

/**
 * Sets the @Inject members of MemberWithdrawalUpdateIdentityFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberWithdrawalUpdateIdentityFragmentInjector {
    public static void injectPresenter(MemberWithdrawalUpdateIdentityFragment instance, MemberWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }
}
