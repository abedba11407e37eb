/*
 * Supplies ExpensePresenter instances for javax.inject: each get() draws a fresh ApiRepository
 * from the wrapped provider and passes it to create, which calls the package-private constructor.
 */
package app.ui.expense;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class ExpensePresenterFactory implements Provider<ExpensePresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public ExpensePresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ExpensePresenter get() {
        return create(repositoryProvider.get());
    }

    public static ExpensePresenter create(ApiRepository repository) {
        return new ExpensePresenter(repository);
    }
}
