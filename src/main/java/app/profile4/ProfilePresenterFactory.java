/*
 * Injection provider that creates a new ProfilePresenter on each get call from the repository
 * provider's instance. create wraps a repository provider, and newInstance builds a presenter
 * directly.
 */
package app.profile4;

import javax.inject.Provider;

import app.data.ApiRepository;

/**
 * It implements the raw Provider type, so get returning ProfilePresenter is a covariant override
 * of Object.
 */
public final class ProfilePresenterFactory implements Provider {
    private final Provider<ApiRepository> repositoryProvider;

    public ProfilePresenterFactory(Provider<ApiRepository> loginRepositoryProvider) {
        this.repositoryProvider = loginRepositoryProvider;
    }

    public static ProfilePresenterFactory create(Provider<ApiRepository> loginRepositoryProvider) {
        return new ProfilePresenterFactory(loginRepositoryProvider);
    }

    public static ProfilePresenter newInstance(ApiRepository repository) {
        return new ProfilePresenter(repository);
    }

    @Override
    public ProfilePresenter get() {
        return newInstance(repositoryProvider.get());
    }
}
