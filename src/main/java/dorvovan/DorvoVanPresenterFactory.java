/*
 * Static factory that lets code outside this package get a DorvoVanPresenter, whose constructor is
 * package-private.
 */
package dorvovan;

import app.data.ApiRepository;

public final class DorvoVanPresenterFactory {
    public static DorvoVanPresenter create(ApiRepository dataManager) {
        return new DorvoVanPresenter(dataManager);
    }
}
