/*
 * Callbacks the expense presenter invokes on the main thread; most results arrive as raw
 * JsonObject, the report as NewExpense, the profile as ProfileLabelValue, and failures as strings.
 */
package app.expense;

import mvp.BaseView;

import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.expense.NewExpense;

public interface ExpenseView extends BaseView {
    void showExpenseDetail(JsonObject detail);
    void showExpenseCategories(JsonObject categories);

    void showExpenseReport(NewExpense expense);
    void showProfileLabel(ProfileLabelValue value);

    void onExpenseAdded(JsonObject value);
    void showProfileError(String error);

    void showError(String e);

    void onExpenseDeleted(JsonObject result);

    void onExpenseUpdated(JsonObject result);

}
