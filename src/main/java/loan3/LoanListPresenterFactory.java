package loan3;

import app.data.ApiRepository;

import dw.a_2;

public final class LoanListPresenterFactory implements a_2<LoanListPresenter> {

    /**
     * The constructor is package-private. This builds a new presenter on every call.
     */
    public static LoanListPresenter create(ApiRepository repository) {
        return new LoanListPresenter(repository);
    }
}
