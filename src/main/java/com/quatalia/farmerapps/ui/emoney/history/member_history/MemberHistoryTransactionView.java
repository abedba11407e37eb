/*
 * Receives the result of a member history page request: the transactions on success, or one
 * message for any kind of failure.
 */
package com.quatalia.farmerapps.ui.emoney.history.member_history;

import com.quatalia.farmerapps.data.model.emoney.TransactionHistoryModel;
import java.util.List;

/**
 * Callbacks of the e-money presenter to MemberHistoryTransactionActivity.
 */
public interface MemberHistoryTransactionView {
    void showTransactions(List<TransactionHistoryModel.Data.Transaction> transactionList);

    void showError(String errorMessage);
}
