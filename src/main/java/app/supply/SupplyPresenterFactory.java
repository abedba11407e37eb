/*
 * Builds SupplyPresenters, taking a repository from the provider on each get, so every call yields
 * a new presenter.
 */
package app.supply;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class SupplyPresenterFactory implements PresenterFactory<SupplyPresenter> {
    private final PresenterFactory<ApiRepository> provider;

    public SupplyPresenterFactory(PresenterFactory<ApiRepository> provider) {
        this.provider = provider;
    }

    @Override
    public SupplyPresenter get() {
        return createPresenter(provider.get());
    }

    public static SupplyPresenterFactory create(PresenterFactory<ApiRepository> provider) {
        return new SupplyPresenterFactory(provider);
    }

    /**
     * Static path that get uses; it can also be called directly with an existing repository to
     * build a presenter without a provider.
     */
    public static SupplyPresenter createPresenter(ApiRepository apiRepository) {
        return new SupplyPresenter(apiRepository);
    }
}
