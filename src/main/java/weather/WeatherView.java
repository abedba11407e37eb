/*
 * View contract receiving weather as loading, success or error ApiResource values.
 */
package weather;

import mvp.BaseView;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.brilelor.CurrentWeatherResponse;

public interface WeatherView extends BaseView {
    void showWeather(ApiResource<CurrentWeatherResponse> apiResource);
}
