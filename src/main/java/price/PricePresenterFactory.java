/*
 * Supplies PricePresenter instances to the injector. get takes a repository from the injected
 * provider and passes it to create, which calls the package-private constructor, so each get
 * returns a new presenter.
 */
package price;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class PricePresenterFactory implements Provider<PricePresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public PricePresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PricePresenter get() {
        return create(repositoryProvider.get());
    }

    public static PricePresenter create(final ApiRepository repository) {
        return new PricePresenter(repository);
    }

}
