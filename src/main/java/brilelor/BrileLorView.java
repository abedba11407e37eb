package brilelor;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.brilelor.BrileLor;

import java.util.HashMap;

import mvp.BaseView;

public interface BrileLorView extends BaseView {

    /**
     * Map keys are slot names such as "todaymorning". They are iterated in insertion order.
     */
    void showWeather(ApiResource<HashMap<String, BrileLor>> weatherList);
}
