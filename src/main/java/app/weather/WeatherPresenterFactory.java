/*
 * Builds WeatherPresenter instances: get asks the held provider for an ApiRepository and passes it
 * to newInstance, and create and newInstance are static shortcuts. Each get call makes a new
 * presenter.
 */
package app.weather;

import app.data.ApiRepository;

import ui.dialog.PresenterFactory;

public final class WeatherPresenterFactory implements PresenterFactory {
    private final PresenterFactory<ApiRepository> presenterProvider;

    public WeatherPresenterFactory(PresenterFactory<ApiRepository> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public WeatherPresenter get() {
        return newInstance(presenterProvider.get());
    }

    public static WeatherPresenterFactory create(PresenterFactory<ApiRepository> apiRepositoryPresenterFactory) {
        return new WeatherPresenterFactory(apiRepositoryPresenterFactory);
    }

    public static WeatherPresenter newInstance(ApiRepository apiRepository) {
        return new WeatherPresenter(apiRepository);
    }
}
