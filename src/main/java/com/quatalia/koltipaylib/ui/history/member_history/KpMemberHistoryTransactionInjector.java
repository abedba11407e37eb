package com.quatalia.koltipaylib.ui.history.member_history;

import transactionhistory.TransactionHistoryPresenter;

public final class KpMemberHistoryTransactionInjector {
  /**
   * Assigns the presenter field directly; it must run before onCreate attaches the presenter.
   */
  public static void injectPresenter(KpMemberHistoryTransactionActivity activity, TransactionHistoryPresenter presenter) {
    activity.presenter = presenter;
  }
}
