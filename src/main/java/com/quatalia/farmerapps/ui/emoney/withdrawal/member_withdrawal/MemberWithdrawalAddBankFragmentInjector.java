package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

/**
 * Sets the @Inject members of MemberWithdrawalAddBankFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberWithdrawalAddBankFragmentInjector {
    public static void injectPresenter(MemberWithdrawalAddBankFragment instance, MemberWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }
}
