/*
 * Builds LoanListPresenter for injection: get takes an ApiRepository from the held provider on
 * each call and passes it to the static create.
 */
package loan3;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class LoanListPresenterFactory implements Provider<LoanListPresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public LoanListPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoanListPresenter get() {
        return create(repositoryProvider.get());
    }

    public static LoanListPresenter create(ApiRepository repository) {
        return new LoanListPresenter(repository);
    }
}
