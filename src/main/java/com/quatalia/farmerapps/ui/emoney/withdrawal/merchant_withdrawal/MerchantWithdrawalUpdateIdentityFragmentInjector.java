package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

/**
 * Sets the @Inject members of MerchantWithdrawalUpdateIdentityFragment, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantWithdrawalUpdateIdentityFragmentInjector {
    public static void injectPresenter(MerchantWithdrawalUpdateIdentityFragment instance, MerchantWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }
}
