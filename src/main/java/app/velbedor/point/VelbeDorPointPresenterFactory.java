/*
 * Builds a new VelbeDorPointPresenter on every get(), taking the repository from the injected
 * provider each time. The static create builds one directly from a repository.
 */
package app.velbedor.point;

import app.data.ApiRepository;

public final class VelbeDorPointPresenterFactory implements javax.inject.Provider<VelbeDorPointPresenter> {

    private final javax.inject.Provider<ApiRepository> repositoryProvider;

    public VelbeDorPointPresenterFactory(javax.inject.Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VelbeDorPointPresenter get() {
        return create(repositoryProvider.get());
    }

    public static VelbeDorPointPresenter create(ApiRepository repository) {
        return new VelbeDorPointPresenter(repository);
    }
}
