/*
 * Declares the Retrofit endpoints for the MyntCompany, MyntMember, MyntMerchant, PPOB, weather and
 * farm-cloud services, and builds the client that serves them. Creator.create2 builds an
 * OkHttpClient with a chain of interceptors, a lenient Gson and an RxJava2 call adapter, then has
 * Retrofit generate an implementation of the interface. Most endpoints take a request body that
 * the caller has already serialized to a String and return a cold Observable, so nothing is sent
 * until a caller subscribes. Relative paths resolve against the one base URL chosen in create2.
 * Endpoints that take an @Url argument or declare an absolute path bypass that base URL.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.emoney.Sale;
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
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import app.local.AppPreferences;

import app.data.ApiRepository;

@Deprecated
public interface CloudService {

  //-----------------
  //MyntCompany
  //-----------------
  @Headers("Content-Type: application/json")
  @POST("MyntCompany/registerMember")
  Observable<JsonObject> registerMemberEmoney(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntCompany/isRegistered")
  Observable<JsonObject> merchantIsRegistered(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntCompany/getProvinceCode")
  Observable<JsonObject> getListProvince(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntCompany/getCityCode")
  Observable<JsonObject> getListCity(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntCompany/isAlredexIdExist")
  Observable<JsonObject> checkAlredexId(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntCompany/registerMerchant")
  Observable<Object> registerMerchant(@Body String data);

  @Headers("Content-Type: application/json")
  @GET("MyntCompany/merchantType")
  Observable<Object> getMerchantType();

  //-----------------
  //MyntMember
  //-----------------
  @Headers("Content-Type: application/json")
  @POST("MyntMember/memberLogin")
  Observable<JsonObject> loginMember(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/memberLoginOtp")
  Observable<JsonObject> loginOtpMyntMember(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/updatePin")
  Observable<Object> memberChangePin(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/requestResetPin")
  Observable<Object> memberRequestForgotPin(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/resetPin")
  Observable<Object> memberResetPin(@Body String data);

  /**
   * getMemberProfile is the only MyntMember call decoded into a model class, so changing
   * MemberModel's fields changes what subscribers receive.
   */
  @Headers("Content-Type: application/json")
  @POST("MyntMember/getProfile")
  Observable<MemberModel> getMemberProfile(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/checkHistoryTrx")
  Observable<Object> getMemberHistoryTransaction(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/topup")
  Observable<Object> getMemberTopupInstruction(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/getRegisteredBankAcc")
  Observable<Object> getMemberRegisteredBank(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/getBankCode")
  Observable<JsonObject> getListBankMember(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/registerBankAccount")
  Observable<Object> memberRegisterBank(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/updateIdentity")
  Observable<Object> memberUpdateIdentity(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/upgradeAccount")
  Observable<JsonObject> memberUpgradeMember(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/getServiceCode")
  Observable<Object> memberGetServiceCode(@Body String data);

  /**
   * This call is paired with memberGetTransferToBank, which posts to the matching Commit path.
   * Each call takes its own body, so any value carried from the first response into the second
   * must be copied into that body by the caller.
   */
  @Headers("Content-Type: application/json")
  @POST("MyntMember/trfMyntToBank")
  Observable<Object> memberGetInquiry(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/trfMyntToBankCommit")
  Observable<Object> memberGetTransferToBank(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/trfMyntToMynt")
  Observable<JsonObject> inquiryTransactionRetail(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/trfMyntToMyntCommit")
  Observable<JsonObject> submitTransactionRetail(@Header("Authorization") String auth, @Body String data);

  /**
   * Farm-cloud calls take their extra headers as a map. Retrofit throws at call time if the map,
   * or any key or value in it, is null.
   */
  @GET("farm-cloud/transaction-retail")
  @Headers("Content-Type: application/json")
  Observable<Sale> getListTransactionFarmRetail(@HeaderMap Map<String, String> headers);

  @GET("farm-cloud/payment-method ")
  @Headers({"Content-Type: application/json"})
  Observable<Object> getListPaymentMethod(@HeaderMap Map<String, String> headers);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/reqForgotPass")
  Observable<Object> forgotPasswordMember(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/changePassword")
  Observable<Object> resetPasswordMember(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMember/updatePasswordLogin")
  Observable<Object> changePasswordMember(@Body String data);

  //-----------------
  //MyntMerchant
  //-----------------
  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/registerBankAccount")
  Observable<Object> merchantRegisterBankAccount(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/getRegisteredBankAcc")
  Observable<Object> getMerchantRegisteredBank(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/getBankCode")
  Observable<JsonObject> getListBankMerchant(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/manualSettlement")
  Observable<Object> getMerchantSettlement(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/checkHistoryTrx")
  Observable<Object> getMerchantHistoryTransaction(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/merchantLogin")
  Observable<JsonObject> loginMerchant(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/merchantLoginOtp")
  Observable<JsonObject> loginOtpMerchant(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/updatePin")
  Observable<Object> merchantChangePin(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/requestResetPin")
  Observable<Object> merchantRequestForgotPin(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/resetPin")
  Observable<Object> merchantResetPin(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/updateIdentity")
  Observable<Object> merchantUpdateIdentity(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/getProfile")
  Observable<Object> getMerchantProfile(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/reqForgotPass")
  Observable<Object> forgotPasswordMerchant(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/changePassword")
  Observable<Object> resetPasswordMerchant(@Body String data);

  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/updatePasswordLogin")
  Observable<Object> changePasswordMerchant(@Body String data);

  /**
   * Returns a Call rather than an Observable, so the caller must execute or enqueue it. With Void
   * as the type, the response body is discarded and only the status and headers reach the caller.
   */
  @Headers("Content-Type: application/json")
  @POST("MyntMerchant/teshtml")
  Call<Void> getEmoneyTerms();

  //-----------------
  //PPOB
  //-----------------
  @Headers("Content-Type: application/json")
  @POST("ppobMobile/getProduct")
  Observable<Object> getListProductMobilePostpaid(@Header("Authorization") String auth, @Body String data);

  /**
   * Posts to the same getProduct path as getListProductMobilePostpaid and getListPlnPrepaidPPOB,
   * so only the body decides which product set comes back.
   */
  @Headers("Content-Type: application/json")
  @POST("ppobMobile/getProduct")
  Observable<Object> getListPulsaPPOB(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/getProduct")
  Observable<Object> getListPlnPrepaidPPOB(@Header("Authorization") String auth, @Body String data);

  /**
   * ppobMobile/alredex is shared by every commit method below, so only the body tells the
   * purchases apart.
   */
  @Headers("Content-Type: application/json")
  @POST("ppobMobile/alredex")
  Observable<JsonObject> commitBuyMobilePostpaid(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/historyTrxPpob")
  Observable<Object> getListTransactionPpob(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/inquiryMobilePostpaid")
  Observable<JsonObject> inquiryMobilePostpaid(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppob/getType")
  Observable<JsonObject> getTypePPOB(@Header("Authorization") String auth);

  /**
   * Shares the inquiryMobilePostpaid path with inquiryMobilePostpaid. The two methods differ only
   * in the body each caller builds.
   */
  @Headers("Content-Type: application/json")
  @POST("ppobMobile/inquiryMobilePostpaid")
  Observable<JsonObject> inquiryBuyPulsaPaketData(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/alredex")
  Observable<JsonObject> commitBuyPulsaPaketData(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/alredex")
  Observable<JsonObject> commitBuyBpjs(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/inquiryElectricity")
  Observable<JsonObject> getPpobPlnPrepaidInquiry(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/inquiryElectricityPostPaid")
  Observable<JsonObject> getPpobPlnPostpaidInquiry(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/getTransactionDetail")
  Observable<JsonObject> getPpobDetail(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/alredex")
  Observable<JsonObject> commitBuyPlnPrepaid(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/ppobElectricityDetail")
  Observable<JsonObject> getDetailPlnPrepaid(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/alredex")
  Observable<JsonObject> commitBuyPlnPostpaid(@Header("Authorization") String auth, @Body String data);

  @Headers("Content-Type: application/json")
  @POST("ppobMobile/inquiryBpjs")
  Observable<JsonObject> getPpobBpjsInquiry(@Header("Authorization") String auth, @Body String data);

  /**
   * Sends the same request as getPpobDetail (same path, headers and types), so both methods return
   * identical results for the same token and body.
   */
  @Headers("Content-Type: application/json")
  @POST("ppobMobile/getTransactionDetail")
  Observable<JsonObject> getTokenPln(@Header("Authorization") String auth, @Body String data);

  //-----------------
  //WEATHER
  //-----------------
  @GET
  Observable<WeatherAdvisorModel> getWeatherAdvisor(@Url String url, @Header("Authorization") String auth, @HeaderMap Map<String, String> headers);

  @GET
  Observable<JsonObject> getWeatherNotification(@Url String url, @Header("Authorization") String auth, @HeaderMap Map<String, String> headers);

  @GET("services/{target}/{commodity}/transaction-retail/{farmerid}")
  Observable<Sale> getListTransactionFarmRetailCoffee(@HeaderMap Map<String, String> headers, @Path("target") String target, @Path("commodity") String commodity, @Path("farmerid") String farmerId);

  @GET("https://api.example/api/farmer-apps/farmer_check_by_farmer_id")
  Observable<JsonObject> checkFarmerIdIsNestle(@Header("Authorization") String auth, @Query("farmerid") String farmerId);

  @Headers({"Content-Type: application/json"})
  @POST("farm-cloud/update-status-payment-new")
  Observable<JsonObject> submitSuccessFRLive(@HeaderMap Map<String, String> headers, @Body String data);

  /**
   * Shares the update-status-payment path with submitSuccessEmoneyFR. submitSuccessFRLive instead
   * posts to the "-new" path.
   */
  @Headers({"Content-Type: application/json"})
  @POST("farm-cloud/update-status-payment")
  Observable<JsonObject> submitSuccessFR(@HeaderMap Map<String, String> headers, @Body String data);

  @Headers({"Content-Type: application/json"})
  @POST("farm-cloud/update-status-payment")
  Observable<JsonObject> submitSuccessEmoneyFR(@HeaderMap Map<String, String> headers, @Body String data);

  @Headers({"Content-Type: application/json"})
  @POST("farm-cloud/update-bank-account")
  Observable<JsonObject> changeBankAccount(@HeaderMap Map<String, String> headers, @Body String data);

  /**
   * Creator holds only static helpers, and create2 is the public entry point.
   */
  class Creator {

    // HTTP log output is discarded
    private static void logMessage(String message) {
    }

    /**
     * Each call builds a new OkHttpClient, Gson and Retrofit, so separate calls get separate
     * connection pools and interceptor instances. The context is only passed on to
     * HttpLogInterceptor.
     */
    public static CloudService create2(Context context) {
      AppPreferences.getDefaultInstance().getMode();
      // Relative endpoint paths resolve against this value. Retrofit requires it to end in "/", or
      // build() throws.
      String url = ApiRepository.farmCloudDevelNodeUrl;

      // Sends HttpLoggingInterceptor's lines to logMessage instead of the library's default
      // logger.
      HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> logMessage(message));
      // Level BODY makes the interceptor format the headers and complete body of each request and
      // response before handing each line to logMessage.
      logging.setLevel(HttpLoggingInterceptor.Level.BODY);

      OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
      // Application interceptors run in the order they are added, so ErrorMessageInterceptor sees
      // each request first and its response last. The network interceptor runs after all of them
      // on every network hop, including redirects, so the logging interceptor never shows the
      // Accept header that addJsonHeaders adds.
      httpClient
        .addInterceptor(new ErrorMessageInterceptor())
        .addInterceptor(new PlutoInterceptor())
        .addInterceptor(new HttpLogInterceptor(context))
        .addInterceptor(logging)
        .networkInterceptors().add(chain -> addJsonHeaders(chain));
      // Each limit applies to a single connect, read or write operation, not to the whole call.
      httpClient.connectTimeout(20, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS);
      // RetrofitUrlManager wraps the builder before build() so it can rewrite request URLs at run
      // time. The host actually contacted may therefore differ from the base URL set below.
      OkHttpClient client = RetrofitUrlManager.getInstance().with(httpClient).build();
      // Lenient mode accepts JSON that strict parsing rejects, such as unquoted names. The quoted
      // 'Z' in the date pattern is matched as a literal letter, not read as a zone offset.
      // disableHtmlEscaping writes characters such as < and = as they are instead of as unicode
      // escapes.
      Gson gson = new GsonBuilder()
        .setLenient()
        .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        .disableHtmlEscaping()
        .create();

      // Scalars is registered before Gson, so String bodies go out as raw text and only non-scalar
      // types such as JsonObject reach Gson. Reversing the order would make Gson wrap each String
      // body in quotes as a JSON string literal.
      Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(url)
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build();

      // Retrofit checks each method's annotations the first time that method is called, not here,
      // so a malformed endpoint fails only when it is used.
      return retrofit.create(CloudService.class);
    }

    /**
     * Runs as a network interceptor on each outgoing request and returns the server's response
     * unchanged.
     */
    private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
      Request original = chain.request();

      Request.Builder requestBuilder = original.newBuilder();
      // addHeader appends rather than replaces, so a request that already carries an Accept header
      // goes out with both values.
      requestBuilder.addHeader("Accept", "application/json");

      String method = original.method();
      // Only POST and PUT are rewritten. The comparison ignores case, although OkHttp reports
      // methods in upper case, for example "POST".
      if (method.equalsIgnoreCase("post") || method.equalsIgnoreCase("put")) {
        // header() replaces any Content-Type already present, including the one taken from the
        // body's media type, so every POST, even getTypePPOB's empty one, is sent as
        // application/json.
        requestBuilder.header("Content-Type", "application/json");
      }

      Request request = requestBuilder
        .build();
      return chain.proceed(request);
    }
  }
}
