/*
 * Builds a Retrofit client for a single payment-status check whose base URL depends on the mode
 * stored in AppPreferences. createService picks one of four ApiRepository URLs. It wires four
 * application interceptors, a User-Agent replacement and JSON headers on the network side, and a
 * body-level logger whose output is dropped. Replies are parsed leniently into a raw JsonObject.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.useragent.HeaderUserAgentHelper;
import com.mocklets.pluto.PlutoInterceptor;

import io.reactivex.Observable;

import java.io.IOException;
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

import app.data.ApiRepository;

public interface EMoneyService {

    /**
     * The leading slash makes this path absolute, so Retrofit keeps only the scheme, host and port
     * of the base URL and drops its path. The body is a JSON string sent unchanged by the scalars
     * converter, and the header map is added per call.
     */
    @POST("/api/payment/check-payment-status")
    Observable<JsonObject> checkPaymentStatus(
            @HeaderMap Map<String, String> headers,
            @Body String stringJsonCheckPaymentStatus);

    class Creator {

        private static Response addUserAgentHeader(Context context, Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", new HeaderUserAgentHelper().getUserAgent(context))
                    .build();

            return chain.proceed(requestWithUserAgent);
        }

        /**
         * Content-Type is forced to application/json only for POST and PUT, which covers this
         * interface's single call. Accept is appended rather than replaced.
         */
        private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();

            requestBuilder.addHeader("Accept","application/json");

            if (originalRequest.method().equalsIgnoreCase("post") || originalRequest.method().equalsIgnoreCase("put")) {
                requestBuilder.header("Content-Type", "application/json");
            }

            Request requestWithJsonHeader = requestBuilder.build();
            return chain.proceed(requestWithJsonHeader);
        }

        private static void logMessage(String message) {
            // Log output is discarded.
        }

        /**
         * The mode is read on each call, so a changed mode takes effect the next time a service is
         * created, not on instances built earlier.
         */
        public static EMoneyService createService(Context context) {
            String url;
            // The environment comes from AppPreferences mode, not from the session config that
            // MibeRiaService reads.
            String env = AppPreferences.getDefaultInstance().getMode();

            // The order of the tests decides the URL. A mode of production, in any letter case,
            // picks eMoneyProductionUrl. Next, isDemoEnvironment is asked before the demolive
            // check, so demolive reaches traceabilityStagingUrlAlt only when isDemoEnvironment
            // returns false for it. Any other mode falls through to traceabilityStagingUrl.
            if ("production".equalsIgnoreCase(env)) {
                url = ApiRepository.eMoneyProductionUrl;
            } else if (CommodityUtil.isDemoEnvironment(env)) {
                url = ApiRepository.eWalletUrl;
            } else if ("demolive".equalsIgnoreCase(env)) {
                url = ApiRepository.traceabilityStagingUrlAlt;
            } else {
                url = ApiRepository.traceabilityStagingUrl;
            }

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Creator::logMessage);
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder okClient = new OkHttpClient.Builder();
            // The first application interceptor is outermost. The two network interceptors run
            // only for requests that actually reach the network.
            okClient
                    .addInterceptor(new ErrorMessageInterceptor())
                    .addInterceptor(new PlutoInterceptor())
                    .addInterceptor(new HttpLogInterceptor(context))
                    .addInterceptor(loggingInterceptor)

                    .addNetworkInterceptor(chain -> addUserAgentHeader(context, chain))
                    .networkInterceptors().add(chain -> addJsonHeaders(chain));
            // Timeouts are 20 s to connect and 30 s for each write and each read.
            okClient.connectTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS);

            OkHttpClient client = RetrofitUrlManager.getInstance().with(okClient).build();

            // setLenient lets the JsonObject reply parse even when it is not strict JSON, such as
            // names without quotes. The adapter factory and date format apply only to types that
            // reach Gson.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .disableHtmlEscaping()
                    .create();

            // The String body matches scalars first. The JsonObject reply is not a scalar, so Gson
            // reads it.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();

            return retrofit.create(EMoneyService.class);
        }
    }
}
