package loan3;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class LoanListPresenterFactory implements Provider<LoanListPresenter> {

    /**
     * The constructor is package-private. This builds a new presenter on every call.
     */
    public static LoanListPresenter create(ApiRepository repository) {
        return new LoanListPresenter(repository);
    }
}
