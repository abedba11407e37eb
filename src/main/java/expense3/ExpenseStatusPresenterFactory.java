/*
 * Builds an ExpenseStatusPresenter, whose constructor is package-private, from an ApiRepository.
 */
package expense3;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

/**
 * Factory for creating a configured {@link ExpenseStatusPresenter}
 */
public final class ExpenseStatusPresenterFactory implements PresenterFactory {

    /**
     * Returns a new presenter on each call.
     */
    public static ExpenseStatusPresenter createExpenseStatusPresenter(ApiRepository apiRepository) {
        return new ExpenseStatusPresenter(apiRepository);
    }
}
