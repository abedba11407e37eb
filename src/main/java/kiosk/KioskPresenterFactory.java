package kiosk;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Each get() creates a new presenter and asks repositoryProvider for the repository again on every
 * call.
 */
public final class KioskPresenterFactory implements a_2 {
    private final a_2<ApiRepository> repositoryProvider;

    public KioskPresenterFactory(a_2<ApiRepository> repository) {
        this.repositoryProvider = repository;
    }

    @Override
    public KioskPresenter get() {
        return newInstance(repositoryProvider.get());
    }

    public static KioskPresenterFactory create(a_2<ApiRepository> repository) {
        return new KioskPresenterFactory(repository);
    }

    public static KioskPresenter newInstance(ApiRepository repository) {
        return new KioskPresenter(repository);
    }
}
