/*
 * Writes the given presenter straight into the detail activity's field, which lies in the same
 * package.
 */
package com.quatalia.koltipaylib.ui.history_v2;

import transactionhistory.TransactionHistoryPresenter;

public final class MemberHistoryDetailActivityInjector {

    public static void injectPresenter(KpMemberHistoryTransactionDetailActivityv2 activity, TransactionHistoryPresenter presenter) {
        activity.presenter = presenter;
    }
}
