/*
 * Declares payment requests as Retrofit POST calls, each taking a header map and a JSON text body,
 * and builds their client in Creator.create. Several paths are bound by more than one method: some
 * read the reply as a raw Gson JsonObject, others as a PaymentCentralBaseResponse with a typed
 * payload. create takes the base URL from PaymentUtil, using the mode stored in AppPreferences
 * when it runs. The client has lenient Gson, a User-Agent step and timeouts of 30, 40 and 40
 * seconds for connect, write and read.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCentralBaseResponse;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckPaymentStatusResponse;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckServiceChargeResponse;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.PaymentUtil;
import com.quatalia.farmerapps.util.useragent.HeaderUserAgentHelper;
import com.mocklets.pluto.PlutoInterceptor;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.List;
import java.util.Map;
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
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import app.local.AppPreferences;

public interface PaymentService {

	/**
	 * The reply is returned as a Gson JsonObject, so the caller reads fields by name. A reply that
	 * is not a JSON object fails the Observable with a parse error.
	 */
	@POST("/api/payment/check-payment-status")
	Observable<JsonObject> getPayment(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	/**
	 * Same path as getPayment, but the payload is bound as List<Object>. Gson fills it with maps,
	 * lists, strings, doubles and booleans instead of model objects, so a number 5 arrives as 5.0.
	 */
	@POST("/api/payment/check-payment-status")
	Observable<PaymentCentralBaseResponse<List<Object>>> getPaymentFR(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	/**
	 * This method and getPaymentFRNew share the path and the decoded type; only the method name
	 * differs.
	 */
	@POST("/api/payment/check-payment-bulky-status")
	Observable<PaymentCentralBaseResponse<List<PaymentCheckPaymentStatusResponse>>> getPaymentNew(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	@POST("/api/payment/check-payment-bulky-status")
	Observable<PaymentCentralBaseResponse<List<PaymentCheckPaymentStatusResponse>>> getPaymentFRNew(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	/**
	 * submitEpaymentFR and submitEpayment both post to the bulky submit path and return the reply
	 * as a JsonObject.
	 */
	@POST("/api/payment/submit-payment-bulky")
	Observable<JsonObject> submitEpaymentFR(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	@POST("/api/payment/submit-payment-bulky")
	Observable<JsonObject> submitEpayment(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	@POST("/api/payment/submit-fcm-token")
	Observable<JsonObject> submitFcmToken(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	@POST("/api/payment/cancel-payment")
	Observable<JsonObject> cancelPayment(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	/**
	 * One of only three methods here that bind the reply to a model class instead of JsonObject.
	 */
	@POST("/api/payment/check-service-charge")
	Observable<PaymentCentralBaseResponse<PaymentCheckServiceChargeResponse>> checkServiceCharge(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	@POST("/api/payment/check-payment-status")
	Observable<JsonObject> checkPaymentStatus(
			@HeaderMap Map<String, String> headers,
			@Body String json
	);

	class Creator {

		public static PaymentService create(Context context) {
			OkHttpClient okHttpClient;
			PaymentService service;

			// The host follows the stored mode at the moment create runs; a service built earlier
			// keeps the host it was given.
			String baseUrl = PaymentUtil.resolveCommodityLabelKey(AppPreferences.getDefaultInstance().getMode());

			HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> log(message));
			logging.setLevel(HttpLoggingInterceptor.Level.BODY);

			OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

			okBuilder.addInterceptor(new ErrorMessageInterceptor());

			okBuilder.addInterceptor(new PlutoInterceptor());

			okBuilder.addInterceptor(new HttpLogInterceptor(context));
			okBuilder.addInterceptor(logging);
			okBuilder.addNetworkInterceptor(chain -> addUserAgent(context, chain));

			// No method here declares a Content-Type, so a String body carries the scalars
			// converter's text/plain type. This later network step replaces it with
			// application/json on POST.
			okBuilder.networkInterceptors().add(chain -> addJsonHeaders(chain));

			// Writes and reads may take 40 seconds, ten more than the connect limit.
			okBuilder.connectTimeout(30L, TimeUnit.SECONDS);
			okBuilder.writeTimeout(40L, TimeUnit.SECONDS);
			okBuilder.readTimeout(40L, TimeUnit.SECONDS);
			okHttpClient = RetrofitUrlManager.getInstance().with(okBuilder).build();

			// setLenient lets parsing accept loose JSON such as unquoted names or single-quoted
			// strings. Retrofit's Gson converter reads through gson.newJsonReader, which takes on
			// this flag.
			Gson gson = new GsonBuilder()
					.setLenient()
					.registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
					.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
					.disableHtmlEscaping()
					.create();

			Retrofit retrofit = new Retrofit.Builder()
					.baseUrl(baseUrl)
					.addConverterFactory(ScalarsConverterFactory.create())
					.addConverterFactory(GsonConverterFactory.create(gson))
					.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
					.client(okHttpClient)
					.build();

			service = retrofit.create(PaymentService.class);
			return service;
		}

		private static void log(String message) {
			// Log messages are discarded.
		}

		/**
		 * Removes OkHttp's default User-Agent before adding the helper's value, so each request
		 * carries exactly one.
		 */
		private static Response addUserAgent(Context context, Interceptor.Chain chain) throws IOException {
			Request original = chain.request();

			Request request = original.newBuilder()
					.removeHeader("User-Agent")
					.addHeader("User-Agent", new HeaderUserAgentHelper().getUserAgent(context))
					.build();

			return chain.proceed(request);
		}

		/**
		 * POST is the only method in this interface, so every request gets both the appended
		 * Accept and the replaced Content-Type.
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
