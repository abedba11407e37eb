/*
 * Builds PremiumPresenter instances. get takes an ApiRepository from the wrapped factory on every
 * call and returns a new presenter around it. create and newInstance are static shortcuts for the
 * provider and the presenter.
 */
package mivotia;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class PremiumPresenterProvider implements PresenterFactory {
    private final PresenterFactory<ApiRepository> presenterProvider;

    public PremiumPresenterProvider(PresenterFactory<ApiRepository> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static PremiumPresenterProvider create(PresenterFactory<ApiRepository> repository) {
        return new PremiumPresenterProvider(repository);
    }

    public static PremiumPresenter newInstance(ApiRepository repository) {
        return new PremiumPresenter(repository);
    }

    @Override
    public PremiumPresenter get() {
        return newInstance(this.presenterProvider.get());
    }
}
