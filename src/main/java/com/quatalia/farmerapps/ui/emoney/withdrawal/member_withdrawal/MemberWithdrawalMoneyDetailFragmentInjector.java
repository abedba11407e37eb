package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

/**
 * Sets the @Inject members of MemberWithdrawalMoneyDetailFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberWithdrawalMoneyDetailFragmentInjector {
    public static void injectPresenter(MemberWithdrawalMoneyDetailFragment instance, MemberWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }
}
