/*
 * Declares the HTTP endpoints of a backend service as a Retrofit interface and builds the client
 * that serves them. Each method maps one request: header maps or single Authorization values, plus
 * @Query, @Path or @Body arguments, go into the request. Gson reads the reply into a JsonObject, a
 * ResponseCentral-style wrapper or a model, delivered as an RxJava Observable or, for two methods,
 * as a Call of raw ResponseBody. Creator.createService picks the base URL from the session
 * environment, builds an OkHttp client whose interceptors edit every request, and binds Gson with
 * a UTC Date adapter. String bodies pass through the scalars converter, and a network interceptor
 * relabels their text content type as JSON for POST and PUT.
 */
package com.quatalia.farmerapps.data.remote;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.quatalia.farmerapps.data.model.AppVersion;
import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.data.model.ExpenseCategory;
import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;
import com.quatalia.farmerapps.data.model.bankaccount.Bank;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccountRelation;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.base.ResponseCentralRoot;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemLocationResponse;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixSubmit;
import com.quatalia.farmerapps.data.model.community.Community;
import com.quatalia.farmerapps.data.model.community.CommunityOption;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaDetailModel;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaModel;
import com.quatalia.farmerapps.data.model.expense.NewExpense;
import com.quatalia.farmerapps.data.model.farm.response.FarmNumberResponse;
import com.quatalia.farmerapps.data.model.farm.response.LanriNorResponse;
import com.quatalia.farmerapps.data.model.financialrecord.FinancialRecordManual;
import com.quatalia.farmerapps.data.model.financialrecord.TransactionNumber;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryCountResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorPointResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorPointStatusResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanAgreementResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanFieldAgentResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.data.model.manualupdate.ManualUpdateResponse;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewCountry;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDashboard;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDistrict;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProductName;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProvince;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import com.quatalia.farmerapps.data.model.profilenew.response.ProfileCertificationResponse;
import com.quatalia.farmerapps.data.model.profilenew.response.ProfileGardenResponse;
import com.quatalia.farmerapps.data.model.profilenew.response.UploadPhotoResponse;
import com.quatalia.farmerapps.data.model.register.Country;
import com.quatalia.farmerapps.data.model.remote.CommonListData;
import com.quatalia.farmerapps.data.model.remote.CommonResponse;
import com.quatalia.farmerapps.data.model.dallemex.AgriInputHomeCategory;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexDetail;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexHeadline;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexList;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexProductCategory;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReason;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSummary;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexTransaction;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorMessageResponse;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorResponse;
import com.quatalia.farmerapps.data.model.trader.HigestPriceToday;
import com.quatalia.farmerapps.data.model.trader.TraderCommodity;
import com.quatalia.farmerapps.data.model.trader.TraderCommodityType;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.ErrorMessageInterceptor;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.useragent.HeaderUserAgentHelper;
import com.mocklets.pluto.PlutoInterceptor;

import io.reactivex.Observable;

import java.io.IOException;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import network.interceptor.HttpLogInterceptor;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import filter.TrainingManualCategory;
import filter.TrainingManualFilter;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.data.AuthInterceptor;
import app.data.ApiRepository;

/**
 * Retrofit creates the implementation of this interface at runtime from the annotations, and
 * Creator.createService is the factory for it. All paths are relative, so each one is resolved
 * under the base URL chosen there. Several paths are declared more than once, with different names
 * or return types, so a change in one server reply can affect more than one method.
 */
public interface CentralService {

    /**
     * Takes one Authorization value rather than a header map, so the only other headers sent are
     * the fixed ones that the client's interceptors add.
     */
    @GET("check-central")
    Observable<JsonObject> checkCentral(
            @Header("Authorization") String token
    );

    /**
     * The path carries its own longer prefix but still has no leading slash, so Retrofit appends
     * it to the base URL's path rather than to the host root. The phone number goes in the query
     * string and is URL-encoded by Retrofit.
     */
    @GET("api/index.php/farmer-apps/cek-farmer")
    Observable<JsonObject> checkPhoneNumber(
            @Header("Authorization") String auth,
            @Query("phone") String phoneNumber
    );

    /**
     * A GET with a fixed Content-Type but no body: Retrofit has no body to attach the media type
     * to, so it sends the value as an ordinary request header.
     */
    @GET("check-commodity")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getCommodityId(
            @Header("Authorization") String token
    );

    /**
     * The id fills {expenseId}. Retrofit percent-encodes path values by default, so an id that
     * contains a slash becomes %2F and stays inside one path segment instead of adding a level.
     */
    @GET("get-expenseid/{expenseId}")
    Observable<JsonObject> getExpenseById(@HeaderMap Map<String, String> header, @Path("expenseId") String expenseId
    );

    /**
     * The reply is parsed with the Gson instance built in Creator, so any java.util.Date field
     * inside FarmNumberResponse goes through the UTC adapter defined there.
     */
    @GET("get-farm-number")
    Observable<ResponseCentral<FarmNumberResponse>> getFarmNumber(@HeaderMap Map<String, String> header, @Query("EntityID") String entityID
    );

