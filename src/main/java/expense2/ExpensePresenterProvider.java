/*
 * Static factory that exposes ExpensePresenter's package-private constructor by wrapping the given
 * ApiRepository in a new presenter.
 */
package expense2;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class ExpensePresenterProvider implements PresenterFactory {

    public static ExpensePresenter newInstance(ApiRepository repository) {
        return new ExpensePresenter(repository);
    }
}
