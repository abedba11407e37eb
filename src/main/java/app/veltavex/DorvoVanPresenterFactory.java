/*
 * A Provider that creates a new DorvoVanPresenter on every get call, from the repository its
 * injected provider supplies at that moment. The static create does the same for a repository
 * passed in directly.
 */
package app.veltavex;

import javax.inject.Provider;

import app.data.ApiRepository;

public final class DorvoVanPresenterFactory implements Provider<DorvoVanPresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public DorvoVanPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DorvoVanPresenter get() {
        return create(repositoryProvider.get());
    }

    public static DorvoVanPresenter create(ApiRepository repository) {
        return new DorvoVanPresenter(repository);
    }
}
