/*
 * Declares the three outcomes the expense list presenter reports: expenses, an empty result, or an
 * error text.
 */
package expense;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.Expense;

import java.util.List;

public interface ExpenseListView extends BaseView {
    void showExpenses(List<Expense> expenses);

    void showEmptyState();

    void showError(String errorMessage);
}
