/*
 * Callbacks through which WeatherAdvisorPresenter shows grouped forecasts, then each forecast's
 * advisories as they arrive, or an error message.
 */
package app.weather2;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.forecast.ForecastDate;
import com.quatalia.farmerapps.data.model.forecast.ForecastNew;

import java.util.List;

/**
 * The Interface WeatherAdvisor View.
 */
public interface WeatherAdvisorView extends BaseView {


    void showForecast(List<ForecastDate> forecasts);

    void showWeatherAdvisor(final ForecastNew fc);

    void showError(String message);


}
