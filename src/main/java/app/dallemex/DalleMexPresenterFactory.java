/*
 * Static entry point that builds a DalleMexPresenter, whose constructor is package-private, from
 * an ApiRepository.
 */
package app.dallemex;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class DalleMexPresenterFactory implements PresenterFactory {
    public static DalleMexPresenter create(ApiRepository repository) {
        return new DalleMexPresenter(repository);
    }
}
