/*
 * Declares the Retrofit endpoints for the farmer retail backend and a Creator that builds the one
 * client they share. The endpoints cover uploads, expense transactions, the weather notification
 * trigger, products, services, categories and kiosks. Every call returns an RxJava 2 Observable,
 * and callers pass per-request headers through a @HeaderMap. List endpoints are paged with
 * rowPerpage and currentPage. Creator.create9 picks the base URL from the session environment,
 * stacks OkHttp interceptors for headers, auth and logging, and wires scalar and Gson converters
 * before creating the proxy. Each path begins with a slash, so Retrofit resolves it against the
 * host of the base URL and drops any path the base URL carries.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.base.ResponseCentralResult;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskCategoryRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskProductRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.GarsaNiaRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskServiceRetailResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;
import com.quatalia.farmerapps.data.model.transactionnew.response.ExpenseResponseCentralResult;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.useragent.HeaderUserAgentHelper;
import com.mocklets.pluto.PlutoInterceptor;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import app.data.AuthInterceptor;
import app.data.ApiRepository;

import network.interceptor.HttpLogInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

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

public interface RetailCentralService {

    /**
     * Posts a caller-built RequestBody as it is, so the content type comes from that body rather
     * than from an annotation; uploadLoanDocument below targets the same path with the same
     * signature.
     */
    @POST("/webapi/upload-to-s3")
    Observable<ResponseCentralObject<LoanUploadDocumentResponse>> uploadToS3(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody file
    );

    @POST("/webapi/upload-to-s3")
    Observable<ResponseCentralObject<LoanUploadDocumentResponse>> uploadLoanDocument(
            @HeaderMap Map<String, String> headers,
            @Body RequestBody file
    );

    /**
     * Returns a paged expense list for one farmer email; Retrofit leaves out any query whose value
     * is null, so a null startDate or endDate drops that parameter from the URL.
     */
    @GET("/webapi/transaction/fc-integration/getfarmertransaction")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<ExpenseResponseCentralResult>> getTransactionExpense(
            @HeaderMap Map<String, String> headers,
            @Query("Email") String email,
            @Query("rowPerpage") int rowPerPage,
            @Query("currentPage") int currentPage,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate
    );
    /**
     * Takes no header map, so only the client-wide interceptors supply headers, and the response
     * stays a raw Gson JsonObject instead of a typed model.
     */
    @GET("/webapi/weather/push_notif_scheduler")
    Observable<JsonObject> triggerNotifWeather(
            @Query("time") String time);
    // PRODUCT
    // ALL
    @GET("/webapi/transaction/fc-integration/productbydistrict")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>>> getProductByDistrictId(
            @HeaderMap Map<String, String> headers,
            @Query("DistrictID") String districtId,
            @Query("rowPerpage") int rowPerPage,
            @Query("currentPage") int currentPage,
            @Query("Name") String name,
            @Query("Category") String category
    );
    // IN MY KIOS
    @GET("/webapi/transaction/fc-integration/getproduct")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>>> getProductByKiosEmail(
            @HeaderMap Map<String, String> headers,
            @Query("Email") String email,
            @Query("rowPerpage") int rowPerPage,
            @Query("currentPage") int currentPage,
            @Query("Name") String name,
            @Query("Category") String category
    );
    /**
     * A single product comes back wrapped directly in ResponseCentralObject, without the paged
     * ResponseCentralResult layer that the list calls use.
     */
    @GET("/webapi/transaction/fc-integration/getproductdetail")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<KioskProductRetailResponse>> getProductDetailById(
            @HeaderMap Map<String, String> headers,
            @Query("ProductID") String productId
    );
    // CATEGORY PRODUCT
    @GET("/webapi/transaction/fc-integration/categoryproductbydistrict")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<KioskCategoryRetailResponse>> getProductCategoryByDistrictId(
            @HeaderMap Map<String, String> headers,
            @Query("DistrictID") String districtId
    );
    /**
     * Category lists are returned as ResponseCentral rather than ResponseCentralObject, and the
     * category calls take no paging parameters.
     */
    @GET("/webapi/transaction/fc-integration/categoryproductbykios")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<KioskCategoryRetailResponse>> getProductCategoryByKiosEmail(
            @HeaderMap Map<String, String> headers,
            @Query("Email") String email
    );

    // SERVICE
    @GET("/webapi/transaction/fc-integration/getservicebykios")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<ResponseCentralResult<KioskServiceRetailResponse>>> getServiceByKiosEmail(
            @HeaderMap Map<String, String> headers,
            @Query("Email") String email,
            @Query("rowPerpage") int rowPerPage,
            @Query("currentPage") int currentPage,
            @Query("Name") String name,
            @Query("Category") String category
    );
    // CATEGORY SERVICE
    @GET("/webapi/transaction/fc-integration/categoryservicebykios")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<KioskCategoryRetailResponse>> getServiceCategoryByKiosEmail(
            @HeaderMap Map<String, String> headers,
            @Query("Email") String email
    );

    // KIOS
    @GET("/webapi/transaction/fc-integration/getkiosbydistrict")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<ResponseCentralResult<GarsaNiaRetailResponse>>> getKiosByDistrictId(
            @HeaderMap Map<String, String> headers,
            @Query("DistrictID") String districtId,
            @Query("rowPerpage") int rowPerPage,
            @Query("currentPage") int currentPage,
            @Query("Name") String name
    );
    /**
     * Returns one kiosk keyed by email, unwrapped in the same way as getProductDetailById, while
     * getKiosByDistrictId above returns the paged form.
     */
    @GET("/webapi/transaction/fc-integration/detailkios")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<GarsaNiaRetailResponse>> getKiosDetailByEmail(
            @HeaderMap Map<String, String> headers,
            @Query("Email") String email
    );

    /**
     * Each create9 call builds a new OkHttpClient and Retrofit instance, and nothing is cached
     * here.
     */
    class Creator {
        private static void logMessage(String message) {

        }

        /**
         * Runs as a network interceptor, after OkHttp has inserted its own default User-Agent, so
         * removing and then adding leaves exactly one User-Agent, with the value from
         * HeaderUserAgentHelper.
         */
        private static Response addUserAgentHeader(Context context, Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            Request request = original.newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", new HeaderUserAgentHelper().getUserAgent(context))
                    .build();
            return chain.proceed(request);
        }

        /**
         * Added last among the application interceptors, so the logging interceptor records the
         * request before these headers are set. Because addHeader appends, a request that already
         * carries Accept ends up with two of them.
         */
        private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();
            builder.addHeader("Accept", "application/json");

            // Only POST and PUT requests, in any letter case, are changed. A declared Content-Type
            // containing "text", such as text/plain, is replaced with application/json. A missing
            // Content-Type becomes "" through orEmpty and is left alone.
            if (original.method().equalsIgnoreCase("post") || original.method().equalsIgnoreCase("put")) {
                String contentType = StringUtils.orEmpty(original.header("Content-Type"));
                if(contentType.contains("text")){
                    builder.header("Content-Type", "application/json");
                }
            }
            return chain.proceed(builder.build());
        }

        /**
         * Production and demo sessions both resolve to webFarmerBackendUrl, and any other session
         * config gets the development URL.
         */
        public static RetailCentralService create9(Context context) {
            String endpoint;
            if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
                endpoint = ApiRepository.webFarmerBackendUrl;
            } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {                endpoint = ApiRepository.webFarmerBackendUrl;
            } else {
                endpoint = ApiRepository.webFarmerBackendDevelUrl;
            }

            // At BODY level the interceptor formats full request and response bodies and passes
            // each line to logMessage.
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(message -> logMessage(message));
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Application interceptors run in the order they are added: error message, Pluto,
            // HttpLogInterceptor, auth, logging, and then the JSON header lambda appended through
            // interceptors().add.
            builder.addInterceptor(new ErrorMessageInterceptor())
                    .addInterceptor(new PlutoInterceptor())
                    .addInterceptor(new HttpLogInterceptor(context))
                    .addInterceptor(new AuthInterceptor(context))
                    .addInterceptor(loggingInterceptor)
                    .addNetworkInterceptor((Interceptor) (Interceptor.Chain chain) -> addUserAgentHeader(context, chain))
                    .interceptors().add((Interceptor) (Interceptor.Chain chain) -> {
                        return addJsonHeaders(chain);
                    });
            // The connect, read and write timeouts are each set to 60 seconds.
            builder.connectTimeout(60, TimeUnit.SECONDS);
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.writeTimeout(60, TimeUnit.SECONDS);

            // RetrofitUrlManager wraps the builder before build, so its URL handling applies to
            // this client.
            OkHttpClient client = RetrofitUrlManager.getInstance().with(builder).build();

            // serializeNulls writes null fields into request JSON. The Z in the date pattern is a
            // quoted literal, so it is written and expected as text and does not set a time zone.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .serializeNulls()
                    .create();

            // Scalars is registered first, so String and primitive bodies are handled as plain
            // text before Gson is tried; RxJava2CallAdapterFactory turns each method into an
            // Observable.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(endpoint)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
            return retrofit.create(RetailCentralService.class);
        }
    }
}
