package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

/**
 * Sets the @Inject members of MerchantWithdrawalAddBankFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantWithdrawalAddBankFragmentInjector {
    public static void injectPresenter(MerchantWithdrawalAddBankFragment instance, MerchantWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }
}
