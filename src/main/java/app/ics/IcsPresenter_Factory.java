/*
 * Provider for IcsPresenter: get() takes an ApiRepository from the wrapped provider on every call
 * and returns a new presenter, and newInstance does the same for a repository passed directly.
 */
package app.ics;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class IcsPresenter_Factory implements PresenterFactory {
    private final PresenterFactory<ApiRepository> repositoryProvider;

    public IcsPresenter_Factory(PresenterFactory<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static IcsPresenter_Factory create(PresenterFactory<ApiRepository> repositoryProvider) {
        return new IcsPresenter_Factory(repositoryProvider);
    }

    public static IcsPresenter newInstance(ApiRepository repository) {
        return new IcsPresenter(repository);
    }

    @Override
    public IcsPresenter get() {
        return newInstance(repositoryProvider.get());
    }
}
