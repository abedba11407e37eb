package app.loan.agreement;

import app.data.ApiRepository;

/**
 * Creates presenter instances.
 */

public final class ContractAgreementPresenterFactory implements javax.inject.Provider {

    /**
     * Builds a new presenter on each call and keeps no instance.
     */
    public static ContractAgreementPresenter create(ApiRepository loanRepository) {
        return new ContractAgreementPresenter(loanRepository);
    }
}
