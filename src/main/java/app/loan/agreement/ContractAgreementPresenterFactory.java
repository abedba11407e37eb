/*
 * Supplies ContractAgreementPresenter instances for injection: each get call asks the repository
 * provider for an ApiRepository and builds a new presenter from it, while the static create builds
 * one directly from a given repository.
 */
package app.loan.agreement;

import app.data.ApiRepository;

/**
 * Creates presenter instances.
 */

public final class ContractAgreementPresenterFactory implements javax.inject.Provider<ContractAgreementPresenter> {

    private final javax.inject.Provider<ApiRepository> repositoryProvider;

    public ContractAgreementPresenterFactory(javax.inject.Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ContractAgreementPresenter get() {
        return create(repositoryProvider.get());
    }

    public static ContractAgreementPresenter create(ApiRepository loanRepository) {
        return new ContractAgreementPresenter(loanRepository);
    }
}
