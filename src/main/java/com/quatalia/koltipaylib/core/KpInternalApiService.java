/*
 * Declares a Retrofit HTTP API whose methods each map to one POST or GET endpoint and return an
 * RxJava Observable of the parsed reply, together with a nested factory that builds the HTTP
 * client for a chosen server. Callers get a server key from one of the *ServerName helpers and
 * pass it to createService, receiving a proxy whose relative paths resolve against that server's
 * base URL. Every built client gets the same interceptors, timeouts and Gson setup; only the base
 * URL, read from the public static fields at build time, and whether the TLS block runs differ per
 * server. Most endpoint methods take a caller-built header map and a JSON body already serialized
 * to a String.
 */
package com.quatalia.koltipaylib.core;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.model.EwalletMobileModel;
import com.quatalia.koltipaylib.model.AlredexCommonResponse;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.PpobMobileModel;
import com.quatalia.koltipaylib.model.PpobPdamLocation;
import com.quatalia.koltipaylib.model.PpobPlnPrepaidModel;
import com.quatalia.koltipaylib.model.PpobRecentTrxModel;
import com.quatalia.koltipaylib.model.ppob.GuessOperatorResponse;
import com.quatalia.koltipaylib.model.ppob_v2.KpInquiryModel;
import com.quatalia.koltipaylib.model.ppob_v2.pdam.KpInquiryPdamData;
import com.quatalia.koltipaylib.util.KpErrorMessageInterceptor;

import io.reactivex.Observable;

