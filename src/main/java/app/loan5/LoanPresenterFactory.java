/*
 * Builds a LoanPresenter for callers outside the package, since its constructor is
 * package-private.
 */
package app.loan5;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class LoanPresenterFactory implements PresenterFactory {
    public static LoanPresenter create(final ApiRepository apiService) {
        return new LoanPresenter(apiService);
    }
}
