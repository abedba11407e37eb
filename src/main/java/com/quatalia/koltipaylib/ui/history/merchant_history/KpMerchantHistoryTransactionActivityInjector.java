/*
 * Assigns the presenter straight into the activity's package-private field, which works because
 * both classes share this package.
 */
package com.quatalia.koltipaylib.ui.history.merchant_history;

import app.transactions.TransactionHistoryPresenter;

public final class KpMerchantHistoryTransactionActivityInjector {
    public static void injectPresenter(KpMerchantHistoryTransactionActivity activity, TransactionHistoryPresenter presenter) {
        activity.presenter = presenter;
    }
}
