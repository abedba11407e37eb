/*
 * Builds a Retrofit client for one POST that sends a raw JSON string and decodes the reply into a
 * Response through Gson, emitted as an RxJava Observable. Creator.createService targets the
 * development node URL. It chains error-message, Pluto, HTTP-log and logging interceptors, then
 * network interceptors that set the User-Agent and JSON headers.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatalia.farmerapps.data.model.response.Response;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.useragent.HeaderUserAgentHelper;
import com.mocklets.pluto.PlutoInterceptor;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import network.interceptor.HttpLogInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import app.data.ApiRepository;

@Deprecated
public interface DummyService {

    /**
     * The String body passes through the scalars converter, which is registered first, so it is
     * sent as-is rather than re-quoted by Gson. Callers must therefore pass valid JSON text.
     */
    @Headers("Content-Type: application/json")
    @POST("api/getdata")
    Observable<Response> getData(@Body String stringJSON);

    class Creator {
        private static okhttp3.Response addUserAgentHeader(Context context, Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", new HeaderUserAgentHelper().getUserAgent(context))
                    .build();

            return chain.proceed(requestWithUserAgent);
        }

        /**
         * Accept is added to every request. Content-Type is replaced, but only for POST or PUT,
         * matched case-insensitively, so a GET gets just the Accept header.
         */
        private static okhttp3.Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();

            requestBuilder.addHeader("Accept","application/json");

            if (originalRequest.method().equalsIgnoreCase("post") || originalRequest.method().equalsIgnoreCase("put")) {
                requestBuilder.header("Content-Type", "application/json");
            }

            Request requestWithJsonHeader = requestBuilder.build();
            return chain.proceed(requestWithJsonHeader);
        }

        public static DummyService createService(Context context) {
            String url = ApiRepository.farmCloudDevelNodeUrl;

            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Creator::logMessage);
            // BODY level would log full payloads, but every line goes to logMessage, which drops
            // it.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder okClient = new OkHttpClient.Builder();

            // Application interceptors run in the order added, so ErrorMessageInterceptor sees
            // each call first and the logging interceptor last. After them the two network
            // interceptors run, User-Agent first and then the JSON headers.
            okClient.addInterceptor(new ErrorMessageInterceptor())
                    .addInterceptor(new PlutoInterceptor())
                    .addInterceptor(new HttpLogInterceptor(context))
                    .addInterceptor(loggingInterceptor)

                    .addNetworkInterceptor(chain -> addUserAgentHeader(context, chain))
                    .networkInterceptors().add(chain -> addJsonHeaders(chain));
            // These durations match the 10/20/50 seconds in
            // DownloadService.
            okClient.connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(50, TimeUnit.SECONDS);

            OkHttpClient client = RetrofitUrlManager.getInstance().with(okClient).build();

            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .disableHtmlEscaping()
                    .create();

            // Gson decodes the Response return type. disableHtmlEscaping keeps characters such as
            // < and = literal in any JSON it writes.
            Retrofit dummyServiceRetrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();

            return dummyServiceRetrofit.create(DummyService.class);
        }

        private static void logMessage(String message) {
            // Log output is discarded.
        }
    }

}
