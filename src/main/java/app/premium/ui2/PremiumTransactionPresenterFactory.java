/*
 * Supplies PremiumTransactionPresenter instances: get takes a repository from the injected
 * provider on each call and builds a new presenter, while newInstance builds one from a given
 * repository, since the constructor is package-private.
 */
package app.premium.ui2;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class PremiumTransactionPresenterFactory implements Provider<PremiumTransactionPresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public PremiumTransactionPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public PremiumTransactionPresenter get() {
        return newInstance(repositoryProvider.get());
    }

    public static PremiumTransactionPresenter newInstance(ApiRepository apiRepository) {
        return new PremiumTransactionPresenter(apiRepository);
    }
}
