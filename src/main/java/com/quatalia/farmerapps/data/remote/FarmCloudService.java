/*
 * Builds the Retrofit client for the farm-cloud base address with the same timeouts, Gson setup,
 * converters and User-Agent rewrite as the e-wallet client, plus an AuthInterceptor that is given
 * the context. Each call makes a new OkHttp client with its own connection pool, so the result is
 * meant to be kept.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.useragent.HeaderUserAgentHelper;

import java.util.concurrent.TimeUnit;

import app.data.ApiRepository;
import app.data.AuthInterceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The farm-cloud API at ApiRepository.farmCloudUrl, signed in through AuthInterceptor. ServiceModule
 * builds it and hands it to ApiRepository; no screen calls an endpoint of it.
 */
public interface FarmCloudService {

    class Creator {

        public static FarmCloudService createFarmCloudService(Context context) {
            // AuthInterceptor is added first and so is outermost: it handles the request before
            // the error-message interceptor and the User-Agent rewrite, and gets the response
            // after both.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new AuthInterceptor(context))
                    .addInterceptor(new ErrorMessageInterceptor())
                    .addInterceptor(chain -> {
                        // Removing the header before adding it leaves one User-Agent instead of
                        // appending a second value.
                        Request request = chain.request().newBuilder()
                                .removeHeader("User-Agent")
                                .addHeader("User-Agent", new HeaderUserAgentHelper().getUserAgent(context))
                                .build();
                        return chain.proceed(request);
                    })
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build();

            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                    .create();

            // With the scalars converter first, String and primitive bodies go as plain text and
            // everything else through Gson. The base address is read once here, so a later change
            // to ApiRepository.farmCloudUrl does not reach a built client.
            return new Retrofit.Builder()
                    .baseUrl(ApiRepository.farmCloudUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build()
                    .create(FarmCloudService.class);
        }
    }
}
