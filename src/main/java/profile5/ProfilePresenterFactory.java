/*
 * Supplies ProfilePresenter instances: get builds a fresh presenter on every call, around whatever
 * ApiRepository the wrapped provider returns at that moment. create wraps a provider, and
 * newInstance builds a presenter directly from a repository.
 */
package profile5;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class ProfilePresenterFactory implements PresenterFactory<ProfilePresenter> {
    private final PresenterFactory<ApiRepository> provider;

    public ProfilePresenterFactory(PresenterFactory<ApiRepository> provider) {
        this.provider = provider;
    }

    @Override
    public ProfilePresenter get() {
        // No caching: two get calls give two presenters.
        return ProfilePresenterFactory.newInstance(provider.get());
    }

    public static ProfilePresenterFactory create(PresenterFactory<ApiRepository> provider) {
        return new ProfilePresenterFactory(provider);
    }

    public static ProfilePresenter newInstance(ApiRepository dataManager) {
        return new ProfilePresenter(dataManager);
    }
}
