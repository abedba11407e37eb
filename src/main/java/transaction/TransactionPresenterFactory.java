package transaction;

import app.data.ApiRepository;

import dw.a_2;

public final class TransactionPresenterFactory implements a_2 {

    /**
     * The constructor is package-private, so presenters are created here.
     */
    public static TransactionPresenter create(final ApiRepository repository) {
        return new TransactionPresenter(repository);
    }

}
