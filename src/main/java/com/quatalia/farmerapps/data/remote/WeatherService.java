/*
 * Declares OpenWeatherMap data 2.5 calls for current weather and forecasts, queried by city name
 * or by coordinates, and a Creator that builds their client. Current weather returns an RxJava
 * Observable of raw JSON. Forecasts return a Call that callers run synchronously, as the workers
 * do with execute(). The relative paths are appended to a base URL ending in "data/2.5/".
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.weather.OpenWeatherMap;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.mocklets.pluto.PlutoInterceptor;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import network.interceptor.HttpLogInterceptor;

import app.data.ApiRepository;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherService {

    @GET("weather")
    Observable<JsonObject> requestWeather(
            @Query("units") String units,
            @Query("appid") String key,
            @Query("q") String selectedLocation
    );

    /**
     * Forecast calls return a Retrofit Call parsed into OpenWeatherMap, so they can run on a
     * worker thread with execute() instead of through Rx.
     */
    @GET("forecast")
    Call<OpenWeatherMap> requestForcecastByCity(
            @Query("units") String units,
            @Query("appid") String key,
            @Query("q") String selectedLocation
    );

    @GET("weather")
    Observable<JsonObject> requestWeatherByLatLon(
            @Query("units") String units,
            @Query("appid") String appid,
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("lang") String lang
    );

    @GET("forecast")
    Call<OpenWeatherMap> requestForcecastByLatLon(
            @Query("units") String units,
            @Query("appid") String appid,
            @Query("lat") double lat,
            @Query("lon") double lon,
            @Query("lang") String lang
    );

    class Creator {
        /**
         * Unlike RetailCentralService, this client sets no Scalars converter, no auth or
         * User-Agent interceptor and no custom timeouts, so OkHttp's defaults apply.
         * retryOnConnectionFailure(false) makes a dropped connection fail the call instead of
         * being retried silently.
         */
        public static WeatherService create10(Context context) {

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                }
            });
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient client = new OkHttpClient().newBuilder()
                    .addInterceptor(new ErrorMessageInterceptor())
                    .addInterceptor(new PlutoInterceptor())
                    .addInterceptor(new HttpLogInterceptor(context))
                    .addInterceptor(loggingInterceptor)
                    .retryOnConnectionFailure(false)
                    .build();

            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .serializeNulls()
                    .create();

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(ApiRepository.openWeatherUrl + "data/2.5/")
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
            return retrofit.create(WeatherService.class);
        }
    }
}
