/*
 * Builds GarsaNiaPresenter for injection: get takes a fresh ApiRepository from the held provider
 * on each call and hands it to the static create.
 */
package kiosk2;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class GarsaNiaPresenterFactory implements Provider<GarsaNiaPresenter> {

    private final Provider<ApiRepository> repositoryProvider;

    public GarsaNiaPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GarsaNiaPresenter get() {
        return create(repositoryProvider.get());
    }

    public static GarsaNiaPresenter create(ApiRepository repository) {
        return new GarsaNiaPresenter(repository);
    }
}
