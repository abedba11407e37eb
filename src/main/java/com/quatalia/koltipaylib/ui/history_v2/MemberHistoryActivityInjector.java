/*
 * Writes the given presenter straight into the history activity's field, which lies in the same
 * package.
 */
package com.quatalia.koltipaylib.ui.history_v2;

import transactionhistory.TransactionHistoryPresenter;

public final class MemberHistoryActivityInjector {

    public static void injectPresenter(KpMemberHistoryTransactionActivityv2 memberHistoryActivity, TransactionHistoryPresenter presenter) {
        memberHistoryActivity.presenter = presenter;
    }
}
