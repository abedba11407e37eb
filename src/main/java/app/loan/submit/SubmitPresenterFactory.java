package app.loan.submit;

import app.data.ApiRepository;

/**
 * Creates presenter instances.
 */

public final class SubmitPresenterFactory implements dw.a_2 {

    private final dw.a_2<ApiRepository> loanRepository;

    public SubmitPresenterFactory(dw.a_2<ApiRepository> loanRepository) {
        this.loanRepository = loanRepository;
    }

    /**
     * Reads the repository from the provider on every call and returns a new presenter each time.
     */
    @Override
    public SubmitPresenter get() {
        return createPresenter(loanRepository.get());
    }

    /**
     * Only stores the provider. No repository is fetched until get() is called.
     */
    public static SubmitPresenterFactory create(dw.a_2<ApiRepository> loanRepositoryProvider) {
        return new SubmitPresenterFactory(loanRepositoryProvider);
    }

    public static SubmitPresenter createPresenter(ApiRepository loanRepository) {
        return new SubmitPresenter(loanRepository);
    }
}
