package app.profile4;

import dw.a_2;

import app.data.ApiRepository;

/**
 * Builds profile presenters from a repository provider.
 */
public final class ProfilePresenterFactory implements a_2 {
    private final a_2<ApiRepository> repositoryProvider;

    /**
     * The provider is kept and read again on every get().
     */
    public ProfilePresenterFactory(a_2<ApiRepository> loginRepositoryProvider) {
        this.repositoryProvider = loginRepositoryProvider;
    }

    public static ProfilePresenterFactory create(a_2<ApiRepository> loginRepositoryProvider) {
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
