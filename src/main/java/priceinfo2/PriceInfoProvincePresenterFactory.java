/*
 * Exposes the package-private PriceInfoProvincePresenter constructor through a public static
 * create method that takes the repository.
 */
package priceinfo2;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class PriceInfoProvincePresenterFactory implements PresenterFactory {

    public static PriceInfoProvincePresenter create(ApiRepository repository) {
        return new PriceInfoProvincePresenter(repository);
    }

}
