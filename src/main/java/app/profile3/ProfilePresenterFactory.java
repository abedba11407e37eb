/*
 * A Provider that builds a new ProfilePresenter on every get call, using the ApiRepository its
 * injected provider supplies at that moment. The static create builds one from a repository passed
 * in directly.
 */
package app.profile3;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class ProfilePresenterFactory implements Provider<ProfilePresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public ProfilePresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ProfilePresenter get() {
        return create(repositoryProvider.get());
    }

    public static ProfilePresenter create(ApiRepository repository) {
        return new ProfilePresenter(repository);
    }
}
