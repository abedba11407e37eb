/*
 * Provides SubmitPresenter instances: get builds a new presenter from a freshly provided
 * ApiRepository on every call, create wraps a repository provider in a new factory, and
 * createPresenter builds a presenter directly. The class implements the raw Provider type, so get
 * can declare SubmitPresenter as its return type.
 */
package app.loan.submit;

import app.data.ApiRepository;

/**
 * Creates presenter instances.
 */

public final class SubmitPresenterFactory implements javax.inject.Provider {

    private final javax.inject.Provider<ApiRepository> loanRepository;

    public SubmitPresenterFactory(javax.inject.Provider<ApiRepository> loanRepository) {
        this.loanRepository = loanRepository;
    }

    @Override
    public SubmitPresenter get() {
        return createPresenter(loanRepository.get());
    }

    public static SubmitPresenterFactory create(javax.inject.Provider<ApiRepository> loanRepositoryProvider) {
        return new SubmitPresenterFactory(loanRepositoryProvider);
    }

    public static SubmitPresenter createPresenter(ApiRepository loanRepository) {
        return new SubmitPresenter(loanRepository);
    }
}
