/*
 * Exposes the package-private JallaVioPresenter constructor through a static create method for
 * callers outside the package.
 */
package app.jallavio;

import app.data.ApiRepository;
import ui.dialog.PresenterFactory;

public final class JallaVioPresenterFactory implements PresenterFactory {
    public static JallaVioPresenter create(final ApiRepository apiService) {
        return new JallaVioPresenter(apiService);
    }
}
