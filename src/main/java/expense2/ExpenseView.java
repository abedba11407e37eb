/*
 * Display callbacks that ExpensePresenter drives: the transaction list, a server or default error
 * message, and the total as the server's string.
 */
package expense2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;

import java.util.List;

public interface ExpenseView
        extends BaseView {

    void showExpenses(
            List<TransactionNewExpenseResponse> transactionExpenseList);

    void showError(String errorMessage);

    void showTotal(String totalAmount);
}
