/*
 * Builds a PriceInfoPresenter from a repository, giving other packages access to its
 * package-private constructor.
 */
package app.price.info;

import ui.dialog.PresenterFactory;
import app.data.ApiRepository;

public final class PriceInfoPresenterFactory implements PresenterFactory {

    public static PriceInfoPresenter create(ApiRepository apiService) {
        return new PriceInfoPresenter(apiService);
    }
}
