/*
 * Builds a Retrofit client whose one call fetches a file from a given URL as a streamed raw body,
 * sending caller-supplied headers. Creator.createService sets up an OkHttp client with a 10 MB
 * disk cache, BASIC logging routed to Sentry's logcat adapter, and a network interceptor that
 * stamps a User-Agent on each request. It then binds the interface to that client. The base URL
 * comes from static state in ApiRepository, which createService also writes.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.useragent.HeaderUserAgentHelper;

import io.sentry.android.core.SentryLogcatAdapter;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import app.data.ApiRepository;

public interface DownloadService {

    @GET
    @Streaming
    Call<ResponseBody> downloadFileAsync(@Url String urls, @HeaderMap Map<String, String> headers);

    class Creator {

        private static final Interceptor cacheControlInterceptor = chain -> rewriteCacheControl(chain);
        private static final Interceptor offlineCacheInterceptor = chain -> forceOfflineCache(chain);

        /**
         * Reads connectivity through the static application context. A null active network yields
         * false, and a network that is still connecting counts as available.
         */
        public static boolean isNetworkAvailable() {
            ConnectivityManager cm = (ConnectivityManager) BoilerplateApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        }

        /**
         * Removing the header before adding it leaves exactly one User-Agent value, even if the
         * caller's header map set one. A new helper computes the string on every request.
         */
        private static Response addUserAgentHeader(Context context, Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", new HeaderUserAgentHelper().getUserAgent(context))
                    .build();

            return chain.proceed(requestWithUserAgent);
        }

        /**
         * Forwards an unchanged copy of the request, so the chain behaves as if this step were
         * absent.
         */
        private static okhttp3.Response passThrough(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request defaultRequest = originalRequest.newBuilder().build();
            return chain.proceed(defaultRequest);
        }

        // Keeps the response as is only when it has a Cache-Control header that allows caching.
        private static okhttp3.Response rewriteCacheControl(Interceptor.Chain chain) throws IOException {
            okhttp3.Response originalResponse = chain.proceed(chain.request());
            String cacheControl = originalResponse.header("Cache-Control");
            if (cacheControl != null) {
                int isNoStore = cacheControl.indexOf("no-store");
                int isNoCache = cacheControl.indexOf("no-cache");
                int isMustRevalidate = cacheControl.indexOf("must-revalidate");
                int isMaxAge = cacheControl.indexOf("max-age=0");

                if (isNoStore < 0 && isNoCache < 0 && isMustRevalidate < 0 && isMaxAge < 0) {
                    return originalResponse;
                }
            }
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=10")
                    .build();
        }

        // While offline, serves cached responses up to four weeks old.
        private static okhttp3.Response forceOfflineCache(Interceptor.Chain chain) throws IOException {
            Request originalRequest = chain.request();
            if (!isNetworkAvailable()) {
                Request offlineRequest = originalRequest.newBuilder()
                        .removeHeader("Pragma")
                        .removeHeader("Cache-Control")
                        .header("Cache-Control", "public, only-if-cached, max-stale=2419200")
                        .build();
                return chain.proceed(offlineRequest);
            } else {
                return chain.proceed(originalRequest);
            }
        }

        public static DownloadService createService(Context context){

            // BASIC logs only the request and response lines, each handed to logMessage. As an
            // application interceptor it sees a request before the network interceptors add the
            // User-Agent.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(Creator::logMessage);
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

            // Overwrites the shared alternate URL with the main one, which then becomes the base
            // URL. Retrofit rejects a base URL without a trailing slash, so farmCloudUrl must end
            // in one.
            ApiRepository.farmCloudUrlAlt = ApiRepository.farmCloudUrl;

            OkHttpClient.Builder okClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(50, TimeUnit.SECONDS)
                    .cache(createCache());

            // Network interceptors run in the order added, User-Agent first, and only for real
            // network calls, not cache hits.
            okClient.addInterceptor(loggingInterceptor)
                    .addNetworkInterceptor(chain -> addUserAgentHeader(context, chain))
                    .networkInterceptors().add(chain -> passThrough(chain));

            OkHttpClient client = RetrofitUrlManager.getInstance().with(okClient).build();

            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .create();

            Retrofit downloadFileServiceRetrofit = new Retrofit.Builder()
                    .baseUrl(ApiRepository.farmCloudUrlAlt)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();

            return downloadFileServiceRetrofit.create(DownloadService.class);
        }

        /**
         * If building the cache throws, the error is only logged and null is returned, which
         * leaves the client with no disk cache. The size works out to 10 * 1024 * 1024 =
         * 10,485,760 bytes.
         */
        private static Cache createCache() {
            Cache cache = null;
            try {
                cache = new Cache(new File(BoilerplateApplication.appContext.getCacheDir(), "http-cache"),
                        10 * 1024 * 1024); // 10 MB
            } catch (Exception e) {
                SentryLogcatAdapter.d("HTTP", "Could not create Cache!");
            }
            return cache;
        }

        /**
         * Sends each log line to Sentry's logcat adapter at info level, tagged with the logger's
         * simple class name.
         */
        private static void logMessage(String message) {
            SentryLogcatAdapter.i(HttpLoggingInterceptor.class.getSimpleName(), message);
        }

    }
}
