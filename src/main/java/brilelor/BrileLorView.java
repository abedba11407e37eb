package brilelor;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.brilelor.BrileLor;

import com.quatalia.farmerapps.data.model.weather.Forecast;

import java.util.HashMap;
import java.util.List;

import mvp.BaseView;

public interface BrileLorView extends BaseView {

    /**
     * Map keys are slot names such as "todaymorning". They are iterated in insertion order.
     */
    /** Each screen overrides the callbacks of the loads it starts; the others do nothing. */
    default void showWeather(ApiResource<HashMap<String, BrileLor>> weatherList) {
    }

    /** The stored forecast of one day, split into its morning and afternoon slots. */
    default void showForecast(List<Forecast> morningForecasts, List<Forecast> afternoonForecasts) {
    }

    default void hideProgress() {
    }

    default void showMessage(String message) {
    }
}
