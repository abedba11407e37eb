/*
 * Declares how TransactionHistoryPresenter reports the transaction list, a server message when the
 * status is false, and request errors with a numeric code.
 */
package transactionhistory;

import com.quatalia.koltipaylib.model.TransactionHistoryModel;

import ui.dialog.MvpView;

import java.util.List;

public interface TransactionHistoryView extends MvpView {
    void showError(String message, int code);
    void showTransactions(List<TransactionHistoryModel.Data.Transaction> data);
    void showMessage(String message);
}
