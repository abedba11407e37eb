package com.quatalia.farmerapps.ui.emoney.history.member_history;

/**
 * Sets the @Inject members of MemberHistoryTransactionActivity, one static method per member, as Dagger's
 * generated members injectors do; DaggerConfigPersistentComponent calls them.
 */
public final class MemberHistoryTransactionActivityInjector {
    public static void injectPresenter(MemberHistoryTransactionActivity instance, MemberHistoryTransactionPresenter presenter) {
        instance.presenter = presenter;
    }
}
