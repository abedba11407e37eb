package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

/**
 * Sets the @Inject members of MerchantWithdrawalDetailBankFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantWithdrawalDetailBankFragmentInjector {
    public static void injectPresenter(MerchantWithdrawalDetailBankFragment instance, MerchantWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }
}
