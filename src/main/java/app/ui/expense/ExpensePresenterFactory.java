package app.ui.expense;

import app.data.ApiRepository;

import javax.inject.Provider;

/**
 * Its only method is the static create; the constructor it calls is package-private.
 */
public final class ExpensePresenterFactory implements Provider<ExpensePresenter> {

    public static ExpensePresenter create(ApiRepository repository) {
        return new ExpensePresenter(repository);
    }
}
