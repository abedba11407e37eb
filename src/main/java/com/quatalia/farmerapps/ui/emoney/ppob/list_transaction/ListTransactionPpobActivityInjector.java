package com.quatalia.farmerapps.ui.emoney.ppob.list_transaction;

/**
 * Sets the @Inject members of ListTransactionPpobActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class ListTransactionPpobActivityInjector {
    public static void injectPresenter(ListTransactionPpobActivity instance, ListTransactionPresenter presenter) {
        instance.presenter = presenter;
    }
}
