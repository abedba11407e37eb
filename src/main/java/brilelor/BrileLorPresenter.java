/*
 * Feeds BrileLorView from two chained network requests and one separate forecast read. loadWeather
 * fetches the forecast for a location, keeps the entries stamped 09:00 and 15:00 for today and
 * tomorrow, shows them, then calls submitBrileLor. submitBrileLor posts those same slots with the
 * location and region fields and shows them again, each paired with the server's per-slot result.
 * loadForecast zips the morning and noon forecasts for a date pattern into one view update. All
 * three subscriptions store their handle in the same disposable field, which detach, loadWeather
 * and loadForecast dispose.
 */
package brilelor;

import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.brilelor.CurrentWeatherResponse;
import com.quatalia.farmerapps.data.model.brilelor.ForecastResponse;
import com.quatalia.farmerapps.data.model.brilelor.BrileLor;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorRequest;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorResponse;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import app.data.ApiRepository;

public class BrileLorPresenter extends BasePresenter<BrileLorView> {

    private final ApiRepository service;
    /**
     * Holds only the subscription started last, because each onSubscribe below overwrites it. Once
     * submitBrileLor starts, the forecast request's handle is no longer reachable from here.
     */
    private Disposable disposable;

    /**
     * Package-private, so instances come from BrileLorPresenterFactory in the same package.
     */
    BrileLorPresenter(ApiRepository service) {
        this.service = service;
    }

    @Override
    public void detach() {
        // Cancels the latest request before the view is released, so its callbacks are not run
        // after detach.
        if (this.disposable != null && !disposable.isDisposed()) {
            this.disposable.dispose();
        }
        super.detach();
    }

