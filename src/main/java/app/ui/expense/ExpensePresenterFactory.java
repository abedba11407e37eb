package app.ui.expense;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Its only method is the static create; the constructor it calls is package-private.
 */
public final class ExpensePresenterFactory implements a_2<ExpensePresenter> {

    public static ExpensePresenter create(ApiRepository repository) {
        return new ExpensePresenter(repository);
    }
}
