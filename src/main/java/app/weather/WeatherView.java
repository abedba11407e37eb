/*
 * View contract for the weather screen, covering forecasts, advisor items, an empty state and an
 * error message, plus a combined call that carries the forecasts, the accumulated advisor items
 * and a map from each forecast to its advisor model.
 */
package app.weather;

import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;
import com.quatalia.farmerapps.data.model.weather.Forecast;

import mvp.BaseView;

import java.util.List;
import java.util.Map;

public interface WeatherView extends BaseView {
    void showError(String message);
    void showEmpty();
    void showForecasts(List<Forecast> forecasts);
    void showAdvisors(List<WeatherAdvisorModel.AdvisorItem> advisorItems);

    void showWeatherAdvisors(List<Forecast> forecasts, List<WeatherAdvisorModel.AdvisorItem> advisors, Map<Forecast, WeatherAdvisorModel> forecastMap);
}
