/*
 * Receives the result of a merchant history page request: the transaction list on success, or one
 * message for any failure.
 */
package com.quatalia.farmerapps.ui.emoney.history.merchant_history;

import com.quatalia.farmerapps.data.model.emoney.TransactionHistoryModel;
import java.util.List;

/**
 * Callbacks of the e-money presenter to MerchantHistoryTransactionActivity.
 */
public interface MerchantHistoryTransactionView {
    void showTransactions(List<TransactionHistoryModel.Data.Transaction> transactions);

    void showError(String message);
}
