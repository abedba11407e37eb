package com.quatalia.koltipaylib.ui.history.merchant_history;

import merchanthistory.TransactionHistoryPresenter;

public final class KpMerchantHistoryTransactionActivityInjector {
    public static void injectPresenter(KpMerchantHistoryTransactionActivity activity, TransactionHistoryPresenter presenter) {
        activity.presenter = presenter;
    }
}
