/*
 * Screen callbacks for transaction history: a transaction list on success, a server message when
 * status is false, or an error.
 */
package app.transactions;

import com.quatalia.koltipaylib.model.TransactionHistoryModel;

import ui.dialog.MvpView;

import java.util.List;

public interface TransactionHistoryView extends MvpView {

    void showTransactions(List<TransactionHistoryModel.Data.Transaction> transactions);

    void showMessage(String message);

    void showError(String message, int code);
}