import java.io.IOException;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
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
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface KpInternalApiService {

    /**
     * Holds the server URLs and all client construction; it keeps no instance state and every
     * member is static.
     */
    class Creator {

        /**
         * The base URL of each server name buildRetrofit knows (default: appUrl), read when a
         * service is built, so a setting made at start applies to every service.
         */
        public static String appDevelUrl = "https://adapter-development.service.example/";
        public static String fcmDevelUrl = "https://fcm-adapter-development.service.example/";
        public static String fcmUrl = "https://fcm-adapter.service.example/";
        public static String amarDevelUrl = "https://bank-adapter-development.service.example/";
        public static String amarUrl = "https://bank-adapter.service.example/";
        public static String loanDevelUrl = "https://loan-devel.service.example/v1/app/";
        public static String loanUrl = "https://loan.service.example/v1/app/";
        public static String historyDevelUrl = "https://ppob-api-development.service.example";
        public static String historyUrl = "https://ppob-api.service.example/";
        public static String historyMyntDevelUrl = "https://member-api-development.service.example/";
        public static String historyMyntUrl = "https://member-api.service.example/";
        public static String appUrl = "https://adapter.service.example/";

        /**
         * Each call builds a new OkHttpClient and Retrofit instance and nothing is cached, so
         * callers that keep the returned proxy reuse one client. An unknown key falls back to
         * appUrl, while a null key makes the string switch throw NullPointerException.
         */
        public static KpInternalApiService createService(String baseUrlKey) {
            return buildRetrofit(baseUrlKey).create(KpInternalApiService.class);
        }

        /**
         * Installed as a network interceptor, so it runs after OkHttp's own header bridging and
         * its changes apply to each request actually sent, including redirects and retries.
         */
        private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // addHeader appends instead of replacing, so an Accept header already on the request
            // stays and a second one is added.
            builder.addHeader("Accept", "application/json");
            // Only POST and PUT, compared case-insensitively, get a Content-Type. header()
            // replaces whatever value the body converter or the @Headers annotation set, so these
            // requests always leave as application/json.
            if (request.method().equalsIgnoreCase("post") || request.method().equalsIgnoreCase("put")) {
                builder.header("Content-Type", "application/json");
            }
            return chain.proceed(builder.build());
        }

        private static Retrofit buildRetrofit(String baseUrlKey) {
            String baseUrl;
            // For example, appServerName(true) gives "app-live", which has no case here and
            // reaches default, yielding appUrl; appServerName(false) gives "app-devel" and so
            // appDevelUrl.
            switch (baseUrlKey) {
                case "app-devel":
                    baseUrl = appDevelUrl;
                    break;
                case "fcm-devel":
                    baseUrl = fcmDevelUrl;
                    break;
                case "fcm-live":
                    baseUrl = fcmUrl;
                    break;
                case "amar-devel":
                    baseUrl = amarDevelUrl;
                    break;
                case "amar-live":
                    baseUrl = amarUrl;
                    break;
                case "loan-devel":
                    baseUrl = loanDevelUrl;
                    break;
                case "loan-live":
                    baseUrl = loanUrl;
                    break;
                case "history-devel":
                    baseUrl = historyDevelUrl;
                    break;
                case "history-live":
                    baseUrl = historyUrl;
                    break;
                case "history-devel-mynt":
                    baseUrl = historyMyntDevelUrl;
                    break;
                case "history-live-mynt":
                    baseUrl = historyMyntUrl;
                    break;
                default:
                    baseUrl = appUrl;
            }

            // Level BODY hands full request and response lines, headers and bodies to logMessage.
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(KpInternalApiService.Creator::logMessage);
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

            // HTTPS with the platform's default trust manager
            if (baseUrl.toLowerCase().startsWith("https")) {
                try {
                    TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                            TrustManagerFactory.getDefaultAlgorithm());
                    // A null KeyStore makes the factory use the platform's default trust store.
                    trustManagerFactory.init((KeyStore) null);
                    final TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                    // OkHttp's sslSocketFactory needs the X509TrustManager that backs the factory,
                    // so exactly one such manager is required. Anything else throws
                    // IllegalStateException, which the catch below absorbs.
                    if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                        throw new IllegalStateException("Unexpected default trust managers:" + Arrays.toString(trustManagers));
                    }
                    X509TrustManager trustManager = (X509TrustManager) trustManagers[0];
                    SSLContext sslContext = SSLContext.getInstance("SSL");
                    // Null key managers mean no client certificate is offered, and a null
                    // SecureRandom selects the default source.
                    sslContext.init(null, new TrustManager[]{trustManager}, null);

                    SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

                    clientBuilder.sslSocketFactory(sslSocketFactory, trustManager);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Application interceptors run in the order added, so KpErrorMessageInterceptor sees
            // the request first and the response last, and the body logger is innermost. Because
            // the JSON header hook is a network interceptor, none of these three sees the Accept
            // and Content-Type values it sets. AlreDexApp.getContext() is read each time a service
            // is built.
            clientBuilder
                    .addInterceptor(new KpErrorMessageInterceptor())
                    .addInterceptor(new HttpLogInterceptor(AlreDexApp.getContext()))
                    .addInterceptor(httpLoggingInterceptor)
                    .networkInterceptors().add(KpInternalApiService.Creator::addJsonHeaders);
            // Connecting, writing the request and reading the response each fail after 60 seconds
            // without progress.
            clientBuilder.connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS);

            // The builder is handed to RetrofitUrlManager, which adds its own configuration before
            // the client is built.
            OkHttpClient client = RetrofitUrlManager.getInstance().with(clientBuilder).build();
            // Every request body here is a String, so this Gson instance in practice parses
            // responses. Lenient mode accepts slightly malformed JSON, and disabled HTML escaping
            // leaves characters such as '<' and '=' unescaped in any JSON it writes.
            Gson gson = new GsonBuilder()
                    .setLenient()
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .disableHtmlEscaping().create();
            return new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(client)
                    .build();
        }

        // HTTP log output is discarded
        private static void logMessage(String message) {
        }

        /**
         * The Boolean argument is unboxed, so passing null throws NullPointerException. The same
         * holds for the helpers below.
         */
        public static String appServerName(Boolean isLive) {
            if (!isLive) {
                return "app-devel";
            } else {
                return "app-live";
            }
        }

        /**
         * Both keys have matching cases in buildRetrofit.
         */
        public static String fcmServerName(Boolean isLive) {
            if (!isLive) {
                return "fcm-devel";
            } else {
                return "fcm-live";
            }
        }

        public static String amarServerName(Boolean isLive) {
            if (!isLive) {
                return "amar-devel";
            } else {
                return "amar-live";
            }
        }

        /**
         * "loan-devel" and "loan-live" select loanDevelUrl and loanUrl in buildRetrofit.
         */
        public static String loanServerName(Boolean isLive) {
            if (!isLive) {
                return "loan-devel";
            } else {
                return "loan-live";
            }
        }

        public static String historyServerName(Boolean isLive) {
            if (!isLive) {
                return "history-devel";
            } else {
                return "history-live";
            }
        }

        /**
         * These keys select historyMyntDevelUrl and historyMyntUrl, which are separate from the
         * plain history URLs.
         */
        public static String historyMyntServerName(Boolean isLive) {
            if (!isLive) {
                return "history-devel-mynt";
            } else {
                return "history-live-mynt";
            }
        }
    }

    @Headers("Content-Type: application/json")
    @POST("transaction/getPrefixPhone")
    Observable<AlredexCommonResponse<GuessOperatorResponse>> guessOperator(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    /**
     * This method takes only a body, so no per-call headers are sent.
     */
    @Headers("Content-Type: application/json")
    @POST("fcm/register")
    Observable<JsonObject> sendFcmToServer(@Body String fields);

    /**
     * Parses into the same ListTransactionPpobModel type that getListTransactionPpob returns from
     * a different path.
     */
    @Headers("Content-Type: application/json")
    @POST("MyntMember/transactionHistory")
    Observable<ListTransactionPpobModel> transactionHistory(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("registration/account")
    Observable<JsonObject> postRegisterStatus(@HeaderMap Map<String, String> requestHeader, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("activateAmarLimit/otp")
    Observable<JsonObject> otpSubmitLoan(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("activateAmarLimit")
    Observable<JsonObject> submitLoanAmarBank(@HeaderMap Map<String, String> header,
                                              @Body String bodyRequest);

    @GET("registration/checkStatus")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> statusRegisterAmarBank(@HeaderMap Map<String, String> header,
                                                  @Query("farmerUid") String farmerUid);

    @GET("checkAmarLimit")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> statusLoanAmarBank(@HeaderMap Map<String, String> header,
                                              @Query("farmerUid") String farmerUid);

    @Headers("Content-Type: application/json")
    @POST("registration_loan")
    Observable<JsonObject> loanRegistrationByAmarBank(@HeaderMap Map<String, String> header,
                                                      @Body String bodyRequest);

    /**
     * Takes no header map. This method and internetTypeProduct both parse a JSON array into
     * PpobPdamLocation items.
     */
    @GET("product/pdam")
    @Headers("Content-Type: application/json")
    Observable<List<PpobPdamLocation>> pDamLocation();

    @GET("product/tv_cable")
    @Headers("Content-Type: application/json")
    Observable<List<PpobPdamLocation>> internetTypeProduct();

    @Headers("Content-Type: application/json")
    @POST("transaction/recentNumber")
    Observable<PpobRecentTrxModel> getRecentPPOB(@Body String bodyRequest);

    /**
     * Five methods post to transaction/getProduct. Four parse into PpobMobileModel and differ only
     * by name; getListPlnPrepaidPPOB parses into PpobPlnPrepaidModel. The reply depends solely on
     * the body the caller sends.
     */
    @Headers("Content-Type: application/json")
    @POST("transaction/getProduct")
    Observable<PpobMobileModel> getListPulsaPPOB(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/getProduct")
    Observable<PpobMobileModel> getListProduct(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/getProduct")
    Observable<PpobMobileModel> getListProductMobilePostpaid(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/getProduct")
    Observable<PpobMobileModel> getEWalletNominal(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/getProduct")
    Observable<PpobPlnPrepaidModel> getListPlnPrepaidPPOB(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    /**
     * Six methods share transaction/inquiry with identical signatures, each returning the raw
     * JsonObject for the caller to read.
     */
    @Headers("Content-Type: application/json")
    @POST("transaction/inquiry")
    Observable<JsonObject> inquiryMobilePostpaid(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/inquiry")
    Observable<JsonObject> inquiryBuyPulsaPaketData(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/inquiry")
    Observable<JsonObject> getPpobBpjsInquiry(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/inquiry")
    Observable<JsonObject> getPpobPlnPrepaidInquiry(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/inquiry")
    Observable<JsonObject> getPpobPlnPostpaidInquiry(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/inquiry")
    Observable<JsonObject> getPdamInquiry(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/ppobElectricityDetail")
    Observable<JsonObject> getDetailPlnPrepaid(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    /**
     * Six commit methods share transaction/alredex with identical signatures; the body alone
     * distinguishes them.
     */
    @Headers("Content-Type: application/json")
    @POST("transaction/alredex")
    Observable<JsonObject> commitBuyPulsaPaketData(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/alredex")
    Observable<JsonObject> commitBuyPlnPostpaid(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/alredex")
    Observable<JsonObject> commitBuyMobilePostpaid(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/alredex")
    Observable<JsonObject> commitBuyPdam(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/alredex")
    Observable<JsonObject> commitBuyBpjs(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/alredex")
    Observable<JsonObject> commitBuyPlnPrepaid(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("MyntMember/transactionHistory/detail")
    Observable<JsonObject> getPpobDetail(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/getTransactionDetail")
    Observable<JsonObject> getTokenPln(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    /**
     * This endpoint and ppobInquiryPdamV2 post to the same path; they differ only in the type Gson
     * parses into KpInquiryModel's type parameter.
     */
    @Headers("Content-Type: application/json")
    @POST("transaction/v2/inquiry")
    Observable<KpInquiryModel<JsonObject>> ppobInquiryV2(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/v2/payment")
    Observable<JsonObject> ppobPaymentV2(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/v2/inquiry")
    Observable<KpInquiryModel<KpInquiryPdamData>> ppobInquiryPdamV2(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    @Headers("Content-Type: application/json")
    @POST("transaction/historyTrxPpob")
    Observable<ListTransactionPpobModel> getListTransactionPpob(@HeaderMap Map<String, String> header, @Body String bodyRequest);

    /**
     * A GET carrying only the caller's headers, whose JSON array reply is parsed into
     * EwalletMobileModel items.
     */
    @GET("product/getEwalletProduct")
    @Headers("Content-Type: application/json")
    Observable<List<EwalletMobileModel>> getEwalletProduct(@HeaderMap Map<String, String> header);
}
