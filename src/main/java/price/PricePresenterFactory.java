package price;

import dw.a_2;

import app.data.ApiRepository;

public final class PricePresenterFactory implements a_2 {

    /**
     * The constructor is package-private, so code outside this package creates presenters through
     * this method.
     */
    public static PricePresenter create(final ApiRepository repository) {
        return new PricePresenter(repository);
    }

}
