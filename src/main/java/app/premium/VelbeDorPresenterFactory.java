package app.premium;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Factory for the presenter above.
 */
public final class VelbeDorPresenterFactory implements a_2 {

    /**
     * Returns a new presenter on every call.
     */
    public static VelbeDorPresenter create(ApiRepository repository) {
        return new VelbeDorPresenter(repository);
    }
}
