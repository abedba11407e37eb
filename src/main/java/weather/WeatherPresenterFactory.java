/*
 * Provider of WeatherPresenter instances. get() takes a repository from the injected provider each
 * time and passes it to create, so every call returns a new presenter.
 */
package weather;

import app.data.ApiRepository;

import javax.inject.Provider;

public final class WeatherPresenterFactory implements Provider<WeatherPresenter> {
    private final Provider<ApiRepository> repositoryProvider;

    public WeatherPresenterFactory(Provider<ApiRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WeatherPresenter get() {
        return WeatherPresenterFactory.create(repositoryProvider.get());
    }

    public static WeatherPresenter create(ApiRepository repository) {
        return new WeatherPresenter(repository);
    }
}
