/*
 * Fetches the forecast list, shows it grouped by date, then requests a weather advisory for each
 * morning and noon forecast and shows each one as it arrives. loadForecast is the entry point; its
 * response drives loadWeatherAdvisors, which reads province and commodity from AppPreferences and
 * turns each forecast's humidity, temperature and rain into banded values sent to the repository.
 * Requests run on the io scheduler with callbacks on the Android main thread. Only the forecast
 * subscription is stored and released before a new load; advisory requests are not tracked.
 */
package app.weather2;

import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;
import com.quatalia.farmerapps.data.model.forecast.ForecastDate;
import com.quatalia.farmerapps.data.model.forecast.ForecastNew;
import com.quatalia.farmerapps.data.model.forecast.WeatherAdvisor;
import com.quatalia.farmerapps.data.model.weather.Forecast;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.local.AppPreferences;

import app.data.ApiRepository;

/**
 * Presenter that loads forecasts and their weather advisories.
 */

public class WeatherAdvisorPresenter extends BasePresenter<WeatherAdvisorView> {

    private final ApiRepository repository;

    /**
     * Holds the forecast subscription, replaced in onSubscribe and passed to
     * RxUtil.disposeIfNotDisposed at the start of the next load.
     */
    private Disposable disposable;

    WeatherAdvisorPresenter(ApiRepository repository) {
        this.repository = repository;
    }

    public void loadForecast() {
        checkViewAttached();

        RxUtil.disposeIfNotDisposed(disposable);

        repository.getForecasts()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<List<Forecast>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<Forecast> forecasts) {
                        if (getView() == null) {
                            return;
                        }

                        // The grouped list reaches the view before any advisory request starts, so
                        // forecasts are shown even if no advisory ever arrives.
                        final List<ForecastDate> fds = ForecastDate.fromListForecast(forecasts);

                        getView().showForecast(fds);

                        loadWeatherAdvisors(fds);
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override public void onError(Throwable e) {
                        if (getView() == null) {
                            return;
                        }

                        // Only forecast failures reach the view; advisory failures stop in their
                        // own onError.
                        getView().showError(MessageUtil.getDefaultErrorMessage(e));
                    }
                });
    }

    private void loadWeatherAdvisors(final List<ForecastDate> fds) {
        final String prov = AppPreferences.getDefaultInstance().getProvince();
        final String commods  = AppPreferences.getDefaultInstance().getCommodity();

        // Only morning and noon forecasts get an advisory: a date with both yields two requests, a
        // date with neither yields none.
        List<ForecastNew> listFc = new ArrayList<>();
        for(ForecastDate fd : fds){
            if(fd.getForecastMorning() != null){
                listFc.add(fd.getForecastMorning());
            }

            if(fd.getForecastNoon() != null){
                listFc.add(fd.getForecastNoon());
            }
        }


        for(final ForecastNew fc : listFc) {
            final String month = DateUtil.formatTimestamp("M", fc.getDate());
            final String year = DateUtil.formatTimestamp("yyyy", fc.getDate());
            final String weather = fc.getMain();
            final String hummidity = fc.getHummidity();
            final String degree = fc.getDegree();
            final String rainVolume = fc.getRainVolume();

            String hummidityRating = null;
            String degreeRating = null;
            String rainVolumeRating = null;
            double deg = 0.0;
            double hum = 0.0;
            double rain = 0.0;
            // Parsing stops at the first bad value: if degree fails, humidity keeps its parsed
            // value while degree and rain stay 0.0, which rate as "26" and "20".
            try {
                hum = Double.parseDouble(hummidity);
                deg = Double.parseDouble(degree);
                rain = Double.parseDouble(rainVolume);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Each band rounds a reading up to the top of its range: humidity 45.9 gives "45", 46
            // to 70 give "70", 70.5 gives "100"; a NaN reading matches no branch and leaves the
            // rating null.
            if (hum < 46) {
                hummidityRating = "45";
            } else if (hum >= 46 && hum <= 70) {
                hummidityRating = "70";
            } else if (hum > 70) {
                hummidityRating = "100";
            }

            // Temperature works the same way: 25.9 gives "26", 35 gives "35", 35.1 gives "40".
            if (deg < 26) {
                degreeRating = "26";
            } else if (deg >= 26 && deg <= 35) {
                degreeRating = "35";
            } else if (deg > 35) {
                degreeRating = "40";
            }

            // Rain 35 is sent as "40", and rain of 100 or more as "100".
            if (rain < 21) {
                rainVolumeRating = "20";
            } else if (rain >= 21 && rain <= 30) {
                rainVolumeRating = "30";
            } else if (rain > 30 && rain <= 40) {
                rainVolumeRating = "40";
            } else if (rain > 40 && rain <= 50) {
                rainVolumeRating = "50";
            } else if (rain > 50) {
                rainVolumeRating = "100";
            }

            String weatherModified = weather;

            // Cloud forecasts are requested as "Sunny" advisories; any other condition text is
            // sent unchanged.
            if (weather.equalsIgnoreCase("Cloudy") || weather.equalsIgnoreCase("Clouds")) {
                weatherModified = "Sunny";
            }

            // One independent request per forecast; responses can arrive in any order, and each
            // updates only the forecast captured for it.
            repository.getWeatherAdvisor2(prov, commods, month, year, weatherModified, hummidityRating, degreeRating, rainVolumeRating)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Observer<WeatherAdvisorModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(WeatherAdvisorModel wa) {
                            if (getView() == null) {
                                return;
                            }

                            // Missing data, or data that prints as "0", means no advisory. The
                            // forecast is left without one and the view is not called.
                            if (wa.getData() == null || wa.getData().toString().equals("0")) {
                                return;
                            }

                            // Stores the converted advisories on the captured forecast object,
                            // then hands that same object to the view.
                            fc.setListWeatherAdvisor(WeatherAdvisor.fromListWeatherAdvisorModel(wa.data));

                            getView().showWeatherAdvisor(fc);
                        }

                        // An advisory failure is swallowed, leaving its forecast without
                        // advisories and the view untouched.
                        @Override public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() { }
                    });
        }
    }
}
