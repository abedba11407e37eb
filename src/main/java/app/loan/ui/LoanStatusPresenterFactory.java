/*
 * Supplies LoanStatusPresenter instances: get takes a repository from the injected provider at
 * call time and builds a new presenter on every call. newInstance lets other code build one from a
 * given repository, since the constructor is package-private.
 */
package app.loan.ui;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class LoanStatusPresenterFactory implements Provider<LoanStatusPresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public LoanStatusPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public LoanStatusPresenter get() {
        return newInstance(repositoryProvider.get());
    }

    public static LoanStatusPresenter newInstance(ApiRepository apiRepository) {
        return new LoanStatusPresenter(apiRepository);
    }
}
