/*
 * Supplies RequestResultPresenter instances. An instance wraps a provider of ApiRepository and
 * builds a new presenter on each get(). The static createPresenter builds one straight from a
 * repository.
 */
package requestresult;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class RequestResultPresenterFactory implements PresenterFactory<RequestResultPresenter> {

    /**
     * Asked for a repository on every get(), so each presenter gets whatever the provider returns
     * at that moment.
     */
    private final PresenterFactory<ApiRepository> repositoryProvider;

    public RequestResultPresenterFactory(PresenterFactory<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RequestResultPresenter get() {
        // Each call builds a separate presenter; instances are not cached.
        return createPresenter(repositoryProvider.get());
    }

    public static RequestResultPresenterFactory create(PresenterFactory<ApiRepository> repositoryProvider) {
        return new RequestResultPresenterFactory(repositoryProvider);
    }

    public static RequestResultPresenter createPresenter(ApiRepository apiRepository) {
        return new RequestResultPresenter(apiRepository);
    }
}
