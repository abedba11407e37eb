package app.velbedor.point;

import app.data.ApiRepository;

/**
 * Creates the point presenter around the given repository.
 */
public final class VelbeDorPointPresenterFactory implements javax.inject.Provider {
    public static VelbeDorPointPresenter create(ApiRepository repository) {
        return new VelbeDorPointPresenter(repository);
    }
}