    /**
     * type, lat and lon are sent as they are, adm2 becomes the request's province and adm3 its
     * district. The method returns at once when no view is attached, and nothing is fetched.
     */
    public void loadWeather(String type, double lat, double lon, String adm2, String adm3) {
        if (getView() == null) return;
        getView().showWeather(ApiResource.loading());
        // Drops any earlier load still running, so an older response cannot overwrite the loading
        // state just shown.
        RxUtil.disposeIfNotDisposed(this.disposable);
        // subscribeOn runs the request on the io scheduler, and observeOn delivers every callback
        // on the Android main thread where the view is touched.
        service.getForecast(lat, lon).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ForecastResponse>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    getView().showWeather(ApiResource.error(e));
                }
            }

            @Override
            public void onNext(ForecastResponse response) {
                try {
                    // Declared as HashMap, but LinkedHashMap keeps insertion order, so the view
                    // sees slots in the order they were first found in the response list.
                    HashMap<String, BrileLor> brileLorList = new LinkedHashMap<>();
                    HashMap<String, CurrentWeatherResponse> currentWeatherList = new LinkedHashMap<>();
                    // forecast slots at 09:00 and 15:00 for today and tomorrow
                    Calendar calendar = Calendar.getInstance();
                    // Minutes and seconds are zeroed so the formatted text ends in ":00:00". At
                    // 14:37:12 the first string becomes the current day followed by "09:00:00".
                    // The pattern prints no milliseconds, so they can stay as they are.
                    calendar.set(Calendar.MINUTE, 0);
                    calendar.set(Calendar.SECOND, 0);
                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                    String todayMorning = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", calendar.getTime());
                    calendar.set(Calendar.HOUR_OF_DAY, 15);
                    String todayNoon = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", calendar.getTime());

                    // Calendar.add rolls over month and year, so on the last day of a month
                    // tomorrow's slots fall on the first of the next month.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 9);
                    String tommorowMorning = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", calendar.getTime());
                    calendar.set(Calendar.HOUR_OF_DAY, 15);
                    String tommorowNoon = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", calendar.getTime());


                    // An entry counts only when its dt_txt equals one of the four strings exactly,
                    // ignoring case. Other hours are skipped, and a slot missing from the response
                    // simply has no key. If a timestamp appears twice, the later entry replaces
                    // the value, but the key keeps its first position.
                    for (int i = 0; i < response.getList().size(); i++) {
                        if (response.getList().get(i).getDt_txt().equalsIgnoreCase(todayMorning)) {
                            currentWeatherList.put("todaymorning", response.getList().get(i));
                        } else if (response.getList().get(i).getDt_txt().equalsIgnoreCase(todayNoon)) {
                            currentWeatherList.put("todaynoon", response.getList().get(i));
                        } else if (response.getList().get(i).getDt_txt().equalsIgnoreCase(tommorowMorning)) {
                            currentWeatherList.put("tommorowmorning", response.getList().get(i));
                        } else if (response.getList().get(i).getDt_txt().equalsIgnoreCase(tommorowNoon)) {
                            currentWeatherList.put("tommorownoon", response.getList().get(i));
                        }
                    }

                    // Wraps each matched slot in a BrileLor under the same key. The server-side
                    // part is still unset at this stage.
                    for (String key: currentWeatherList.keySet()) {
                        BrileLor weather = new BrileLor();
                        CurrentWeatherResponse currentWeatherResponse = currentWeatherList.get(key);
                        weather.setWeatherResponse(currentWeatherResponse);
                        brileLorList.put(key, weather);
                    }

                    // Shows the forecast-only result first. submitBrileLor then switches the view
                    // back to loading and later replaces it with the enriched result.
                    getView().showWeather(ApiResource.success(brileLorList));
                    // Any exception thrown while building the request lands in the catch below.
                    // For example, a slot whose weather list is empty fails at get(0), and the
                    // success already shown is replaced by an error.
                    submitBrileLor(type,lat,lon,adm2,adm3,currentWeatherList);
                } catch (Exception e) {
                    getView().showWeather(ApiResource.error(e));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
        });
    }

    /**
     * Receives the map built in loadWeather and reuses its iteration order both to build the
     * request and to read the response.
     */
    private void submitBrileLor(String type, double lat, double lon, String adm2, String adm3, HashMap<String, CurrentWeatherResponse> currentWeatherList) {
        if (getView() == null) return;
        getView().showWeather(ApiResource.loading());

        BrileLorRequest request = new BrileLorRequest();
        request.setLat(lat);
        request.setLon(lon);
        request.setType(type);
        request.setProvince(adm2);
        request.setDistrict(adm3);

        // Adds one Datum per slot in map order. This is the same order that onNext below uses to
        // match server entries by index.
        List<BrileLorRequest.Datum> datumList = new ArrayList<>();
        for (String key : currentWeatherList.keySet()) {
            CurrentWeatherResponse currentWeatherResponse = currentWeatherList.get(key);
            BrileLorRequest.Datum datum = new BrileLorRequest.Datum();
            datum.setDate(currentWeatherResponse.getDt_txt());
            // The event is read only from the first weather entry of the slot.
            datum.setEvent(currentWeatherResponse.getWeather().get(0).getMain());
            datum.setTemp(currentWeatherResponse.getMain().getTemp());
            datum.setHumidity(currentWeatherResponse.getMain().getHumidity());
            datum.setRainfall(currentWeatherResponse.getRainFall());
            datumList.add(datum);
        }
        request.setData(datumList);


        service.getBrileLor2(request).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ResponseCentral<BrileLorResponse>>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    getView().showWeather(ApiResource.error(e));
                }
            }

            @Override
            public void onNext(ResponseCentral<BrileLorResponse> response) {
                try {
                    HashMap<String, BrileLor> brileLorList = new LinkedHashMap<>();
                    // response entries are matched to the forecast slots by position
                    int indx = 0;
                    // The map is iterated again in the same order as the request list, so the slot
                    // at index i pairs with data entry i.
                    for (String key : currentWeatherList.keySet()) {
                        BrileLor weather = new BrileLor();
                        CurrentWeatherResponse currentWeatherResponse = currentWeatherList.get(key);
                        // If the response carries fewer entries than there are slots, get throws
                        // and the catch shows an error. For example, four slots and three entries
                        // fail at index 3. Extra entries are ignored.
                        BrileLorResponse brileLorResponse = response.getData().get(indx);
                        weather.setWeatherResponse(currentWeatherResponse);
                        weather.setBrileLorResponse(brileLorResponse);
                        brileLorList.put(key, weather);
                        indx++;
                    }
                    getView().showWeather(ApiResource.success(brileLorList));
                } catch (Exception e) {
                    getView().showWeather(ApiResource.error(e));
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }
        });
    }


    /**
     * Reads the stored forecast of the day matching datePattern (local time), morning and
     * afternoon slots, and hands both lists to the view at once.
     */
    public void loadForecast(String datePattern) {
        if (getView() == null) return;
        RxUtil.disposeIfNotDisposed(this.disposable);
        // take(1) on both sources makes zip emit exactly one pair and then complete. Without it,
        // sources that keep emitting would keep producing pairs.
        io.reactivex.Observable.zip(
                        service.getMorningForecasts(datePattern).take(1),
                        service.getNoonForecasts(datePattern).take(1),
                        (morning, noon) -> new java.util.List[]{morning, noon})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<java.util.List[]>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    // Needed because the raw List elements are passed where typed Forecast lists
                    // are expected.
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onNext(java.util.List[] slots) {
                        if (getView() == null) return;
                        // Both onNext and onError call hideProgress, so either outcome ends the
                        // progress display.
                        getView().hideProgress();
                        getView().showForecast(slots[0], slots[1]);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() == null) return;
                        getView().hideProgress();
                        getView().showMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
