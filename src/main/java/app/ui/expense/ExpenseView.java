/*
 * Callbacks that ExpensePresenter invokes on the main thread, carrying expense JSON, NewExpense
 * items or error text.
 */
package app.ui.expense;

import mvp.BaseView;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.expense.NewExpense;

public interface ExpenseView extends BaseView {

    void showExpenses(JsonObject expenses);
    void showNewExpense(NewExpense expense);
    void showError(String message);
}
