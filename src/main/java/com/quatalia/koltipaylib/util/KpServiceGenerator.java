/*
 * Builds the Retrofit client for KpEmoneyService. If setEnvironment is used, it must be called
 * before createService. createService picks the production or dev base URL and sets up TLS with
 * the platform's default trust store for https. It then chains the error and URL-rewrite
 * interceptor, an app log interceptor, a body logger and a JSON-header network interceptor. Each
 * call builds a fresh client and replaces the stored Retrofit.
 */
package com.quatalia.koltipaylib.util;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpEmoneyService;
import com.quatalia.koltipaylib.core.KpRepository;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import network.interceptor.HttpLogInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class KpServiceGenerator {
    private static Retrofit retrofit;
    /**
     * Read only by createService; any value other than production, ignoring case, selects
     * DEV_BASE_URL.
     */
    private static String environment = "production";

    public static KpEmoneyService createService() {

        String baseUrl = KpRepository.PROD_BASE_URL;
        try {
            // A null environment throws here and is caught, leaving the PROD_BASE_URL default.
            if (environment.equalsIgnoreCase("production")) {

                baseUrl = KpRepository.PROD_BASE_URL;
            } else {

                baseUrl = KpRepository.DEV_BASE_URL;
            }

        } catch (Exception x) {

        }
        // Body-level log lines go to logMessage, which discards them.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> logMessage(message));

        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder httpClient = new
                OkHttpClient.Builder();
        if (baseUrl.toLowerCase().startsWith("https")) {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default CA certificates.
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                // OkHttp's sslSocketFactory needs the single X509TrustManager that backs the
                // factory, so any other setup is rejected.
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }

                X509TrustManager trustManager = (X509TrustManager) trustManagers[0];

                // Create an SSL socket factory with the platform's default trust manager
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, new TrustManager[]{trustManager}, null);
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                httpClient.sslSocketFactory(sslSocketFactory, trustManager);
            } catch (Exception x) {
                // On any TLS setup failure the builder keeps OkHttp's default socket factory.
                x.printStackTrace();
            }
        }

        // Application interceptors run in this order, so the URL rewrite happens before logging.
        // The header hook goes into the network list, so it also runs on each redirect or retry
        // hop.
        httpClient.addInterceptor(new KpErrorMessageInterceptor())
                .addInterceptor(new HttpLogInterceptor(AlreDexApp.getContext()))
                .addInterceptor(logging).networkInterceptors().add(chain -> addJsonHeaders(chain));
        httpClient.connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        // RetrofitUrlManager adds its own URL-switching interceptor to the builder before it is
        // built.
        OkHttpClient client = RetrofitUrlManager.getInstance().with(httpClient).build();
        Gson gson = new GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .disableHtmlEscaping()
                .create();
        // Converters are tried in order, so String types use the scalars converter and other types
        // fall through to Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create())
                .client(client)

                .build();

        return retrofit.create(KpEmoneyService.class);
    }

    private static void logMessage(String message) {

    }

    /**
     * Accept is appended with addHeader, so an existing Accept stays alongside it, while
     * Content-Type uses header and replaces any existing value. A POST or PUT gets both headers; a
     * GET gets only Accept.
     */
    private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder requests = original.newBuilder();
        requests.addHeader("Accept", "application/json");
        if (original.method().equalsIgnoreCase("post") || original.method().equalsIgnoreCase("put")) {
            requests.header("Content-Type", "application/json");
        }
        return chain.proceed(requests.build());
    }


    public static void setEnvironment(String myEnvironment) {
        environment = myEnvironment;
    }
}
