/*
 * Exposes the package-private PriceInfoPresenter constructor through a public static create method
 * that takes the repository.
 */
package priceinfo2;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class PriceInfoPresenterFactory implements PresenterFactory {

    public static PriceInfoPresenter create(ApiRepository repository) {
        return new PriceInfoPresenter(repository);
    }

}
