/*
 * Provider that builds a new KioskPresenter on each get call, using the ApiRepository the wrapped
 * provider returns at that moment; create and newInstance are static shortcuts.
 */
package kiosk;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class KioskPresenterFactory implements Provider {
    private final Provider<ApiRepository> repositoryProvider;

    public KioskPresenterFactory(Provider<ApiRepository> repository) {
        this.repositoryProvider = repository;
    }

    @Override
    public KioskPresenter get() {
        return newInstance(repositoryProvider.get());
    }

    public static KioskPresenterFactory create(Provider<ApiRepository> repository) {
        return new KioskPresenterFactory(repository);
    }

    public static KioskPresenter newInstance(ApiRepository repository) {
        return new KioskPresenter(repository);
    }
}