    /**
     * The declared Content-Type overrides the text/plain type that the scalars converter gives a
     * String body, so the JSON text in body is labelled application/json before any interceptor
     * sees it.
     */
    @Headers("Content-Type: application/json")
    @POST("farmer-change-phone")
    Observable<JsonObject> changePhoneCentral(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @GET("collector-schedule")
    Observable<JsonObject> getCollectorSchedule(
            @HeaderMap Map<String, String> header
    );

    /**
     * Public variant of the highlight call. Retrofit leaves out a query parameter whose value is
     * null, so a null platform or country is omitted from the URL rather than sent empty.
     */
    @GET("public/cms-public-highlight")
    Observable<JsonObject> getCmsHighlightPublic(
            @HeaderMap Map<String, String> header,
            @Query("platform") String platform,
            @Query("country") String country
    );

    @GET("cms-highlight")
    Observable<JsonObject> getCmsHighlight(
            @HeaderMap Map<String, String> header
    );

    /**
     * The profile lookups, getListOwnershipStatus, the financial-calendar lookups and two dalleMex
     * lookups share this CodeValueLabel wrapper, so a change to that model affects all of them.
     */
    @GET("list-commodity")
    Observable<ResponseCentral<CodeValueLabel>> getListCommodity(
            @HeaderMap Map<String, String> header
    );

    /**
     * This call and requestAOStatus take only the header map and return a raw JsonObject, so their
     * fields are read by key in the caller rather than bound to a model.
     */
    @GET("cdc-adoption-observation")
    Observable<JsonObject> requestFDPList(
            @HeaderMap Map<String, String> header
    );

    @GET("adoption-observation")
    Observable<JsonObject> requestAOStatus(
            @HeaderMap Map<String, String> header
    );

    /**
     * searchTrainingList and getTrainingList hit the same path with different query sets. A null
     * Type or Search is dropped from the URL.
     */
    @GET("training/get-training")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualBook>> searchTrainingList(@HeaderMap Map<String, String> header,
                                                                       @Query("Type") String Type,
                                                                       @Query("Search") String Search);

    @GET("training/get-training")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualBook>> getTrainingList(@HeaderMap Map<String, String> header, @Query("CategoryId") String CategoryId
            , @Query("Type") String Type);

    /**
     * Takes six arguments. Every String passed as null is omitted from the query, so callers send
     * only the filters they hold.
     */
    @GET("public/training-public/get-training")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualBook>> getTrainingListPublic(@HeaderMap Map<String, String> header,
                                                                          @Query("CategoryId") String CategoryId,
                                                                          @Query("Type") String Type,
                                                                          @Query("Search") String Search,
                                                                          @Query("Platform") String Platform,
                                                                          @Query("Country") String Country);

    @GET("training/get-category")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualCategory>> getTrainingCategory(@HeaderMap Map<String, String> header
    );

    @GET("training/get-training-history")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualBook>> getTrainingHistoryOnlineList(@HeaderMap Map<String, String> header
    );

    /**
     * getTrainingBookmarkList and getTrainingDownloadList send an identical request: same path,
     * header map, UserId and Search queries, and result type. Only the method name differs.
     */
    @GET("training/get-bookmarked-training")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualBook>> getTrainingBookmarkList(@HeaderMap Map<String, String> header,
                                                                            @Query("UserId") String UserId,
                                                                            @Query("Search") String Search);

    @GET("training/get-bookmarked-training")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualBook>> getTrainingDownloadList(@HeaderMap Map<String, String> header,
                                                                            @Query("UserId") String UserId,
                                                                            @Query("Search") String Search);

    @GET("training/get-sub-category")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualCategory>> getTrainingSubCategory(@HeaderMap Map<String, String> header
    );

    /**
     * TrainingId is the only filter. The detail comes back in the same ResponseCentral of
     * TrainingManualBook wrapper that the list calls use.
     */
    @GET("training/get-training-detail")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualBook>> getTrainingDetail(@HeaderMap Map<String, String> header, @Query("TrainingId") String TrainingId);

    /**
     * Public detail adds a Country query, which is dropped when null.
     */
    @GET("public/training-public/get-training-detail")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualBook>> getTrainingDetailPublic(@HeaderMap Map<String, String> header,
                                                                            @Query("TrainingId") String TrainingId,
                                                                            @Query("Country") String Country);

    /**
     * Types are fetched per CategoryId. A null CategoryId removes the parameter, and the path is
     * then requested with no filter.
     */
    @GET("training/get-type")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TrainingManualFilter>> getTrainingType(@HeaderMap Map<String, String> header,
                                                                      @Query("CategoryId") String CategoryId);

    /**
     * The payload stays a JsonObject inside ResponseCentralObject, so its keys are looked up at
     * runtime rather than bound to a model class.
     */
    @GET("public/get-translation")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<JsonObject>> getTranslation(@HeaderMap Map<String, String> header);


    @GET("trainings")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getTrainingOfflineCentral(@HeaderMap Map<String, String> header, @Query("Month") String Month);

    /**
     * register/get-country is also declared as getCountryNew, which parses the same reply into
     * ResponseCentral of Country instead of a raw JsonObject.
     */
    @GET("register/get-country")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getCountry(@HeaderMap Map<String, String> header);

    /**
     * getProvince, getDistrict and getSubDistrict each take an id chosen at the level above:
     * country code, then province id, then district id. They are therefore fetched in that order.
     */
    @GET("register/get-province")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getProvince(@HeaderMap Map<String, String> header, @Query("country_code") String CountryCode);

    @GET("register/get-district")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getDistrict(@HeaderMap Map<String, String> header, @Query("province_id") String ProvinceId);

    @GET("register/get-sub-district")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getSubDistrict(@HeaderMap Map<String, String> header, @Query("district_id") String DistrictId);

    @GET("certification-new")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getECertification(@HeaderMap Map<String, String> header);

    /**
     * certification, garden and profile are each declared a second time further down with typed
     * results. The request is the same, and only how Gson parses the reply differs.
     */
    @GET("certification")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getCertificationCentral(@HeaderMap Map<String, String> header);

    @GET("certification-ics-history")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getCertificationIcsHistory(@HeaderMap Map<String, String> header);

    @GET("garden")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getGardenCentral(@HeaderMap Map<String, String> header);

    @GET("profile")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getProfileCentral(@HeaderMap Map<String, String> header);

    /**
     * No Content-Type is declared here, so the String body leaves the scalars converter as
     * text/plain. addJsonHeaders in Creator then changes that header to application/json because
     * the method is POST.
     */
    @POST("check-staffid")
    Observable<JsonObject> checkRefferalCodeValid(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * The only endpoint here that has neither a header map nor an Authorization argument. It sends
     * the FarmerId query, the fixed Content-Type and whatever the client's interceptors add.
     */
    @GET("check-farmer-id-status")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> checkFarmerId(@Query("FarmerId") String FarmerId);

    @Headers("Content-Type: application/json")
    @POST("register/farmer-forgot-password")
    Observable<JsonObject> forgotPasswordCentral(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("register/validation-otp")
    Observable<JsonObject> validateOtp(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * The OTP, registration and login calls share one shape: a fixed JSON Content-Type, a header
     * map, a JSON String body and a reply left as JsonObject.
     */
    @Headers("Content-Type: application/json")
    @POST("register/send-otp")
    Observable<JsonObject> getOtpCentral(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("register/registrasi")
    Observable<JsonObject> register(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * loginPhoneNumber, loginEmail and loginUsername each have a twin with the New suffix further
     * down. The twin sends the identical request and returns the same JsonObject type.
     */
    @Headers("Content-Type: application/json")
    @POST("register/login-phone-number")
    Observable<JsonObject> loginPhoneNumber(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("register/login-email")
    Observable<JsonObject> loginEmail(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("register/login-username")
    Observable<JsonObject> loginUsername(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("register/refresh-token")
    Observable<JsonObject> refreshToken(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @GET("collector-quota")
    Observable<JsonObject> getCollectorQuota(
            @HeaderMap Map<String, String> header
    );

    /**
     * Authorization goes as a single header. The body has no declared Content-Type, so it leaves
     * as text and addJsonHeaders relabels it as JSON for this POST. submitFcmToken below works the
     * same way.
     */
    @POST("analytics/submit")
    Observable<JsonObject> submitAnalytics(
            @Header("Authorization") String auth,
            @Body String body
    );

    @POST("farmer-Update-fcm")
    Observable<JsonObject> submitFcmToken(
            @Header("Authorization") String auth,
            @Body String body
    );

    @GET("farmer-incentive")
    Observable<JsonObject> getFarmerIncentive(
            @HeaderMap Map<String, String> header
    );

    @GET("profile/get-family-status")
    Observable<ResponseCentral<CodeValueLabel>> getListFamilyStatus(@HeaderMap Map<String, String> header
    );

    @GET("profile/get-gender")
    Observable<ResponseCentral<CodeValueLabel>> getListGender(@HeaderMap Map<String, String> header
    );

    @GET("list-ownership")
    Observable<ResponseCentral<CodeValueLabel>> getListOwnershipStatus(@HeaderMap Map<String, String> header
    );

    /**
     * Same farm-management path as getListFarm. This one filters by FarmID, the other by EntityID,
     * and both parse into ResponseCentral of RaldaDexDetail.
     */
    @GET("farm-management")
    Observable<ResponseCentral<RaldaDexDetail>> getListFarmById(@HeaderMap Map<String, String> header, @Query("FarmID") String FarmID
    );

    @GET("farm-management")
    Observable<ResponseCentral<RaldaDexDetail>> getListFarm(@HeaderMap Map<String, String> header, @Query("EntityID") String EntityID
    );

    /**
     * Summary for the same EntityID filter that getListFarm takes, read into LanriNorResponse.
     */
    @GET("farm-management-summary")
    Observable<ResponseCentral<LanriNorResponse>> getListLanriNor(@HeaderMap Map<String, String> header,
                                                                        @Query("EntityID") String EntityID
    );

    /**
     * postFarmSave and postFarmUpdate send the same kind of body, one as POST and one as PUT.
     * ResponseCentralObject has no type argument here, so any field typed by its parameter is read
     * by Gson as plain Object values such as maps, lists, strings and numbers.
     */
    @Headers("Content-Type: application/json")
    @POST("farm-management")
    Observable<ResponseCentralObject> postFarmSave(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @PUT("farm-management")
    Observable<ResponseCentralObject> postFarmUpdate(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * DELETE carries FarmID in the query and sends no body. The reply is a raw ResponseCentral.
     */
    @DELETE("farm-management")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral> postFarmDelete(@HeaderMap Map<String, String> header,
                                               @Query("FarmID") String FarmID
    );

    /**
     * get-expense is also declared as getNewExpenseList, which parses the same reply straight into
     * NewExpense rather than CommonResponse of CommonListData.
     */
    @GET("get-expense")
    Observable<CommonResponse<CommonListData<Expense>>> getExpenseList(
            @HeaderMap Map<String, String> header
    );

    /**
     * Offset and limit travel as HTTP request headers here, not as query parameters. Retrofit
     * writes each int as its decimal text, so offset 20 and limit 10 become the headers "Offset:
     * 20" and "Limit: 10". Being primitives, both are always sent. getListTransactionSummary pages
     * the same way.
     */
    @Headers("Content-Type: application/json")
    @POST("transaction-detail")
    Observable<JsonObject> getListTransaction(
            @HeaderMap Map<String, String> header,
            @Header("Offset") int offset,
            @Header("Limit") int limit,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("transaction-detail-summary")
    Observable<JsonObject> getListTransactionSummary(
            @HeaderMap Map<String, String> header,
            @Header("Offset") int offset,
            @Header("Limit") int limit,
            @Body String body
    );

    /**
     * Paging uses page and limit query parameters. Both are primitives, so they are always
     * present, even as 0. Date is sent exactly as the caller formats it.
     */
    @GET("financial-calendar/list-date")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<FinancialCalendarListResponse>> getFinancialCalendarListByDate(@HeaderMap Map<String, String> header,
                                                                                              @Query("Date") String Date,
                                                                                              @Query("page") int page,
                                                                                              @Query("limit") int limit);

    @GET("financial-calendar/list-month")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<FinancialCalendarListResponse>> getFinancialCalendarListByMonth(@HeaderMap Map<String, String> header,
                                                                                                @Query("Month") String Month,
                                                                                                @Query("page") int page,
                                                                                                @Query("limit") int limit);

    /**
     * The summary calls return ResponseCentralObject while the list calls return ResponseCentral.
     * Month and Date strings reach the server as the caller formats them.
     */
    @GET("financial-calendar/summary-month")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<FinancialCalendarSummaryResponse>> getFinancialCalendarSummaryByMonth(@HeaderMap Map<String, String> header,
                                                                                                           @Query("Month") String Month
    );

    @GET("financial-calendar/summary-date")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<FinancialCalendarSummaryResponse>> getFinancialCalendarSummaryByDate(@HeaderMap Map<String, String> header,
                                                                                                          @Query("Date") String Date
    );

    @GET("financial-calendar/count-month")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<FinancialCalendarSummaryCountResponse>> getFinancialCalendarSummaryCountByMonth(@HeaderMap Map<String, String> header,
                                                                                                               @Query("Month") String Month
    );

    @GET("financial-calendar/generate-transaction-number")
    Observable<ResponseCentralObject<TransactionNumber>> getFinancialCalendarTransactionNumber(@HeaderMap Map<String, String> header,
                                                                                               @Query("type") String type
    );

    /**
     * Expense and income records follow one pattern: POST to submit, PUT to update and DELETE to
     * remove. Each sends a JSON String body and reads a raw ResponseCentral.
     */
    @Headers("Content-Type: application/json")
    @POST("financial-calendar/submit-expense")
    Observable<ResponseCentral> postFinancialCalendarSubmitExpense(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @PUT("financial-calendar/update-expense")
    Observable<ResponseCentral> postFinancialCalendarUpdateExpense(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @HTTP(method = "DELETE", path = "financial-calendar/delete-expense", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral> postFinancialCalendarDeleteExpense(@HeaderMap Map<String, String> header,
                                                                   @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("financial-calendar/submit-income")
    Observable<ResponseCentral> postFinancialCalendarSubmitIncome(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @PUT("financial-calendar/update-income")
    Observable<ResponseCentral> postFinancialCalendarUpdateIncome(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @HTTP(method = "DELETE", path = "financial-calendar/delete-income", hasBody = true)
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral> postFinancialCalendarDeleteIncome(@HeaderMap Map<String, String> header,
                                                                  @Body String body
    );

    /**
     * Manual income and manual expense details are both read into FinancialRecordManual, keyed by
     * TransactionId.
     */
    @GET("financial-calendar/detail-income-manual")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<FinancialRecordManual>> getFinancialCalendarManualIncome(@HeaderMap Map<String, String> header,
                                                                                              @Query("TransactionId") String TransactionId
    );

    @GET("financial-calendar/detail-expense-manual")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<FinancialRecordManual>> getFinancialCalendarManualExpense(@HeaderMap Map<String, String> header,
                                                                                               @Query("TransactionId") String TransactionId
    );

    /**
     * Two query parameters identify the record. A null PaymentMethodId is left out of the URL.
     */
    @GET("financial-calendar/detail-expense-sales")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<TransactionNewExpenseResponse>> getFinancialCalendarDetailExpenseSales(@HeaderMap Map<String, String> header,
                                                                                                            @Query("TrxNumber") String TrxNumber,
                                                                                                            @Query("PaymentMethodId") String PaymentMethodId
    );

    /**
     * Unlike the manual detail calls above, this one returns ResponseCentral rather than
     * ResponseCentralObject, so the reply must fit that wrapper's shape.
     */
    @GET("financial-calendar/detail-income-farmgate")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TransactionNewSalesResponse>> getFinancialCalendarDetailIncomeFG(@HeaderMap Map<String, String> header,
                                                                                                @Query("TransactionId") String TransactionId
    );

    @Headers("Content-Type: application/json")
    @POST("transaction/submit-confirmation")
    Observable<ResponseCentral> submitTransactionSalesActionFG(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * startDate and endDate are strings in the caller's format. Limit, Offset and CategoryId are
     * ints and are always sent, so this method has no way to leave CategoryId out.
     */
    @GET("non-transaction/get-data")
    Observable<JsonObject> getListNewNonTransaction(
            @HeaderMap Map<String, String> header,
            @Query("startDate") String startDate,
            @Query("endDate") String endDate,
            @Query("Limit") int Limit,
            @Query("Offset") int Offset,
            @Query("CategoryId") int CategoryId
    );

    @GET("non-transaction/category")
    Observable<JsonObject> getNewNonTransactionCategoryList(
            @HeaderMap Map<String, String> header
    );

    @GET("get-expense")
    Observable<NewExpense> getNewExpenseList(
            @HeaderMap Map<String, String> header
    );

    /**
     * expense-category is declared twice: here as a raw JsonObject and just below as
     * CommonResponse of CommonListData of ExpenseCategory.
     */
    @GET("expense-category")
    Observable<JsonObject> getNewExpenseCategoryList(
            @HeaderMap Map<String, String> header
    );

    @GET("expense-category")
    Observable<CommonResponse<CommonListData<ExpenseCategory>>> getExpenseCategoryList(
            @HeaderMap Map<String, String> header
    );

    /**
     * This one declares a JSON Content-Type. The update and delete calls below do not, and rely on
     * addJsonHeaders instead.
     */
    @Headers("Content-Type: application/json")
    @POST("non-transaction/submit")
    Observable<JsonObject> submitNewNonTransaction(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * updateNewNonTransaction and deleteNewNonTransaction both use POST, even for the delete. With
     * no declared Content-Type, addJsonHeaders relabels their text bodies as JSON.
     */
    @POST("non-transaction/update")
    Observable<JsonObject> updateNewNonTransaction(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * The id sits in the path, percent-encoded, and the request has no body.
     */
    @DELETE("delete-expense/{expenseId}")
    Observable<JsonObject> deleteNewExpense(@HeaderMap Map<String, String> header, @Path("expenseId") String expenseId
    );

    /**
     * PUT with both a path id and a body. With no declared Content-Type the body leaves as text,
     * and addJsonHeaders switches the header to application/json because the method is PUT.
     */
    @PUT("update-expense/{expenseId}")
    Observable<JsonObject> updateNewExpense(
            @HeaderMap Map<String, String> header,
            @Path("expenseId") String expenseId,
            @Body String body
    );

    @POST("non-transaction/delete")
    Observable<JsonObject> deleteNewNonTransaction(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * Takes a ready-made OkHttp RequestBody, so neither converter touches it and its media type is
     * whatever the caller built. addJsonHeaders rewrites Content-Type only when it contains
     * "text", so a multipart/form-data body keeps its own type and boundary.
     */
    @POST("manual-update-submit")
    Observable<ResponseCentral> submitManualUpdate(
            @HeaderMap Map<String, String> header,
            @Body RequestBody body
    );

    /**
     * Each financial-calendar lookup from here to getListNonTransactionGarden returns the same
     * CodeValueLabel wrapper and differs only in path.
     */
    @GET("financial-calendar/commodity")
    Observable<ResponseCentral<CodeValueLabel>> getListNonTransactionCommodity(@HeaderMap Map<String, String> header
    );

    @GET("financial-calendar/source-expense")
    Observable<ResponseCentral<CodeValueLabel>> getListNonTransactionSourceExpense(@HeaderMap Map<String, String> header
    );

    @GET("financial-calendar/source-expense-farm")
    Observable<ResponseCentral<CodeValueLabel>> getListNonTransactionSourceExpenseFarm(@HeaderMap Map<String, String> header
    );

    @GET("financial-calendar/source-expense-other")
    Observable<ResponseCentral<CodeValueLabel>> getListNonTransactionSourceExpenseOther(@HeaderMap Map<String, String> header
    );

    @GET("financial-calendar/source-income")
    Observable<ResponseCentral<CodeValueLabel>> getListNonTransactionSourceIncome(@HeaderMap Map<String, String> header
    );

    @GET("financial-calendar/uom")
    Observable<ResponseCentral<CodeValueLabel>> getListNonTransactionUnitOfMeasurement(@HeaderMap Map<String, String> header
    );

    @GET("financial-calendar/garden")
    Observable<ResponseCentral<CodeValueLabel>> getListNonTransactionGarden(@HeaderMap Map<String, String> header
    );

    /**
     * As with submitManualUpdate, the caller supplies the RequestBody and its content type. The
     * payload of the reply is read as UploadPhotoResponse.
     */
    @POST("upload-photo")
    Observable<ResponseCentralObject<UploadPhotoResponse>> uploadPhotoProfile(@HeaderMap Map<String, String> header,
                                                                              @Body RequestBody body
    );

    /**
     * Returns WeatherAdvisorModel with no ResponseCentral wrapper, so that model has to match the
     * whole reply body.
     */
    @GET("weather_advisory")
    Observable<WeatherAdvisorModel> getWeatherAdvisor(@HeaderMap Map<String, String> header
    );

    @POST("loan/preview-contract")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<LoanAgreementResponse>> getLoanAgreement(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * No Content-Type is declared, so the String body is sent as text and relabelled as JSON by
     * addJsonHeaders.
     */
    @POST("loan/validate-field-agent")
    Observable<ResponseCentral<LoanFieldAgentResponse>> loanFieldAgenValid(
            @HeaderMap Map<String, String> header,
            @Body String Body
    );

    @GET("draft-loan/get")
    Observable<ResponseCentral<LoanProviderResponse>> getLoanDraft(
            @HeaderMap Map<String, String> header
    );

    @DELETE("draft-loan/delete")
    Observable<ResponseCentral> deleteLoanDraft(@HeaderMap Map<String, String> header, @Query("draftLoanId") String loaDraftnId
    );

    /**
     * Search is dropped when null. offset and limit are ints and always present.
     */
    @GET("field-agent")
    Observable<JsonObject> getListAgent(
            @HeaderMap Map<String, String> header,
            @Query("Search") String search,
            @Query("Offset") int offset,
            @Query("Limit") int limit
    );

    /**
     * getDalleMexHeadline, the reason, product-category, commodity and farm lookups each take only
     * the header map. The commodity and farm lookups reuse the shared CodeValueLabel wrapper.
     */
    @GET("dalleMex/ListHeadline")
    Observable<ResponseCentral<DalleMexHeadline>> getDalleMexHeadline(@HeaderMap Map<String, String> header
    );

    @GET("dalleMex/ListReason")
    Observable<ResponseCentral<DalleMexReason>> getDalleMexReason(@HeaderMap Map<String, String> header
    );

    @GET("dalleMex/ListProductCategory")
    Observable<ResponseCentral<DalleMexProductCategory>> getDalleMexProductCategory(@HeaderMap Map<String, String> header
    );

    @GET("dalleMex/ListCommodity")
    Observable<ResponseCentral<CodeValueLabel>> getListDalleMexCommodity(@HeaderMap Map<String, String> header
    );

    @GET("dalleMex/ListFarm")
    Observable<ResponseCentral<CodeValueLabel>> getListDalleMexFarm(@HeaderMap Map<String, String> header
    );

    /**
     * List, ListHeader and ListTransaction take the same productCategoryId and commodityId
     * filters, each dropped when null. Their replies are parsed as DalleMexList, DalleMexSummary
     * and DalleMexTransaction.
     */
    @GET("dalleMex/List")
    Observable<ResponseCentral<DalleMexList>> getDalleMexList(@HeaderMap Map<String, String> header,
                                                                              @Query("productCategoryId") String productCategoryID,
                                                                              @Query("commodityId") String commodityID
    );

    @GET("dalleMex/ListHeader")
    Observable<ResponseCentralObject<DalleMexSummary>> getDalleMexSummary(@HeaderMap Map<String, String> header,
                                                                                          @Query("productCategoryId") String productCategoryID,
                                                                                          @Query("commodityId") String commodityID
    );

    @GET("dalleMex/ListTransaction")
    Observable<ResponseCentral<DalleMexTransaction>> getDalleMexTransaction(@HeaderMap Map<String, String> header,
                                                                                            @Query("productCategoryId") String productCategoryID,
                                                                                            @Query("commodityId") String commodityID
    );

    /**
     * Same path as getDalleMexHeadline, read into AgriInputHomeCategory.
     */
    @GET("dalleMex/ListHeadline")
    Observable<ResponseCentral<AgriInputHomeCategory>> getDalleMexHome(@HeaderMap Map<String, String> header
    );

    /**
     * A null dalleMexId would drop the only filter from the query.
     */
    @GET("dalleMex/Detail")
    Observable<ResponseCentral<DalleMexDetail>> getDalleMexDetail(@HeaderMap Map<String, String> header,
                                                                                  @Query("dalleMexId") String dalleMexId
    );

    /**
     * Bank relations and the bank master list feed the bank-account submit, update and delete
     * calls below.
     */
    @GET("bank-account/get-account-relation")
    Observable<ResponseCentral<BankAccountRelation>> getListBankAccountRelation(@HeaderMap Map<String, String> header
    );

    @GET("bank-account/get-bank-master")
    Observable<ResponseCentral<Bank>> getListBank(@HeaderMap Map<String, String> header
    );

    /**
     * Submit, update and delete all use POST with a JSON String body, including the delete, and
     * read a raw ResponseCentralObject.
     */
    @Headers("Content-Type: application/json")
    @POST("dalleMex/Submit")
    Observable<ResponseCentralObject> dalleMexSubmit(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("dalleMex/Update")
    Observable<ResponseCentralObject> dalleMexUpdate(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("dalleMex/Delete")
    Observable<ResponseCentralObject> deleteDalleMex(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * The bank-account submit, update and delete calls are all POSTs with no declared
     * Content-Type, so addJsonHeaders relabels each String body as JSON. saveLoanDraft below works
     * the same way.
     */
    @POST("bank-account/submit")
    Observable<ResponseCentral> saveBankAccount(@HeaderMap Map<String, String> header,
                                                @Body String body
    );

    @POST("draft-loan/submit")
    Observable<ResponseCentral> saveLoanDraft(@HeaderMap Map<String, String> header,
                                              @Body String body
    );



    /**
     * A POST used to fetch data: its parameters travel in the JSON body. No Content-Type is
     * declared, so the body goes as text until addJsonHeaders relabels it. The public variant
     * below works the same way.
     */
    @POST("smart_weather_advisory")
    Observable<ResponseCentral<BrileLorResponse>> getBrileLor(@HeaderMap Map<String, String> header,
                                                                      @Body String body
    );

    @POST("public/smart_weather_advisory_public")
    Observable<ResponseCentral<BrileLorResponse>> getBrileLorPublic(@HeaderMap Map<String, String> header,
                                                                            @Body String body
    );

    /**
     * topic is sent as given and dropped when null. The message is read into
     * BrileLorMessageResponse.
     */
    @GET("notification/weather/get-message")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<BrileLorMessageResponse>> getNotificaticationWeatherMessage(@HeaderMap Map<String, String> header,
                                                                                                     @Query("topic") String Topic
    );

    @GET("daily-price")
    Observable<JsonObject> getDailyPrice(@HeaderMap Map<String, String> header
    );

    /**
     * The public location lookups use camelCase keys such as countryId and provinceId. The
     * register and profile lookups use snake_case keys, and Retrofit sends each key exactly as
     * written.
     */
    @GET("public/get-country")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<PriceInfoNewCountry>> getPriceInfoCountry(@HeaderMap Map<String, String> header
    );

    @GET("public/get-province")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<PriceInfoNewProvince>> getPriceInfoProvince(@HeaderMap Map<String, String> header,
                                                                           @Query("countryId") String CountryId
    );

    @GET("public/get-district")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<PriceInfoNewDistrict>> getPriceInfoDistrict(@HeaderMap Map<String, String> header,
                                                                           @Query("provinceId") String ProvinceId
    );

    @GET("public/price-info/get-product")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<PriceInfoNewProductName>> getPriceInfoProductName(@HeaderMap Map<String, String> header,
                                                                                 @Query("countryId") String CountryId
    );

    /**
     * countryId, provinceId and productId are optional strings that are dropped when null. offset
     * and limit are always sent.
     */
    @GET("public/price-info/get-list-local")
    Observable<ResponseCentral<PriceInfoNew>> getPriceInfoLocalNational(@HeaderMap Map<String, String> header,
                                                                        @Query("countryId") String CountryId,
                                                                        @Query("provinceId") String ProvinceId,
                                                                        @Query("productId") String ProductId,
                                                                        @Query("offset") int Offset,
                                                                        @Query("limit") int Limit
    );

    @GET("public/price-info/get-list-local-district")
    Observable<ResponseCentral<PriceInfoNew>> getPriceInfoLocalProvince(@HeaderMap Map<String, String> header,
                                                                        @Query("priceId") String PriceId,
                                                                        @Query("districtId") String DistrictId,
                                                                        @Query("offset") int Offset,
                                                                        @Query("limit") int Limit
    );

    /**
     * public/price-info/get-list-global is also declared as getPriceInfoGlobalGpnsr, which sends
     * only the type query and returns a raw JsonObject.
     */
    @GET("public/price-info/get-list-global")
    Observable<ResponseCentral<PriceInfoNew>> getPriceInfoGlobal(@HeaderMap Map<String, String> header,
                                                                 @Query("type") String Type,
                                                                 @Query("country") String country,
                                                                 @Query("offset") int Offset,
                                                                 @Query("limit") int Limit
    );

    /**
     * public/price-info/get-list is also declared as getPriceInfoDashBoardGpnsr, which filters by
     * districtName instead of countryId.
     */
    @GET("public/price-info/get-list")
    Observable<ResponseCentralObject<PriceInfoNewDashboard>> getPriceInfoDashBoard(@HeaderMap Map<String, String> header,
                                                                                   @Query("countryId") String CountryId
    );

    @GET("public/price-info/get-list-global")
    Observable<JsonObject> getPriceInfoGlobalGpnsr(@HeaderMap Map<String, String> header,
                                                   @Query("type") String Type
    );

    /**
     * Same path as getPriceInfoLocalNational, but queried by province and district name instead of
     * ids. It takes one Authorization value instead of a header map and returns a raw JsonObject.
     */
    @GET("public/price-info/get-list-local")
    Observable<JsonObject> getPriceInfoLocalGpnsr(@Header("Authorization") String auth,
                                                  @Query("provinceName") String ProvinceName,
                                                  @Query("districtName") String DistrictName
    );

    @GET("public/price-info/get-list")
    Observable<JsonObject> getPriceInfoDashBoardGpnsr(@HeaderMap Map<String, String> header,
                                                      @Query("districtName") String DistrictName
    );

    /**
     * Takes a single Authorization value and no query, and returns the reply as JsonObject.
     */
    @GET("public/price-info/get-type")
    Observable<JsonObject> getMasterTypePrice(
            @Header("Authorization") String auth
    );

    /**
     * The public news and video lists put limit before offset, and both are always sent. platform
     * and country are dropped when null.
     */
    @GET("public/news-public")
    Observable<JsonObject> getNewsPublic(@HeaderMap Map<String, String> header,
                                         @Query("limit") int limit,
                                         @Query("offset") int offset,
                                         @Query("platform") String platform,
                                         @Query("country") String country
    );

    /**
     * The detail calls use capitalised keys such as NewsId, VidId and Country, while the list
     * calls use lower-case keys. The server receives each key exactly as it is written here.
     */
    @GET("public/news-public/detail")
    Observable<JsonObject> getNewsDetailPublic(@HeaderMap Map<String, String> header,
                                               @Query("NewsId") String newsId,
                                               @Query("Country") String country
    );

    @GET("public/video-public")
    Observable<JsonObject> getVideoPublic(@HeaderMap Map<String, String> header,
                                          @Query("limit") int limit,
                                          @Query("offset") int offset,
                                          @Query("platform") String platform,
                                          @Query("country") String country
    );

    @GET("public/video-public/detail")
    Observable<JsonObject> getVideoDetailPublic(@HeaderMap Map<String, String> header,
                                                @Query("VidId") String vidId,
                                                @Query("Country") String country
    );

    /**
     * coaching/get-recommendation is declared twice with the same ActivityNCID query. getCoaching
     * reads the reply as JsonObject, and getDordaLixSubmit reads it as ResponseCentralObject of
     * DordaLixSubmit.
     */
    @GET("coaching/get-recommendation")
    Observable<JsonObject> getCoaching(@HeaderMap Map<String, String> header, @Query("ActivityNCID") String activityNCID);

    @GET("coaching/get-recommendation")
    Observable<ResponseCentralObject<DordaLixSubmit>> getDordaLixSubmit(@HeaderMap Map<String, String> header,
                                                                          @Query("ActivityNCID") String activityNCID
    );

    /**
     * No Content-Type is declared, so addJsonHeaders relabels the String body as JSON for this
     * POST.
     */
    @POST("coaching/submit-recommendation")
    Observable<ResponseCentral> submitDordaLixDetail(@HeaderMap Map<String, String> header,
                                                      @Body String body
    );

    /**
     * The date range is passed as two strings in the caller's format and sent under snake_case
     * keys.
     */
    @GET("farmer-tips")
    Observable<JsonObject> getListFarmerTips(@HeaderMap Map<String, String> header,
                                             @Query("filter_date_start") String filterDateStart,
                                             @Query("filter_date_end") String filterDateEnd
    );

    /**
     * farmer-premium and kiosk are plain GETs whose replies stay as JsonObject.
     */
    @GET("farmer-premium")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getListMivoTia(
            @HeaderMap Map<String, String> header
    );

    @GET("kiosk")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getListKiosk(
            @HeaderMap Map<String, String> header
    );

    @GET("register/get-country")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<Country>> getCountryNew(@HeaderMap Map<String, String> header
    );

    @Headers("Content-Type: application/json")
    @POST("register/login-phone-number")
    Observable<JsonObject> loginPhoneNumberNew(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("register/login-email")
    Observable<JsonObject> loginEmailNew(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("register/login-username")
    Observable<JsonObject> loginUsernameNew(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * profile/get is a different path from profile, which getProfileCentral and getProfileFarmer
     * both call.
     */
    @GET("profile/get")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<ProfileFarmerDetail>> getProfile(@HeaderMap Map<String, String> header
    );

    /**
     * Declared JSON Content-Type. The reply is a raw ResponseCentral.
     */
    @Headers("Content-Type: application/json")
    @POST("profile/edit")
    Observable<ResponseCentral> postProfileSave(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * Same profile path as getProfileCentral. The payload is typed Object, so Gson reads it into
     * generic maps and lists and turns every JSON number into a Double.
     */
    @GET("profile")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<Object>> getProfileFarmer(
            @HeaderMap Map<String, String> header
    );

    /**
     * Same certification path as getCertificationCentral. The payload is read as a list of
     * ProfileCertificationResponse.
     */
    @GET("certification")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<List<ProfileCertificationResponse>>> getProfileCertificate(@HeaderMap Map<String, String> header
    );

    /**
     * Same garden path as getGardenCentral. The payload is read as a list of
     * ProfileGardenResponse.
     */
    @GET("garden")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<List<ProfileGardenResponse>>> getRaldaDex(@HeaderMap Map<String, String> header
    );

    /**
     * Both password calls return ResponseCentralRoot, a third wrapper type distinct from
     * ResponseCentral and ResponseCentralObject.
     */
    @POST("password/verify-old-password")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralRoot> postCheckOldPassword(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @POST("password/change-password")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralRoot> postChangePassword(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * update-like, update-share and update-view are POSTs with no declared Content-Type. Their
     * String bodies are relabelled as JSON by addJsonHeaders.
     */
    @POST("update-like")
    Observable<JsonObject> updateLike(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @POST("update-share")
    Observable<JsonObject> updateShare(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * The news and video calls in this group take no platform or country, unlike the public ones
     * above.
     */
    @GET("news/detail")
    Observable<JsonObject> getNewsDetail(@HeaderMap Map<String, String> header,
                                         @Query("NewsId") String newsId
    );

    @GET("news")
    Observable<JsonObject> getNews(@HeaderMap Map<String, String> header,
                                   @Query("limit") int limit,
                                   @Query("offset") int offset
    );

    @GET("video/detail")
    Observable<JsonObject> getVideoDetail(@HeaderMap Map<String, String> header,
                                          @Query("VidId") String vidId
    );

    @GET("video")
    Observable<JsonObject> getVideo(@HeaderMap Map<String, String> header,
                                    @Query("limit") int limit,
                                    @Query("offset") int offset
    );

    @POST("update-view")
    Observable<JsonObject> openVideoOrNews(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("flush-profile-public")
    Observable<JsonObject> flushProfilePublic(
            @HeaderMap Map<String, String> header
    );

    @Headers("Content-Type: application/json")
    @POST("flush-profile-private")
    Observable<JsonObject> flushProfilePrivate(
            @HeaderMap Map<String, String> header
    );

    @GET("manual")
    Observable<JsonObject> getManual(
            @HeaderMap Map<String, String> header
    );

    /**
     * Sales and purchase history share FinancialCalendarListResponse with the financial-calendar
     * lists. A null StartDate, EndDate or Status is omitted, while Offset and Limit are always
     * sent.
     */
    @GET("sales-purchase-history/sales")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<FinancialCalendarListResponse>> getMySalesList(@HeaderMap Map<String, String> header,
                                                                              @Query("StartDate") String startDate,
                                                                              @Query("EndDate") String endDate,
                                                                              @Query("Status") String status,
                                                                              @Query("Offset") int offset,
                                                                              @Query("Limit") int limit
    );

    @GET("sales-purchase-history/purchase")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<FinancialCalendarListResponse>> getMyPurchaseList(@HeaderMap Map<String, String> header,
                                                                                 @Query("StartDate") String startDate,
                                                                                 @Query("EndDate") String endDate,
                                                                                 @Query("Status") String status,
                                                                                 @Query("Offset") int offset,
                                                                                 @Query("Limit") int limit
    );

    /**
     * register/send-otp is also declared as getOtpCentral with the same body and JsonObject reply.
     * send-otp-change-number below is a separate path.
     */
    @POST("register/send-otp")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getOtpChangeNumber(@HeaderMap Map<String, String> header,
                                              @Body String body
    );

    @POST("send-otp-change-number")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getOtpChangePhoneNumber(@HeaderMap Map<String, String> header,
                                                   @Body String body
    );

    @POST("bank-account/delete")
    Observable<ResponseCentral> deleteBankAccount(@HeaderMap Map<String, String> header,
                                                  @Body String body
    );

    @POST("bank-account/update")
    Observable<ResponseCentral> updateBankAccount(@HeaderMap Map<String, String> header,
                                                  @Body String body
    );

    /**
     * Returns a Call of raw ResponseBody instead of an Observable. Nothing is sent until the
     * caller runs execute or enqueue, the body is not parsed, and the caller must close the
     * ResponseBody to release the connection. With no declared Content-Type, the text body is
     * relabelled as JSON.
     */
    @PUT("update-expense")
    Call<ResponseBody> updateExpense(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * save-expense is also declared as addNewExpense, which sends the same request through RxJava
     * and parses the reply as JsonObject.
     */
    @POST("save-expense")
    Call<ResponseBody> addExpense(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @POST("save-expense")
    Observable<JsonObject> addNewExpense(
            @HeaderMap Map<String, String> header,
            @Body String body
    );


    @GET("premium-point/get-balance")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<VelbeDorPointResponse>> getVelbeDorPoint(@HeaderMap Map<String, String> header,
                                                                                @Query("userCode") String userCode
    );

    /**
     * The payload is typed Object, so Gson returns generic maps and lists, with numbers as Double.
     */
    @GET("premium-point/get-entity-UID")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<Object>> getUserCentral(@HeaderMap Map<String, String> header
    );

    /**
     * Status and history both take FarmerUid and read the same VelbeDorPointStatusResponse type.
     */
    @GET("premium-point/get-status")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<VelbeDorPointStatusResponse>> getPremiumPointStatus(@HeaderMap Map<String, String> header,
                                                                                       @Query("FarmerUid") String FarmerUid
    );

    @GET("premium-point/history")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<VelbeDorPointStatusResponse>> getPremiumPointHistory(@HeaderMap Map<String, String> header,
                                                                                        @Query("FarmerUid") String FarmerUid
    );

    @Headers("Content-Type: application/json")
    @POST("premium-point/update-status")
    Observable<ResponseCentral> postPremiumPointUpdateStatus(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * trader returns raw JsonObject. The trader/ paths below return typed TraderNew wrappers.
     */
    @GET("trader")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getListTraders(@HeaderMap Map<String, String> header
    );

    /**
     * CurrentFarmerLat and CurrentFarmerLong are boxed Doubles, so a null position is omitted,
     * while Limit and Offset are ints and always sent. Retrofit writes a Double with toString, so
     * 0.0005 goes out as 5.0E-4 and -6.2 as -6.2.
     */
    @GET("trader/get-list")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TraderNew>> getListTradersNew(@HeaderMap Map<String, String> header,
                                                             @Query("Limit") int Limit,
                                                             @Query("Offset") int Offset,
                                                             @Query("CurrentFarmerLat") Double currentFarmerLat,
                                                             @Query("CurrentFarmerLong") Double currentFarmerLong,
                                                             @Query("Search") String query
    );

    /**
     * Sends two coordinate pairs: the farmer's current position and the map point. Any null value
     * is dropped from the query.
     */
    @GET("trader/get-location-by-map")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TraderNew>> getListTradersNewMap(@HeaderMap Map<String, String> header,
                                                                @Query("CurrentFarmerLat") Double currentFarmerLat,
                                                                @Query("CurrentFarmerLong") Double currentFarmerLong,
                                                                @Query("MapFarmerLat") Double mapFarmerLat,
                                                                @Query("MapFarmerLong") Double mapFarmerLong
    );

    /**
     * EntityId selects the trader. The current coordinates are optional and omitted when null.
     */
    @GET("trader/detail")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<TraderNew>> getTradersNewById(@HeaderMap Map<String, String> header,
                                                                   @Query("EntityId") String entityId,
                                                                   @Query("CurrentFarmerLat") Double currentFarmerLat,
                                                                   @Query("CurrentFarmerLong") Double currentFarmerLong
    );

    @GET("trader/get-commodity")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TraderCommodity>> getListTradersCommodity(@HeaderMap Map<String, String> header,
                                                                         @Query("EntityId") String EntityId
    );

    /**
     * The commodity types are requested per CommodityId and EntityId, so a commodity id from
     * getListTradersCommodity comes first.
     */
    @GET("trader/get-commodity-type")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TraderCommodityType>> getListTradersCommodityType(@HeaderMap Map<String, String> header,
                                                                                 @Query("CommodityId") String CommodityId,
                                                                                 @Query("EntityId") String EntityId
    );

    /**
     * Null string filters are dropped, while Offset and Limit are always sent. The price-history
     * call below pages the same way.
     */
    @GET("trader/get-latest-price-commodity")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TraderPriceInfo>> getListTradersLatestPrice(@HeaderMap Map<String, String> header,
                                                                           @Query("EntityId") String EntityId,
                                                                           @Query("CommodityId") String CommodityId,
                                                                           @Query("CommodityTypeId") String CommodityTypeId,
                                                                           @Query("Offset") int Offset,
                                                                           @Query("Limit") int Limit
    );

    @GET("trader/get-price-history")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<TraderPriceInfo>> getListTradersHistoryPrice(@HeaderMap Map<String, String> header,
                                                                            @Query("EntityId") String EntityId,
                                                                            @Query("Offset") int Offset,
                                                                            @Query("Limit") int Limit
    );

    @GET("trader/home-screen-latest-price")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<HigestPriceToday>> getHigestPriceToday(@HeaderMap Map<String, String> header
    );

    /**
     * CommunityOption values come from getListCommunityOption. Offset and Limit are always sent.
     */
    @GET("community/list")
    Observable<ResponseCentral<Community>> getListCommunityByOption(@HeaderMap Map<String, String> header,
                                                                    @Query("CommunityOption") String CommunityOption,
                                                                    @Query("Offset") int Offset,
                                                                    @Query("Limit") int Limit
    );

    /**
     * The public variant adds Platform and Country, each omitted when null.
     */
    @GET("public/community-public/list")
    Observable<ResponseCentral<Community>> getListCommunityByOptionPublic(@HeaderMap Map<String, String> header,
                                                                          @Query("CommunityOption") String CommunityOption,
                                                                          @Query("Offset") int Offset,
                                                                          @Query("Limit") int Limit,
                                                                          @Query("Platform") String Platform,
                                                                          @Query("Country") String Country
    );

    @GET("community/get-option")
    Observable<ResponseCentral<CommunityOption>> getListCommunityOption(@HeaderMap Map<String, String> header
    );

    @GET("public/community-public/get-option")
    Observable<ResponseCentral<CommunityOption>> getListCommunityOptionPublic(@HeaderMap Map<String, String> header
    );

    @GET("community/detail")
    Observable<ResponseCentralObject<Community>> getCommunityDetail(@HeaderMap Map<String, String> header,
                                                                    @Query("CommunityId") String CommunityId
    );

    /**
     * The public detail adds Country and Platform queries. The reply type matches the signed-in
     * detail.
     */
    @GET("public/community-public/detail")
    Observable<ResponseCentralObject<Community>> getCommunityDetailPublic(@HeaderMap Map<String, String> header,
                                                                          @Query("CommunityId") String CommunityId,
                                                                          @Query("Country") String Country,
                                                                          @Query("Platform") String Platform
    );

    /**
     * The payload is typed Object, read into generic maps. The public variant below also sends a
     * VisitorUid query.
     */
    @GET("app-review/check-status")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<Object>> appReviewStatus(
            @HeaderMap Map<String, String> header
    );

    @GET("public/app-review/check-status")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentralObject<Object>> appReviewStatusPublic(
            @HeaderMap Map<String, String> header,
            @Query("VisitorUid") String VisitorUid
    );

    /**
     * The signed-in and public review submissions send the same kind of JSON body to different
     * paths.
     */
    @Headers("Content-Type: application/json")
    @POST("app-review/submit-review")
    Observable<ResponseCentral> appReviewSubmit(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("public/app-review/submit-review")
    Observable<ResponseCentral> appReviewSubmitPublic(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @GET("manual-update-get-latest-data")
    Observable<ResponseCentralObject<ManualUpdateResponse>> getManualUpdateLatest(@HeaderMap Map<String, String> header
    );

    /**
     * PUT with a declared JSON Content-Type, so addJsonHeaders finds no text type to rewrite.
     */
    @PUT("farmcloud/non-transaction-sales/update")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral> postNonTransactionManualUpdate(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * Bookmark, unbookmark and status updates are POSTs with a declared JSON Content-Type and a
     * raw ResponseCentral reply.
     */
    @Headers("Content-Type: application/json")
    @POST("training/submit-bookmark")
    Observable<ResponseCentral> postBookmarkTraining(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("training/remove-bookmark")
    Observable<ResponseCentral> postUnbookmarkTraining(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @Headers("Content-Type: application/json")
    @POST("training/submit-user-training-status")
    Observable<ResponseCentral> postUpdateTrainingStatus(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * No Content-Type is declared, so addJsonHeaders relabels the String body as JSON for this
     * POST.
     */
    @POST("notification/update-read-status")
    Observable<JsonObject> readNotif(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    @GET("notification/count")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getNotifCountGpnsr(@HeaderMap Map<String, String> header
    );

    /**
     * Limit comes before Offset, and both are always sent. The public list adds Platform and
     * Country, which are dropped when null.
     */
    @GET("notification/list")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getListNotificationNonPublic(@HeaderMap Map<String, String> header,
                                                        @Query("Limit") int Limit,
                                                        @Query("Offset") int Offset
    );

    @GET("public/notification-public/list")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> getListNotificationPublic(@HeaderMap Map<String, String> header,
                                                     @Query("Limit") int Limit,
                                                     @Query("Offset") int Offset,
                                                     @Query("Platform") String Platform,
                                                     @Query("Country") String Country
    );

    @GET("latest-app-version")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<AppVersion>> getVersion(
            @HeaderMap Map<String, String> header
    );

    /**
     * Both FAQ calls return their model with no wrapper and take no query. The detail call has no
     * id argument of its own.
     */
    @GET("e-insurace/faq")
    Observable<FaqMibeRiaModel> getFaqMibeRia(@HeaderMap Map<String, String> header
    );

    @GET("e-insurace/faq/detail")
    Observable<FaqMibeRiaDetailModel> getFaqMibeRiaDetail(@HeaderMap Map<String, String> header
    );

    /**
     * These lookups mirror the register/ ones but read every level into ResponseCentral of
     * BuyItemLocationResponse. Each level needs the id from the level above.
     */
    @GET("profile/get-country")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<BuyItemLocationResponse>> getFarmCloudCountry(@HeaderMap Map<String, String> header
    );

    @GET("profile/get-province")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<BuyItemLocationResponse>> getFarmCloudProvince(@HeaderMap Map<String, String> header,
                                                                              @Query("country_id") String CountryId
    );

    @GET("profile/get-district")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<BuyItemLocationResponse>> getFarmCloudDistrict(@HeaderMap Map<String, String> header,
                                                                              @Query("province_id") String ProvinceId
    );

    @GET("profile/get-sub-district")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral<BuyItemLocationResponse>> getFarmCloudSubDistrict(@HeaderMap Map<String, String> header,
                                                                                 @Query("district_id") String DistrictId
    );

    /**
     * Declared JSON Content-Type. The reply is a raw ResponseCentral.
     */
    @POST("loan/submit-field-agent-loan")
    @Headers("Content-Type: application/json")
    Observable<ResponseCentral> submitLoanFieldAgen(
            @HeaderMap Map<String, String> header,
            @Body String body
    );

    /**
     * These phone checks take no query or body, so everything request-specific comes from the
     * header map.
     */
    @GET("register/check-phone-register")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> checkNumber(@HeaderMap Map<String, String> header
    );

    @GET("register/check-phone")
    @Headers("Content-Type: application/json")
    Observable<JsonObject> checkPhoneNumberForgotPassword(@HeaderMap Map<String, String> header
    );

    /**
     * A class nested in an interface is implicitly public and static, so Creator is reached as
     * CentralService.Creator without an instance.
     */
    class Creator {

        public static CentralService createService(Context context) {
            // Retrofit requires the chosen base URL to end with a slash, or baseUrl throws
            // IllegalArgumentException. Each relative path above is appended to it.
            String farmCloudUrl;

            // getSessionConfigValue is read for each check. A value that neither check accepts,
            // including an unrecognised one, falls through to the development URL.
            if (CommodityUtil.isProductionEnvironment(CommodityUtil.getSessionConfigValue())) {
                farmCloudUrl = ApiRepository.farmCloudNodeUrl;
            } else if (CommodityUtil.isDemoEnvironment(CommodityUtil.getSessionConfigValue())) {
                farmCloudUrl = ApiRepository.farmCloudStagingNodeUrl;
            } else {
                farmCloudUrl = ApiRepository.farmCloudDevelNodeUrl;
            }

            // BODY level covers request and response lines, headers and bodies, and every
            // formatted line is handed to logMessage.
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(Creator::logMessage);
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);

            // Application interceptors run once per call, in the order added: AuthInterceptor,
            // ErrorMessageInterceptor, PlutoInterceptor, HttpLogInterceptor, then the body logger.
            // They see the request before OkHttp adds its default headers.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.addInterceptor(new AuthInterceptor(context))
                    .addInterceptor(new ErrorMessageInterceptor());

            builder.addInterceptor(new PlutoInterceptor());

            builder.addInterceptor(new HttpLogInterceptor(context));
            // Network interceptors run after OkHttp's bridge step has filled in Content-Type,
            // User-Agent and Connection, and run again for each redirect. The header rewrites need
            // those values, so they are network interceptors. networkInterceptors() returns the
            // builder's live list, so adding to it places addJsonHeaders after the User-Agent
            // interceptor.
            builder.addInterceptor(logging)
                    .addNetworkInterceptor(chain -> addUserAgentHeader(context, chain))
                    .networkInterceptors().add(Creator::addJsonHeaders);

            // Connect, write and read each allow 120 seconds. retryOnConnectionFailure(false)
            // stops OkHttp from silently resending a request after a connection failure, so the
            // failure reaches the caller's Observable instead of a POST being sent twice.
            builder.connectTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(false);

            // RetrofitUrlManager receives the builder and adds its own interceptor, through which
            // the base URL can be switched at runtime, before the client is built.
            OkHttpClient okHttpClient = RetrofitUrlManager.getInstance()
                    .with(builder).build();

            // The 'Z' is quoted, so it is matched as a literal letter and not read as a time zone.
            // The registered Date adapter therefore reads and writes this pattern in UTC. The
            // pattern applies only to java.util.Date fields. Other date-like values stay as the
            // strings or numbers the server sent.
            Gson gson = new GsonBuilder()
                    .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    .registerTypeAdapter(Date.class, utcDateAdapter())
                    .disableHtmlEscaping()
                    .create();

            // Set the retrofit default URL
            return new Retrofit.Builder()
                    .baseUrl(farmCloudUrl)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()
                    .create(CentralService.class);
        }

        /**
         * Serves as the HttpLoggingInterceptor's logger. The interceptor still reads and formats
         * every header and body at BODY level before it passes each line here.
         */
        private static void logMessage(String message) {
            // HTTP log lines are discarded.
        }

        /**
         * Creates a fresh SimpleDateFormat on each call, because a SimpleDateFormat holds mutable
         * state and is not safe to share across the threads RxJava may use. Locale.US keeps digits
         * and separators ASCII whatever the device locale.
         */
        private static SimpleDateFormat utcDateFormat() {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            // Both directions use UTC. A Date at 14:30:00.000 local time in a UTC+7 zone is
            // written as 07:30:00.000 followed by the literal Z, and reading that text gives back
            // the same instant.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            return format;
        }

        /**
         * nullSafe() wraps the adapter, so a JSON null reads as a null Date and a null Date writes
         * as JSON null without ever reaching read or write.
         */
        private static TypeAdapter<Date> utcDateAdapter() {
            return new TypeAdapter<Date>() {
                @Override
                public void write(JsonWriter out, Date value) throws IOException {
                    out.value(utcDateFormat().format(value));
                }

                @Override
                public Date read(JsonReader in) throws IOException {
                    // nextString also accepts a number token and returns its text. For other
                    // tokens, such as an object or array, it throws IllegalStateException.
                    String text = in.nextString();
                    try {
                        // The strict pattern is tried first. DateFormat.parse(String) needs only a
                        // leading match, so characters after the literal Z are ignored, while text
                        // without milliseconds, such as one ending in 05:06:07Z, fails here.
                        return utcDateFormat().parse(text);
                    } catch (ParseException e) {
                        try {
                            // Fallback for other ISO 8601 forms. ISO8601Utils accepts text without
                            // milliseconds and numeric offsets such as +07:00, and turns each into
                            // the matching instant.
                            return ISO8601Utils.parse(text, new ParsePosition(0));
                        } catch (ParseException e2) {
                            // When both parsers reject the text, the JsonSyntaxException carries
                            // that text. It fails the whole reply and reaches the caller's
                            // Observable as an error.
                            throw new JsonSyntaxException(text, e2);
                        }
                    }
                }
            }.nullSafe();
        }

        /**
         * Runs after OkHttp's bridge step has set its default User-Agent. Removing that header
         * before adding ensures exactly one User-Agent value goes out, the one from a
         * HeaderUserAgentHelper created for this request.
         */
        private static Response addUserAgentHeader(Context context, Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();

            String userAgent = new HeaderUserAgentHelper().getUserAgent(context);
            builder.removeHeader("User-Agent").addHeader("User-Agent", userAgent);

            return chain.proceed(builder.build());
        }

        /**
         * Applied to every network request made through this client, after the User-Agent
         * interceptor has run.
         */
        private static Response addJsonHeaders(Interceptor.Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            // addHeader appends, so a request that already has an Accept header leaves with both
            // values.
            builder.addHeader("Accept", "application/json");

            // Both tests must hold for the next line to run. The method() value must equal "post" or
            // "put" in any letter case, and the Content-Type header must contain "text" anywhere
            // in it, as in "text/plain; charset=UTF-8". "application/json" contains no "text", so
            // requests that already declare JSON keep their header as it is.
            if ((request.method().equalsIgnoreCase("post") ||
                    request.method().equalsIgnoreCase("put")) &&
                    StringUtils.orEmpty(request.header("Content-Type")).contains("text"))
                builder.header("Content-Type", "application/json");

            // header() replaces the Keep-Alive value that OkHttp's bridge step sets, so every
            // request asks the server to close the connection after its response.
            builder.header("Connection", "close");
            Request newRequest = builder.build();
            return chain.proceed(newRequest);
        }
    }

}
