/*
 * Builds PartnerPresenter instances. get takes an ApiRepository from the wrapped factory on every
 * call and returns a new presenter around it. create and newInstance are static shortcuts for the
 * provider and the presenter.
 */
package partner;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

public final class PartnerPresenterProvider implements PresenterFactory {
    private final PresenterFactory<ApiRepository> presenterProvider;

    public PartnerPresenterProvider(PresenterFactory<ApiRepository> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static PartnerPresenterProvider create(PresenterFactory<ApiRepository> repository) {
        return new PartnerPresenterProvider(repository);
    }

    public static PartnerPresenter newInstance(ApiRepository repository) {
        return new PartnerPresenter(repository);
    }

    @Override
    public PartnerPresenter get() {
        return newInstance(this.presenterProvider.get());
    }
}
