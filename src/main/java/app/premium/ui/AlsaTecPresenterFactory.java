/*
 * Static factory exposing the package-private AlsaTecPresenter constructor to callers outside the
 * package.
 */
package app.premium.ui;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class AlsaTecPresenterFactory implements PresenterFactory {

    public static AlsaTecPresenter create(ApiRepository repository) {
        return new AlsaTecPresenter(repository);

    }
}
