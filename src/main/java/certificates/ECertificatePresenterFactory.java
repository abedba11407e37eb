/*
 * Builds an ECertificatePresenter on the given ApiRepository through a static method, keeping no
 * state of its own.
 */
package certificates;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class ECertificatePresenterFactory implements PresenterFactory {
    public static ECertificatePresenter create(ApiRepository repository) {
        return new ECertificatePresenter(repository);
    }
}
