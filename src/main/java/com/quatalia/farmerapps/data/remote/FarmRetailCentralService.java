/*
 * Builds a Retrofit client for the farm retail order, cart, address, reference location, product,
 * seller and payment endpoints, and declares those endpoints as RxJava 2 Observables.
 * Creator.create3 picks a base URL from the session environment, stacks the OkHttp interceptors,
 * configures Gson and returns a proxy of this interface. Every endpoint takes caller-supplied
 * headers through a HeaderMap, plus query parameters or a String body where it needs them. Each
 * request runs through the application interceptors in the order they were added, then OkHttp's
 * bridge stage, then the two network interceptors that set User-Agent, Accept and Content-Type
 * just before sending.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartProductCountResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemLocationResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPagingBaseResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPaymentOptionBaseResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemStatusTrackingResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskProductRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.GarsaNiaRetailResponse;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseStatusTrackingResponse;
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
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import app.data.AuthInterceptor;
import app.data.ApiRepository;

public interface FarmRetailCentralService {

    /**
     * Keeps no state of its own, so each create3 call builds a new OkHttpClient and Retrofit
     * instance.
     */
    class Creator {
        /**
         * Runs as a network interceptor, after OkHttp's bridge stage has already put in its
         * default User-Agent. The old value must be removed first, or the request would carry two
         * User-Agent headers.
         */
        private static Response addUserAgentHeader(Context context, Interceptor.Chain chain) throws IOException {
            return chain.proceed(chain.request().newBuilder()
                    .removeHeader("User-Agent")
                    .addHeader("User-Agent", new HeaderUserAgentHelper().getUserAgent(context))
                    .build());
        }

        /**
         * Applies to every outgoing request. Content-Type is forced only for POST and PUT, and
         * other methods keep whatever they had.
         */
        private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();

            Request.Builder toBuilder = request.newBuilder();
            // addHeader appends rather than replaces, so a request that already has an Accept
            // header goes out with both values.
            toBuilder.addHeader("Accept", "application/json");

            // header() replaces any Content-Type set earlier by annotations or the body converter.
            // The comparison ignores case, so both "PUT" and "put" match.
            if (request.method().equalsIgnoreCase("post") || request.method().equalsIgnoreCase("put")) {
                toBuilder.header("Content-Type", "application/json");
            }

            return chain.proceed(toBuilder.build());
        }

        /**
         * The Context is captured by the User-Agent lambda and handed to the auth and log
         * interceptors, so it stays reachable for as long as the returned client does.
         */
        public static FarmRetailCentralService create3(Context mContext) {
            String BASE_URL;
            // Production and demo both resolve to farmRetailNodeUrl. Any other configuration value
            // falls through to farmRetailDevelNodeUrl, and the session value is fetched again for
            // the second check.
            if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
                BASE_URL = ApiRepository.farmRetailNodeUrl;
            } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {
                BASE_URL = ApiRepository.farmRetailNodeUrl;
            } else {
                BASE_URL = ApiRepository.farmRetailDevelNodeUrl;
            }

            // Body-level logging formats the full headers and bodies of each call, but the lines
            // go to logMessage, which drops them.
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> logMessage(message));
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            // Application interceptors run in this order on the way out and in reverse on the way
            // back. ErrorMessageInterceptor therefore sees each response last, after logging, auth
            // and Pluto have handled it.
            httpClient.addInterceptor(new ErrorMessageInterceptor());
            httpClient.addInterceptor(new PlutoInterceptor());
            httpClient.addInterceptor(new HttpLogInterceptor(mContext));
            httpClient.addInterceptor(new AuthInterceptor(mContext));
            httpClient.addInterceptor(interceptor);
            // Network interceptors run once per network attempt, so redirects and retries get the
            // User-Agent and JSON headers again.
            httpClient.addNetworkInterceptor(chain -> addUserAgentHeader(mContext, chain));
            // Added second, so this runs after the User-Agent interceptor.
            httpClient.networkInterceptors().add(chain -> addJsonHeaders(chain));
            // With all three timeouts at 60 seconds, a stalled connect, read or write can keep an
            // Observable pending for up to a minute before it errors.
            httpClient.connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS);

            //URL MANAGER
            httpClient = RetrofitUrlManager.getInstance().with(httpClient);
            // RetrofitUrlManager must wrap the builder before build(), since it adds its own
            // interceptor for swapping base URLs at run time.
            OkHttpClient finalClient = httpClient.build();


            // serializeNulls writes null fields as JSON null instead of leaving them out. The date
            // pattern quotes the trailing Z, so it is matched as a literal character and not read
            // as a zone offset.
            Gson mGson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .serializeNulls()
                    .create();

            // The scalars converter is registered first so String bodies are sent exactly as
            // given. With Gson first, a String would be serialized as a quoted JSON string
            // literal. Non-scalar response types, such as the ResponseCentral wrappers, fall
            // through to Gson.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(finalClient);

            Retrofit retrofit = builder.build();

            return retrofit.create(FarmRetailCentralService.class);
        }

        private static void logMessage(String message) {
            // Logging output is discarded.
        }
    }

    /**
     * A path that starts with a slash resolves against the host root, so any path in the base URL
     * is dropped; this holds for every endpoint here. The body must already be JSON text, because
     * the scalars converter sends it unchanged.
     */
    @Headers("Content-Type: application/json")
    @POST("/farmretail/order/add")
    Observable<ResponseCentral> postFarmRetailTransactionAdd(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    @Headers("Content-Type: application/json")
    @GET("/farmretail/order/payment-option")
    Observable<ResponseCentralObject<BuyItemPaymentOptionBaseResponse>> getFarmRetailOrderPaymentOption(
            @HeaderMap Map<String, String> headers,
            @Query("SellerAlredexPhoneNumber") String sellerAlredexPhoneNumber
    );

    @Headers("Content-Type: application/json")
    @GET("/farmretail/transaction/get")
    Observable<ResponseCentral<Object>> getFarmRetailTransaction(
            @HeaderMap Map<String, String> headers,
            @Query("EntityID") String entityID
    );

    /**
     * Paging values go out as given; for example, row 10 and page 2 produce
     * rowPerpage=10&currentPage=2. Retrofit leaves out null query values, so a null status sends
     * no Status filter.
     */
    @Headers("Content-Type: application/json")
    @GET("/farmretail/list-order/customer")
    Observable<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemTransactionResponse>>> getFarmRetailListOrderCustomer(
            @HeaderMap Map<String, String> headers,
            @Query("EntityID") String entityID,
            @Query("rowPerpage") int row,
            @Query("currentPage") int page,
            @Query("Status") String status
    );

    @Headers("Content-Type: application/json")
    @GET("/farmretail/order/detail")
    Observable<ResponseCentralObject<BuyItemTransactionResponse>> getFarmRetailTransactionDetail(
            @HeaderMap Map<String, String> headers,
            @Query("OrderID") String orderID
    );

    @Headers("Content-Type: application/json")
    @GET("/farmretail/order/history")
    Observable<ResponseCentral<BuyItemStatusTrackingResponse>> getFarmRetailTransactionStatus(
            @HeaderMap Map<String, String> headers,
            @Query("OrderID") String orderID
    );

    /**
     * isDirectPurchase is a primitive and is always sent. IsSelected is a boxed Boolean, so
     * passing null leaves that filter out of the query string.
     */
    @Headers("Content-Type: application/json")
    @GET("/farmretail/cart/get")
    Observable<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemCartResponse>>> getFarmRetailCart(
            @HeaderMap Map<String, String> headers,
            @Query("EntityID") String entityID,
            @Query("rowPerpage") int row,
            @Query("currentPage") int page,
            @Query("IsDirectPurchase") boolean isDirectPurchase,
            @Query("IsSelected") Boolean isSelected
    );

    @Headers("Content-Type: application/json")
    @POST("/farmretail/cart/add")
    Observable<ResponseCentral> postFarmRetailCartAdd(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    @Headers("Content-Type: application/json")
    @POST("/farmretail/direct/add")
    Observable<ResponseCentral> postFarmRetailDirectAdd(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    /**
     * This is a PUT despite the post prefix. The JSON network interceptor still forces the content
     * type, because it matches PUT as well as POST.
     */
    @Headers("Content-Type: application/json")
    @PUT("/farmretail/cart/update")
    Observable<ResponseCentral> postFarmRetailCartUpdate(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    @Headers("Content-Type: application/json")
    @GET("/farmretail/cart/total-product")
    Observable<ResponseCentralObject<BuyItemCartProductCountResponse>> getFarmRetailCartProducCount(
            @HeaderMap Map<String, String> headers,
            @Query("EntityID") String entityID
    );

    @Headers("Content-Type: application/json")
    @GET("/farmretail/address/get")
    Observable<ResponseCentralObject<BuyItemAddressResponse>> getFarmRetailPrimaryAddress(
            @HeaderMap Map<String, String> headers,
            @Query("EntityID") String entityID
    );

    @Headers("Content-Type: application/json")
    @GET("/farmretail/address/list")
    Observable<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemAddressResponse>>> getFarmRetailListAddress(
            @HeaderMap Map<String, String> headers,
            @Query("EntityID") String entityId,
            @Query("rowPerpage") int row,
            @Query("currentPage") int page
    );

    @Headers("Content-Type: application/json")
    @GET("/farmretail/address/detail-address")
    Observable<ResponseCentralObject<BuyItemAddressResponse>> getFarmRetailAddressById(
            @HeaderMap Map<String, String> headers,
            @Query("AddressID") String addressId
    );

    @Headers("Content-Type: application/json")
    @POST("/farmretail/address/add-address")
    Observable<ResponseCentral> postFarmRetailAddress(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    @Headers("Content-Type: application/json")
    @PUT("/farmretail/address/update-address")
    Observable<ResponseCentral> postFarmRetailUpdateAddress(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    @Headers("Content-Type: application/json")
    @PUT("/farmretail/address/set-main-address")
    Observable<ResponseCentral> updateFarmRetailSetMainAddress(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    /**
     * Deletion goes out as a PUT with a body, not as an HTTP DELETE.
     */
    @Headers("Content-Type: application/json")
    @PUT("/farmretail/address/delete-address")
    Observable<ResponseCentral> deleteFarmRetailAddress(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    /**
     * The reference lookups form a chain: provinces take a CountryID, districts a ProvinceID,
     * sub-districts a DistrictID and villages a SubDistrictID. The country list takes no filter.
     */
    @Headers("Content-Type: application/json")
    @GET("/ref/country")
    Observable<ResponseCentral<BuyItemLocationResponse>> getFarmRetailRefCountry(
            @HeaderMap Map<String, String> headers
    );

    @Headers("Content-Type: application/json")
    @GET("/ref/province")
    Observable<ResponseCentral<BuyItemLocationResponse>> getFarmRetailRefProvince(
            @HeaderMap Map<String, String> headers,
            @Query("CountryID") String countryID
    );

    @Headers("Content-Type: application/json")
    @GET("/ref/district")
    Observable<ResponseCentral<BuyItemLocationResponse>> getFarmRetailRefDistrict(
            @HeaderMap Map<String, String> headers,
            @Query("ProvinceID") String provinceID
    );

    @Headers("Content-Type: application/json")
    @GET("/ref/subdistrict")
    Observable<ResponseCentral<BuyItemLocationResponse>> getFarmRetailRefSubDistrict(
            @HeaderMap Map<String, String> headers,
            @Query("DistrictID") String districtID
    );

    @Headers("Content-Type: application/json")
    @GET("/ref/village")
    Observable<ResponseCentral<BuyItemLocationResponse>> getFarmRetailRefVillage(
            @HeaderMap Map<String, String> headers,
            @Query("SubDistrictID") String subDistrictID
    );

    @Headers("Content-Type: application/json")
    @GET("/product/detail")
    Observable<ResponseCentralObject<KioskProductRetailResponse>> getFarmRetailProductById(
            @HeaderMap Map<String, String> headers,
            @Query("ProductID") String productID
    );

    /**
     * The query key is spelled EntityId here, unlike EntityID elsewhere, and it is sent exactly as
     * written.
     */
    @Headers("Content-Type: application/json")
    @GET("/supplier/detail")
    Observable<ResponseCentralObject<GarsaNiaRetailResponse>> getFarmRetailSellerById(
            @HeaderMap Map<String, String> headers,
            @Query("EntityId") String entityID
    );

    @Headers("Content-Type: application/json")
    @GET("/farmretail/order/check-payment")
    Observable<ResponseCentralObject<BuyIteCheckPaymentResponse>> getFarmRetailTransactionCheckPayment(
            @HeaderMap Map<String, String> headers,
            @Query("OrderCode") String orderCode,
            @Query("LanguageID") String languageID
    );

    /**
     * Declared with the raw wrapper type, so the caller gets the payload without a typed model.
     */
    @Headers("Content-Type: application/json")
    @POST("/farmretail/order/submit-payment")
    Observable<ResponseCentralObject> postFarmRetailTransactionSubmitPayment(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    @Headers("Content-Type: application/json")
    @PUT("/farmretail/order/update-payment")
    Observable<ResponseCentralObject> postFarmRetailTransactionChangePayment(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    @Headers("Content-Type: application/json")
    @POST("/farmretail/order/success-payment")
    Observable<ResponseCentralObject> postFarmRetailTransactionSuccessPayment(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    @Headers("Content-Type: application/json")
    @GET("/farmretail/sales/history-payment")
    Observable<ResponseCentral<TransactionNewExpenseStatusTrackingResponse>> getTransactionNewExpenseStatus(
            @HeaderMap Map<String, String> headers,
            @Query("TransactionID") String transactionID
    );

    @Headers("Content-Type: application/json")
    @POST("/farmretail/sales/cancel")
    Observable<ResponseCentralObject> postFarmRetailCancelTransaction(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    @Headers("Content-Type: application/json")
    @POST("/farmretail/order/update")
    Observable<ResponseCentralObject> updateFarmRetailTransactionUpdate(
            @HeaderMap Map<String, String> headers,
            @Body String data
    );

    /**
     * Calls the same list-order/customer path as getFarmRetailListOrderCustomer, but sends no
     * Status and leaves each page item untyped as Object.
     */
    @Headers("Content-Type: application/json")
    @GET("/farmretail/list-order/customer")
    Observable<ResponseCentralObject<BuyItemPagingBaseResponse<Object>>> getFinancialRecordCalendar(
            @HeaderMap Map<String, String> headers,
            @Query("EntityID") String entityID,
            @Query("rowPerpage") int row,
            @Query("currentPage") int page
    );
}
