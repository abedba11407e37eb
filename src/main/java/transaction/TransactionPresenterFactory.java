package transaction;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class TransactionPresenterFactory implements Provider {

    /**
     * The constructor is package-private, so presenters are created here.
     */
    public static TransactionPresenter create(final ApiRepository repository) {
        return new TransactionPresenter(repository);
    }

}
