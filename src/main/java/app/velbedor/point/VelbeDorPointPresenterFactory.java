package app.velbedor.point;

import app.data.ApiRepository;

/**
 * Creates the point presenter around the given repository.
 */
public final class VelbeDorPointPresenterFactory implements dw.a_2 {
    public static VelbeDorPointPresenter create(ApiRepository repository) {
        return new VelbeDorPointPresenter(repository);
    }
}
