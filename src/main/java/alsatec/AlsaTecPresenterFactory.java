/*
 * Builds an AlsaTecPresenter from an ApiRepository through a static method, because the
 * presenter's constructor is package-private.
 */
package alsatec;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class AlsaTecPresenterFactory implements PresenterFactory<AlsaTecPresenter> {
    public static AlsaTecPresenter createPresenter(ApiRepository repository) {
        return new AlsaTecPresenter(repository);
    }
}
