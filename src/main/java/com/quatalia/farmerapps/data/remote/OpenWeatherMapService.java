/*
 * Declares forecast and current-weather requests to the OpenWeatherMap API as Retrofit calls
 * returning RxJava Observables, with Creator.create building their client. Every call sends the
 * API key, language and units as query values, and locates either by a place name or by latitude
 * and longitude. create uses one fixed base URL and 30-second timeouts. It stacks the same
 * interceptor chain as the other services here except the User-Agent step, and parses replies
 * straight into the response models with no wrapper type.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatalia.farmerapps.data.model.brilelor.CurrentWeatherResponse;
import com.quatalia.farmerapps.data.model.brilelor.ForecastResponse;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.mocklets.pluto.PlutoInterceptor;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import network.interceptor.HttpLogInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import app.data.ApiRepository;

public interface OpenWeatherMapService {

	/**
	 * Both getForecast overloads hit the same path; this one locates by the q text. A null apiKey,
	 * lang or unit drops that query parameter instead of sending it empty.
	 */
	@GET("/data/2.5/forecast")
	Observable<ForecastResponse> getForecast(
			@Query("appid") String apiKey,
			@Query("q") String query,
			@Query("lang") String lang,
			@Query("units") String unit
	);

	/**
	 * Retrofit writes each double with toString, so very small coordinates switch to exponent
	 * form: 0.0001 goes out as 1.0E-4.
	 */
	@GET("/data/2.5/forecast")
	Observable<ForecastResponse> getForecast(
			@Query("appid") String apiKey,
			@Query("lat") double latitude,
			@Query("lon") double longitude,
			@Query("lang") String lang,
			@Query("units") String unit
	);

	@GET("/data/2.5/weather")
	Observable<CurrentWeatherResponse> getCurrentWeather(
			@Query("appid") String apiKey,
			@Query("lat") double latitude,
			@Query("lon") double longitude,
			@Query("lang") String lang,
			@Query("units") String unit
	);

	class Creator {

		public static OpenWeatherMapService create(Context context) {
			OkHttpClient okHttpClient;
			OpenWeatherMapService service;

			// Unlike the loan and premium services, the base URL here does not depend on the
			// session environment.
			String baseUrl = ApiRepository.openWeatherUrl;

			HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> log(message));
			logging.setLevel(HttpLoggingInterceptor.Level.BODY);

			OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

			okBuilder.addInterceptor(new ErrorMessageInterceptor());

			okBuilder.addInterceptor(new PlutoInterceptor());

			okBuilder.addInterceptor(new HttpLogInterceptor(context));
			okBuilder.addInterceptor(logging);

			// With no User-Agent interceptor in this client, requests carry OkHttp's default
			// User-Agent.
			okBuilder.networkInterceptors().add(chain -> addJsonHeaders(chain));

			// All three limits are 30 seconds, a quarter of the loan service's 120.
			okBuilder.connectTimeout(30L, TimeUnit.SECONDS);
			okBuilder.writeTimeout(30L, TimeUnit.SECONDS);
			okBuilder.readTimeout(30L, TimeUnit.SECONDS);
			okHttpClient = RetrofitUrlManager.getInstance().with(okBuilder).build();

			Gson gson = new GsonBuilder()
					.registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
					.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
					.disableHtmlEscaping()
					.create();

			// Scalars comes before Gson so that a String type is handled as raw text, and Gson
			// takes the remaining model types.
			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(baseUrl)
					.addConverterFactory(ScalarsConverterFactory.create())
					.addConverterFactory(GsonConverterFactory.create(gson))
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.client(okHttpClient)
					.build();

			service = retrofit.create(OpenWeatherMapService.class);
			return service;
		}

		private static void log(String message) {
			// Log messages are discarded.
		}

		/**
		 * Appends Accept to each request, keeping any Accept it already had. The Content-Type step
		 * depends on the method, matched without regard to case.
		 */
		private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
			Request original = chain.request();
			Request.Builder requestBuilder = original.newBuilder();
			requestBuilder.addHeader("Accept", "application/json");

			if (original.method().equalsIgnoreCase("post") || original.method().equalsIgnoreCase("put")) {
				requestBuilder.header("Content-Type", "application/json");
			}

			Request request = requestBuilder.build();
			return chain.proceed(request);
		}

	}

}
