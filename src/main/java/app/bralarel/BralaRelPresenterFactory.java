/*
 * Builds a new BralaRelPresenter on every get(), taking the repository from the injected provider
 * each time. The static create builds one directly from a repository.
 */
package app.bralarel;

import app.data.ApiRepository;

public final class BralaRelPresenterFactory implements javax.inject.Provider<BralaRelPresenter> {

    private final javax.inject.Provider<ApiRepository> repositoryProvider;

    public BralaRelPresenterFactory(javax.inject.Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BralaRelPresenter get() {
        return create(repositoryProvider.get());
    }

    public static BralaRelPresenter create(ApiRepository repository) {
        return new BralaRelPresenter(repository);
    }
}
