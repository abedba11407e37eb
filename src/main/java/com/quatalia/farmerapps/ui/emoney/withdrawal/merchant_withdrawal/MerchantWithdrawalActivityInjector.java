package com.quatalia.farmerapps.ui.emoney.withdrawal.merchant_withdrawal;

/**
 * Sets the @Inject members of MerchantWithdrawalActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantWithdrawalActivityInjector {
    public static void injectPresenter(MerchantWithdrawalActivity instance, MerchantWithdrawalPresenter presenter) {
        instance.presenter = presenter;
    }
}
