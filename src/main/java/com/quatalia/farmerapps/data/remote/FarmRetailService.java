/*
 * A deprecated Retrofit service for product, category, favorite, activity and expense endpoints.
 * Creator.create4 builds it like the central client, but always against farmCloudDevelNodeUrl,
 * with no auth or User-Agent interceptor and with shorter timeouts. Many endpoints carry a
 * Domain-Name header, which RetrofitUrlManager reads to swap in the base URL registered under that
 * name. Most endpoints return Observables, while the expense add and update calls return a plain
 * Call that the caller must execute or enqueue.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.data.model.ExpenseCategory;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.market.ProductCategory;
import com.quatalia.farmerapps.data.model.remote.CommonListData;
import com.quatalia.farmerapps.data.model.remote.CommonResponse;
import com.quatalia.farmerapps.data.model.response.Response;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.mocklets.pluto.PlutoInterceptor;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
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
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Url;

import app.data.ApiRepository;

@Deprecated
public interface FarmRetailService {

    class Creator {

        /**
         * Appends Accept to each request and replaces Content-Type with JSON for POST and PUT.
         * This also covers expense calls whose annotations declare no Content-Type.
         */
        private static okhttp3.Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            Request.Builder toBuilder = request.newBuilder();
            toBuilder.addHeader("Accept", "application/json");

            if (request.method().equalsIgnoreCase("post") || request.method().equalsIgnoreCase("put")){
                toBuilder.header("Content-Type", "application/json");
            }

            return chain.proceed(toBuilder.build());
        }

        /**
         * The session environment is not checked here, so every proxy starts from
         * farmCloudDevelNodeUrl.
         */
        public static FarmRetailService create4(Context mContext) {
            String BASE_URL = ApiRepository.farmCloudDevelNodeUrl;

            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> logMessage(message));
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(new ErrorMessageInterceptor());
            httpClient.addInterceptor(new PlutoInterceptor());
            httpClient.addInterceptor(new HttpLogInterceptor(mContext));
            httpClient.addInterceptor(interceptor);
            httpClient.networkInterceptors().add(chain -> addJsonHeaders(chain));
            // Connect times out after 20 seconds and read and write after 30, shorter than the 60
            // seconds in the central client.
            httpClient.connectTimeout(20, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);

            //URL MANAGER
            httpClient = RetrofitUrlManager.getInstance().with(httpClient);
            OkHttpClient finalClient = httpClient.build();


            Gson mGson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .serializeNulls()
                    .create();

            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(finalClient);

            Retrofit retrofit = builder.build();

            return retrofit.create(FarmRetailService.class);
        }

        private static void logMessage(String message) {
            // Logging output is discarded.
        }
    }


    /**
     * RetrofitUrlManager strips the farmretail Domain-Name header and uses it to pick the base
     * URL, so the header is never sent under that name.
     */
    @Headers({"Content-Type: application/json", "Domain-Name: farmretail"})
    @GET("api/product_categories/useJwtInfo")
    Observable<CommonResponse<CommonListData<ProductCategory>>> getProductCategoryList(@HeaderMap Map<String, String> headers);


    @Headers("Domain-Name: farmretail")
    @GET("api/expense_category")
    Observable<CommonResponse<CommonListData<ExpenseCategory>>> getExpenseCategoryList(@HeaderMap Map<String, String> headers);

    @GET("apiNestle/getExpenseCategory")
    @Headers("Domain-Name: farmretail")
    Observable<CommonResponse<CommonListData<ExpenseCategory>>> getExpenseCategoryListNestle(
            @HeaderMap Map<String, String> headers
    );


    /**
     * Relative paths like api/product_list are appended to the base URL's path, unlike the
     * leading-slash paths of the central service.
     */
    @Headers("Content-Type: application/json")
    @POST("api/product_list")
    Observable<CommonResponse<CommonListData<Product>>> productList(@HeaderMap Map<String, String> headers, @Body String product);

    /******************* Favorite API ****************************/
    @Headers("Content-Type: application/json")
    @POST("api/add_favorite_product")
    Observable<ResponseBody> addToFavorite(@HeaderMap Map<String, String> headers, @Body String product);

    /**
     * Returns the unparsed ResponseBody, which the subscriber has to read or close to release the
     * connection.
     */
    @Headers("Content-Type: application/json")
    @POST("api/delete_favorite_product")
    Observable<ResponseBody> removeFromFavorite(@HeaderMap Map<String, String> headers, @Body String product);

    @GET("api/favorite_products")
    @Headers("Content-Type: application/json")
    Observable<CommonResponse<CommonListData<Product>>> favoriteList(@HeaderMap Map<String, String> headers);


    /**
     * farmerId is filled from customerId and percent-encoded, so a slash in the ID cannot add path
     * segments.
     */
    @GET("api/activity_in/{farmerId}")
    @Headers("Domain-Name: farmretail")
    Observable<CommonResponse<CommonListData<JsonObject>>> getActivityIn(@HeaderMap Map<String, String> headers, @Path("farmerId") String customerId);

    @Headers("Domain-Name: farmretail")
    @POST("apiNestle/getActivityIn")
    Observable<CommonResponse<CommonListData<JsonObject>>> getActivityInNestle(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    /**
     * Nothing is sent until the returned Call is executed or enqueued. The String body has no
     * declared Content-Type, so the network interceptor sets it to JSON.
     */
    @Headers("Domain-Name: farmretail")
    @PUT("api/expense")
    Call<ResponseBody> updateExpense(@HeaderMap Map<String, String> headers, @Body String data);

    @Headers("Domain-Name: farmretail")
    @PUT("apiNestle/putExpense")
    Call<ResponseBody> updateExpenseNestle(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    @Headers("Domain-Name: farmretail")
    @POST("api/expense")
    Call<ResponseBody> addExpense(@HeaderMap Map<String, String> headers, @Body String data);

    @Headers("Domain-Name: farmretail")
    @POST("apiNestle/postExpense")
    Call<ResponseBody> addExpenseNestle(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    /**
     * useJwtInfo is marked encoded and is inserted as given, right after endDate with no slash
     * between. For example, createdBy "u1", startDate "a", endDate "b" and useJwtInfo
     * "/useJwtInfo" give api/expense/u1/start_date/a/end_date/b/useJwtInfo.
     */
    @Headers("Domain-Name: farmretail")
    @GET("api/expense/{createdBy}/start_date/{startDate}/end_date/{endDate}{useJwtInfo}")
    Observable<CommonResponse<CommonListData<Expense>>> getExpenseList(@HeaderMap Map<String, String> headers, @Path("createdBy") String createdBy, @Path("startDate") String startDate, @Path("endDate") String endDate, @Path(value = "useJwtInfo", encoded = true) String useJwtInfo);

    @Headers("Domain-Name: farmretail")
    @POST("apiNestle/getExpense")
    Observable<CommonResponse<CommonListData<Expense>>> getExpenseListNestle(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    /**
     * The request URL comes from the url argument, and a relative value is resolved against the
     * base URL.
     */
    @GET
    @Headers("Domain-Name: farmretail")
    Observable<CommonResponse<CommonListData<JsonObject>>> chatUserName(@Url String url, @HeaderMap Map<String, String> headers);

    /**
     * Uses the separate farmretail2 key, so it can be pointed at a different base URL from the
     * farmretail calls.
     */
    @Headers({"Content-Type: application/json", "Domain-Name: farmretail2"})
    @POST("api2/product_list")
    Observable<CommonResponse<CommonListData<Product>>> productListByTraderId(@HeaderMap Map<String, String> headers, @Body String product);

    /**
     * The leading slash drops any path in the chosen base URL, unlike the relative
     * api2/product_list path.
     */
    @Headers({"Content-Type: application/json", "Domain-Name: farmretail2"})
    @POST("/apiNestle/listProduct")
    Observable<CommonResponse<CommonListData<Product>>> productListByTraderIdNestle(
            @HeaderMap Map<String, String> headers,
            @Body String product
    );

    /**
     * This is the only endpoint without a HeaderMap, so it carries just the fixed Content-Type and
     * the Accept added by the network interceptor.
     */
    @POST("api/getdata")
    @Headers("Content-Type: application/json")
    Observable<Response> getData(@Body String data);
}
