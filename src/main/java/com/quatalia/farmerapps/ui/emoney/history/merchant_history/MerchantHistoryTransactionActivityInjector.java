package com.quatalia.farmerapps.ui.emoney.history.merchant_history;

/**
 * Sets the @Inject members of MerchantHistoryTransactionActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MerchantHistoryTransactionActivityInjector {
    public static void injectPresenter(MerchantHistoryTransactionActivity instance, MerchantHistoryTransactionPresenter presenter) {
        instance.presenter = presenter;
    }
}
