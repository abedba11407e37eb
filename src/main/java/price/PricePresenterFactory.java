package price;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class PricePresenterFactory implements Provider {

    /**
     * The constructor is package-private, so code outside this package creates presenters through
     * this method.
     */
    public static PricePresenter create(final ApiRepository repository) {
        return new PricePresenter(repository);
    }

}
