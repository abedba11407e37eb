/*
 * Builds a DalleMexPresenter from an ApiRepository through a static method, because its
 * constructor is package-private.
 */
package dallemex;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class DalleMexPresenterFactory implements PresenterFactory<DalleMexPresenter> {
    public static DalleMexPresenter createPresenter(ApiRepository repository) {
        return new DalleMexPresenter(repository);
    }
}
