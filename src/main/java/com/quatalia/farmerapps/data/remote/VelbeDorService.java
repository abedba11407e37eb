/*
 * Declares the premium product requests as Retrofit methods and builds their client in
 * Creator.create. Two endpoints are bound twice, once returning a plain Retrofit Call the caller
 * must execute or enqueue, once an RxJava Observable. The two getPremiumProduct bindings also send
 * different query names. create picks the base URL from the session environment and stacks the
 * same interceptors as the loan service. It parses replies with the shared Gson setup and uses a
 * 20-second connect and 30-second write and read timeouts.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorBaseResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorLowestPriceResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationResponse;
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

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import app.data.ApiRepository;

public interface VelbeDorService {

    /**
     * A Call return type passes the Rx adapter by: Retrofit's built-in adapter handles it, and
     * nothing is sent until execute or enqueue.
     */
    @GET("v1/ktv/premium/getPremiumProduct")
    @Headers({"Content-Type: application/json"})
    Call<VelbeDorBaseResponse<VelbeDorProductDetailResponse>> getListPremiumProductCall(
            @HeaderMap Map<String, String> headers,
            @Query("district_id") String districtId,
            @Query("partner_entity_id") String partnerEntityId);

    /**
     * Shares the path with getListPremiumProductCall but sends its value under hubId, not
     * district_id, and sends no partner entity. A null value drops the parameter.
     */
    @GET("v1/ktv/premium/getPremiumProduct")
    @Headers({"Content-Type: application/json"})
    Observable<VelbeDorBaseResponse<VelbeDorProductDetailResponse>> getListPremiumProduct(
            @HeaderMap Map<String, String> headers,
            @Query("hubId") String districtId);

    /**
     * This binding and getListRecomendationProduct send the same farmerUid query; they differ only
     * in Call versus Observable.
     */
    @GET("v1/ktv/premium/product/getRecomenPackage")
    @Headers({"Content-Type: application/json"})
    Call<VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse>> getListRecomendationProductCall(
            @HeaderMap Map<String, String> headers,
            @Query("farmerUid") String farmerUuid);

    @GET("v1/ktv/premium/product/getRecomenPackage")
    @Headers({"Content-Type: application/json"})
    Observable<VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse>> getListRecomendationProduct(
            @HeaderMap Map<String, String> headers,
            @Query("farmerUid") String farmerUuid);

    /**
     * The response is read into the raw VelbeDorBaseResponse, with no type argument, so its
     * payload is not bound to a model class.
     */
    @Headers({"Content-Type: application/json"})
    @POST("v1/ktv/premium/product/postPackage")
    Observable<VelbeDorBaseResponse> postTransactionPremiumProduct(
            @HeaderMap Map<String, String> headers,
            @Body String json);

    /**
     * The reply maps straight to VelbeDorLowestPriceResponse, with no base-response wrapper around
     * it.
     */
    @GET("v1/ktv/premium/product/getLowestPrice")
    @Headers({"Content-Type: application/json"})
    Observable<VelbeDorLowestPriceResponse> getLowestPrice(
            @HeaderMap Map<String, String> headers,
            @Query("districtId") String districtId);

    class Creator {

        /**
         * Builds a new OkHttpClient, Gson and Retrofit on every call and returns the proxy that
         * Retrofit generates for the interface.
         */
        public static VelbeDorService create(Context context) {
            OkHttpClient okHttpClient;
            VelbeDorService service;

            String baseUrl;

            // The production and demo environments both use premiumPointUrl. Any other environment
            // falls back to premiumPointDevelUrl. The URL is fixed when create runs, so a service
            // built before an environment switch keeps the old host.
            if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {

                baseUrl = ApiRepository.premiumPointUrl;

            } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {

                baseUrl = ApiRepository.premiumPointUrl;

            } else {
                baseUrl = ApiRepository.premiumPointDevelUrl;
            }

            // At level BODY each whole body is read, and every line the interceptor produces is
            // passed to log.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> log(message));
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();

            // Application interceptors run in the order added, so ErrorMessageInterceptor wraps
            // the other three.
            okBuilder.addInterceptor(new ErrorMessageInterceptor());

            okBuilder.addInterceptor(new PlutoInterceptor());

            okBuilder.addInterceptor(new HttpLogInterceptor(context));
            okBuilder.addInterceptor(logging);
            // As a network interceptor it runs after OkHttp sets its default headers, so its
            // User-Agent is the one sent.
            okBuilder.addNetworkInterceptor(chain -> addUserAgent(context, chain));

            okBuilder.networkInterceptors().add(chain -> addJsonHeaders(chain));

            // Connect fails after 20 seconds; writes and reads may each take 30.
            okBuilder.connectTimeout(20L, TimeUnit.SECONDS);
            okBuilder.writeTimeout(30L, TimeUnit.SECONDS);
            okBuilder.readTimeout(30L, TimeUnit.SECONDS);
            // Timeouts and interceptors must be set before this build, which freezes them into the
            // client.
            okHttpClient = RetrofitUrlManager.getInstance().with(okBuilder).build();

            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .disableHtmlEscaping()
                    .create();

            // Converter order matters: the scalars factory must precede Gson so the String bodies
            // go out as raw text.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build();

            service = retrofit.create(VelbeDorService.class);
            return service;
        }

        private static void log(String message) {
            // Log messages are discarded.
        }

        /**
         * Remove-then-add leaves exactly one User-Agent, the helper's value, in place of OkHttp's
         * default.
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
         * For postTransactionPremiumProduct the declared Content-Type already gives the body
         * application/json, so the POST branch rewrites the same value. Accept is appended, never
         * replaced.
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
