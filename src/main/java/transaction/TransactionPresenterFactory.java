/*
 * Supplies TransactionPresenter instances to the injector. get takes an ApiRepository from the
 * injected provider and passes it to create, which calls the package-private constructor, so each
 * get returns a new presenter.
 */
package transaction;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class TransactionPresenterFactory implements Provider<TransactionPresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public TransactionPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public TransactionPresenter get() {
        return create(repositoryProvider.get());
    }

    public static TransactionPresenter create(final ApiRepository repository) {
        return new TransactionPresenter(repository);
    }

}
