/*
 * Builds a CertificatePresenter around the given repository, reaching its package-private
 * constructor through a static method.
 */
package certificate2;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class CertificatePresenterFactory implements PresenterFactory {
    public static CertificatePresenter create(ApiRepository repository) {
        return new CertificatePresenter(repository);
    }
}
