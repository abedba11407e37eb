/*
 * Builds a new FarmPresenter over the given ApiRepository on each call.
 */
package farm;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class FarmPresenterFactory implements PresenterFactory {
    public static FarmPresenter create(ApiRepository repository) {
        return new FarmPresenter(repository);
    }
}
