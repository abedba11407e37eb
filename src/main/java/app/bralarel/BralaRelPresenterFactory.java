package app.bralarel;

import app.data.ApiRepository;

/**
 * Creates the news presenter around the given repository.
 */
public final class BralaRelPresenterFactory implements javax.inject.Provider {

    public static BralaRelPresenter create(ApiRepository repository) {
        return new BralaRelPresenter(repository);
    }
}
