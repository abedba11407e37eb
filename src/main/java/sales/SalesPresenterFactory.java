/*
 * Builds a new SalesPresenter on each get from the ApiRepository supplied by another factory;
 * create lets callers pass a repository directly.
 */
package sales;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class SalesPresenterFactory implements PresenterFactory<SalesPresenter> {

    private final PresenterFactory<ApiRepository> repositoryProvider;

    public SalesPresenterFactory(PresenterFactory<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SalesPresenter get() {
        // Each call asks the provider for a repository and builds a separate presenter.
        return create(repositoryProvider.get());
    }

    public static SalesPresenter create(ApiRepository api) {
        return new SalesPresenter(api);
    }
}
