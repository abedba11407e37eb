package page;

import app.data.ApiRepository;

import dw.a_2;

public final class PagePresenterFactory implements a_2<PagePresenter> {
    private final a_2<ApiRepository> repositoryProvider;

    public PagePresenterFactory(a_2<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PagePresenterFactory create(a_2<ApiRepository> repositoryProvider) {
        return new PagePresenterFactory(repositoryProvider);
    }

    /**
     * Static path for callers that already hold a repository.
     */
    public static PagePresenter newPresenter(ApiRepository repository) {
        return new PagePresenter(repository);
    }

    /**
     * Each call asks the provider for a repository and returns a new presenter, so no two callers
     * share one.
     */
    @Override
    public PagePresenter get() {
        return newPresenter(repositoryProvider.get());
    }
}
