/*
 * Injection provider that builds a VelbeDorPresenter from the ApiRepository supplied by the
 * repository provider; each get call creates a new presenter.
 */
package app.premium;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class VelbeDorPresenterFactory implements Provider<VelbeDorPresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public VelbeDorPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public VelbeDorPresenter get() {
        return create(repositoryProvider.get());
    }

    /**
     * Can call the package-private constructor because it sits in the same package as the
     * presenter.
     */
    public static VelbeDorPresenter create(ApiRepository repository) {
        return new VelbeDorPresenter(repository);
    }
}
