/*
 * Injection provider for PagePresenter. The static create wraps a repository provider in a new
 * factory, newPresenter builds a presenter from a repository directly, and get combines the two by
 * fetching a repository on each call.
 */
package page;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class PagePresenterFactory implements Provider<PagePresenter> {
    private final Provider<ApiRepository> repositoryProvider;

    public PagePresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static PagePresenterFactory create(Provider<ApiRepository> repositoryProvider) {
        return new PagePresenterFactory(repositoryProvider);
    }

    public static PagePresenter newPresenter(ApiRepository repository) {
        return new PagePresenter(repository);
    }

    @Override
    public PagePresenter get() {
        return newPresenter(repositoryProvider.get());
    }
}
