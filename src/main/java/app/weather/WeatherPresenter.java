/*
 * Fetches weather forecasts and weather advisories and pushes them to the WeatherView; every
 * request runs on the IO scheduler and calls back on the main thread. loadForecasts and
 * loadWeather share the single subscription field, and each disposes the previous request before
 * starting, so only the newest of them stays live. loadAdvisors turns each forecast's humidity,
 * temperature and rain into band values and sends one advisor request per forecast. It gathers the
 * replies into a list shared by the callbacks and into the caller's map, and redraws the view
 * after each reply. detach cancels both kinds of request.
 */
package app.weather;

import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;
import com.quatalia.farmerapps.data.model.weather.Forecast;
import com.quatalia.farmerapps.ui.base.BasePresenter;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import app.data.ApiRepository;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class WeatherPresenter extends BasePresenter<WeatherView> {
    private final ApiRepository api;
    /**
     * This holds the newest request from loadForecasts or loadWeather. loadAdvisors also disposes
     * it but does not store its own requests here.
     */
    private Disposable subscription;
    /**
     * This holds every per-forecast advisor request. clear() disposes them and leaves the
     * container open for new additions.
     */
    private final CompositeDisposable advisorSubscriptions = new CompositeDisposable();

    public WeatherPresenter(ApiRepository api) {
        this.api = api;
    }

    /**
     * Attaching must come before loadForecasts or loadAdvisors, because both call
     * checkViewAttached.
     */
    public void attach(WeatherView view) {
        super.attachView(view);
    }

    @Override
    public void detach() {
        super.detach();
        if (subscription != null) subscription.dispose();
        // clear is used rather than dispose. A disposed CompositeDisposable would immediately
        // dispose every request added later, which would break loadAdvisors after a re-attach.
        advisorSubscriptions.clear();
    }

    public void loadForecasts() {
        checkViewAttached();
        // Any request still pending from an earlier load is cancelled, so an older response cannot
        // overwrite a newer one.
        RxUtil.disposeIfNotDisposed(subscription);
        api.getForecasts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<Forecast>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(List<Forecast> forecastList) {
                        if (getView() != null) {
                            // A non-empty list is shown; an empty list is routed to showEmpty
                            // instead.
                            if (forecastList.size() > 0)
                                getView().showForecasts(forecastList);
                            else
                                getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // MessageUtil turns the throwable into the message shown to the user.
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The eight strings go to getWeatherAdvisor2 in the order received. Unlike the other loads,
     * this method does not call checkViewAttached; its callbacks drop results when no view is
     * attached.
     */
    public void loadWeather(String vdistricid, String weatherStatus, String month, String year, String timing, String bandhumi,String
            bandetemp, String rainvol){

        RxUtil.disposeIfNotDisposed(subscription);
        api.getWeatherAdvisor2(vdistricid,weatherStatus,month,year,timing,bandhumi,bandetemp,rainvol)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<WeatherAdvisorModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        subscription = d;
                    }

                    @Override
                    public void onNext(WeatherAdvisorModel forecastList) {

                        if (getView() != null) {
                            // A null model leads to showEmpty. Otherwise its data list is passed
                            // on as it is, even when that list is empty.
                            if (forecastList != null)
                                getView().showAdvisors(forecastList.getData());
                            else
                                getView().showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().showError(MessageUtil.getDefaultErrorMessage(e));
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sends one advisor request per forecast. These requests are not stored in subscription; they
     * are kept in advisorSubscriptions, which is cleared here and on detach.
     */
    public void loadAdvisors(final Map<Forecast, WeatherAdvisorModel> advisorModelMap ,final List<Forecast> forecastList, String subdistrics, String regencyId) {
        checkViewAttached();
        RxUtil.disposeIfNotDisposed(subscription);
        // Requests from an earlier call are disposed, so their replies cannot land in the new list
        // or the caller's map.
        advisorSubscriptions.clear();
        // One list is shared by every callback of this call. It grows with each reply in arrival
        // order, which need not match forecast order.
        final List<WeatherAdvisorModel.AdvisorItem> advisorItemList = new ArrayList<>();

        for (final Forecast forecast : forecastList) {

            // The same dt_txt text is parsed twice, once to get the month and once to get the
            // year.
            String dateForSimpleDate = forecast.dt_txt();
            String dateForYear = forecast.dt_txt();

            String regex = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(regex);
            Date date = null;
            try {
                date = sdf.parse(dateForSimpleDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The "M" pattern gives the month number without padding, for example 3 rather than
            // 03.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M");
            String dateMonth = simpleDateFormat.format(date);

            regex = "yyyy-MM-dd HH:mm:ss";
            sdf = new SimpleDateFormat(regex);
            Date yearDate = null;
            try {
                yearDate = sdf.parse(dateForYear);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The "yyyy" pattern gives the four-digit year.
            SimpleDateFormat simpleDateFormatyear = new SimpleDateFormat("yyyy");
            String dateyear = simpleDateFormatyear.format(yearDate);


            // Only the first weather entry's main status is used for the advisor lookup.
            String weatherStatus = forecast.weather().get(0).main();
            String humidity = String.valueOf(forecast.main().humidity());//BAND1
            String temp =  String.valueOf(forecast.main().temp());//BAND2
            String curahHujan = forecast.rain()==null ? "0" : String.valueOf(forecast.rain().hour1());//BAND3

            // readings that cannot be parsed count as 0
            double dbandHumidity = 0.0;
            double dbandTemp = 0.0;
            double dbandcurahHujan = 0.0;
            // A parse failure skips the remaining assignments, so the failing value and every
            // value after it stay 0.0.
            try{
                dbandHumidity = Double.parseDouble(humidity);
                dbandTemp = Double.parseDouble(temp);
                dbandcurahHujan = Double.parseDouble(curahHujan);
            }catch (Exception e){
                e.printStackTrace();
            }

            //Band1
            String humidityBand = null;
            // Humidity bands: below 46 gives "45", 46 to 70 gives "70", and above 70 gives "100".
            // For example, 45.5 gives "45" and 82 gives "100". NaN fails every test and leaves the
            // band null.
            if(dbandHumidity < 46){
                humidityBand = "45";
            }else if( dbandHumidity >= 46 && dbandHumidity <= 70){
                humidityBand = "70";
            }else if(dbandHumidity > 70 ){
                humidityBand = "100";
            }

            //Band2
            String tempBand = null;
            // Temperature bands: below 26 gives "26", 26 to 35 gives "35", and above 35 gives
            // "40". For example, 25.9 gives "26" and 30.2 gives "35".
            if(dbandTemp < 26){
                tempBand = "26";
            }else if( dbandTemp >= 26 && dbandTemp <= 35){
                tempBand = "35";
            }else if(dbandTemp > 35 ){
                tempBand = "40";
            }

            //Band3
            String rainBand = null;
            // Rain bands: below 21 gives "20", then up to 30, 40 and 50 give those values, and
            // above 50 gives "100". For example, a missing rain reading is 0 and gives "20", while
            // 35 gives "40".
            if(dbandcurahHujan < 21){
                rainBand = "20";
            }else if(dbandcurahHujan >= 21 && dbandcurahHujan <= 30){
                rainBand = "30";
            }else if(dbandcurahHujan > 30 && dbandcurahHujan <= 40){
                rainBand = "40";
            }else if(dbandcurahHujan > 40 && dbandcurahHujan <= 50){
                rainBand = "50";
            }else if(dbandcurahHujan > 50){
                rainBand = "100";
            }


            // "Cloudy" and "Clouds", in any letter case, are sent as "Sunny". Every other status
            // is sent as reported.
            if (weatherStatus.equalsIgnoreCase("Cloudy") || weatherStatus.equalsIgnoreCase("Clouds")) {
                weatherStatus = "Sunny";
            }

            // One request is sent per forecast. The arguments are the sub-district, regency,
            // month, year, status and the three bands, in that order.
            api.getWeatherAdvisor2(subdistrics,regencyId, dateMonth, dateyear, weatherStatus,humidityBand,tempBand,rainBand)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<WeatherAdvisorModel>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The request is registered so that a later loadAdvisors or detach can
                            // cancel it.
                            advisorSubscriptions.add(d);
                        }

                        @Override
                        public void onNext(WeatherAdvisorModel foretemp) {

                            if (getView() != null) {
                                // Missing or empty data means no advice. A placeholder
                                // item is added instead, so the forecast still contributes one
                                // entry.
                                if (foretemp.data != null && !foretemp.data.isEmpty()) {
                                    advisorItemList.addAll(foretemp.data);
                                    // The map is keyed by forecast, so a reply for an equal
                                    // forecast key replaces the earlier entry.
                                    advisorModelMap.put(forecast, foretemp);
                                    // The view gets the full forecast list with the items gathered
                                    // so far, so it is redrawn once per reply.
                                    getView().showWeatherAdvisors(forecastList, advisorItemList, advisorModelMap);
                                } else {
                                    WeatherAdvisorModel.AdvisorItem emptyItem = new WeatherAdvisorModel.AdvisorItem("0","-","-","false");
                                    advisorItemList.add(emptyItem);
                                    advisorModelMap.put(forecast, foretemp);
                                    getView().showWeatherAdvisors(forecastList, advisorItemList, advisorModelMap);
                                }
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }
}
