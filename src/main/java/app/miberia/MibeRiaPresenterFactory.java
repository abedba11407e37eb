/*
 * Static entry point that builds a MibeRiaPresenter, whose constructor is package-private, from an
 * ApiRepository.
 */
package app.miberia;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class MibeRiaPresenterFactory implements PresenterFactory {
    public static MibeRiaPresenter create(ApiRepository repository) {
        return new MibeRiaPresenter(repository);
    }
}
