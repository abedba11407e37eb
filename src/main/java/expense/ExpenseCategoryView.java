/*
 * Declares the three outcomes the category presenter reports: a list of categories, an empty
 * result, or an error text.
 */
package expense;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.ExpenseCategory;

import java.util.List;

public interface ExpenseCategoryView extends BaseView {
    void showCategories(List<ExpenseCategory> categories);

    void showEmptyState();

    void showError(String errorMessage);
}
