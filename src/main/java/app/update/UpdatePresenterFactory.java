/*
 * Creates UpdatePresenters for callers outside the package, where the constructor is not visible.
 */
package app.update;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class UpdatePresenterFactory implements PresenterFactory<UpdatePresenter> {

    public UpdatePresenterFactory() {
    }

    public static UpdatePresenter create(ApiRepository repository) {
        return new UpdatePresenter(repository);
    }
}
