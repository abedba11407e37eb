package sales;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class SalesPresenterFactory implements PresenterFactory {
    /**
     * Builds a new SalesPresenter on each call, reaching its package-private constructor.
     */
    public static SalesPresenter create(ApiRepository api) {
        return new SalesPresenter(api);
    }
}
