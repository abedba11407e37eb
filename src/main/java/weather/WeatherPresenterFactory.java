package weather;

import app.data.ApiRepository;

import dw.a_2;

/**
 * Builds a new WeatherPresenter on every get(), using the repository current at that call.
 */
public final class WeatherPresenterFactory implements a_2<WeatherPresenter> {
    private final a_2<ApiRepository> repositoryProvider;

    public WeatherPresenterFactory(a_2<ApiRepository> repositoryProvider) {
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
