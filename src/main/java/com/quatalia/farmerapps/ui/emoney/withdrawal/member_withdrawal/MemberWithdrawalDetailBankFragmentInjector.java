package com.quatalia.farmerapps.ui.emoney.withdrawal.member_withdrawal;

/**
 * Sets the @Inject members of MemberWithdrawalDetailBankFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberWithdrawalDetailBankFragmentInjector {
    public static void injectPresenter(MemberWithdrawalDetailBankFragment instance, MemberWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }
}
