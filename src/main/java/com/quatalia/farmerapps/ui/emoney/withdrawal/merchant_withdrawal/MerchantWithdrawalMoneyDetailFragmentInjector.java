package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

/**
 * Sets the @Inject members of MerchantWithdrawalMoneyDetailFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantWithdrawalMoneyDetailFragmentInjector {
    public static void injectPresenter(MerchantWithdrawalMoneyDetailFragment instance, MerchantWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }
}
