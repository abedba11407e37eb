/*
 * Provider that builds a new ProfilePresenter on each get, using a repository taken from the
 * wrapped provider and reaching the package-private constructor from the same package.
 */
package app.user;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class ProfilePresenter_Factory implements Provider<ProfilePresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public ProfilePresenter_Factory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProfilePresenter get() {
        return newInstance(repositoryProvider.get());
    }

    public static ProfilePresenter newInstance(ApiRepository dataManager) {
        return new ProfilePresenter(dataManager);
    }
}
