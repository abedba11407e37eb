package app.premium;

import app.data.ApiRepository;

import javax.inject.Provider;

/**
 * Factory for the presenter above.
 */
public final class VelbeDorPresenterFactory implements Provider {

    /**
     * Returns a new presenter on every call.
     */
    public static VelbeDorPresenter create(ApiRepository repository) {
        return new VelbeDorPresenter(repository);
    }
}
