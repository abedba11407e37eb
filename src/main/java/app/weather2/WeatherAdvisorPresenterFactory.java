/*
 * Builds WeatherAdvisorPresenter instances from an ApiRepository, giving code outside the package
 * access to its package-private constructor.
 */
package app.weather2;

import ui.dialog.PresenterFactory;

import app.data.ApiRepository;

/**
 * Factory for creating new {@link WeatherAdvisorPresenter} instances.
 */
public final class WeatherAdvisorPresenterFactory implements PresenterFactory {

    public static WeatherAdvisorPresenter create(ApiRepository repository){
        return new WeatherAdvisorPresenter(repository);
    }
}
