/*
 * Gathers the app's remote calls, session values and in-memory caches behind one object. Most
 * remote methods start from a fresh header map holding the stored id token as Authorization, add
 * per-call headers or build a JSON body with the shared Gson, and return the service's Observable
 * or Call without subscribing to it or executing it. Session values sit in the default
 * AppPreferences' SharedPreferences, with objects kept as Gson JSON under fixed keys through
 * fromStore and toStore. Plain lists and two locked maps hold data only while this instance lives.
 * Expenses and forecasts go to the ExpenseRepository database, and scheduleSyncJob queues
 * WorkManager work.
 */
package app.data;

import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemOrderUpdateRequest;
import android.content.Context;
import android.content.ContentValues;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.ExpenseCategory;
import com.quatalia.farmerapps.data.model.manualupdate.ManualUpdateRequest;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckPaymentStatusResponse;
import com.quatalia.farmerapps.data.model.response.Response;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorTransaction;
import com.quatalia.farmerapps.data.remote.worker.DiligentWorker;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.quatalia.farmerapps.data.local.database.AppDatabase;
import com.quatalia.farmerapps.data.model.Agent;
import com.quatalia.farmerapps.data.model.Certification;
import com.quatalia.farmerapps.data.model.CollectorQuota;
import com.quatalia.farmerapps.data.model.DailyPrice;
import com.quatalia.farmerapps.data.model.Expense;
import com.quatalia.farmerapps.data.model.FarmerIncentive;
import com.quatalia.farmerapps.data.model.Garden;
import com.quatalia.farmerapps.data.model.IcsResult;
import com.quatalia.farmerapps.data.model.Kiosk;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.Message;
import com.quatalia.farmerapps.data.model.MivoTia;
import com.quatalia.farmerapps.data.model.Nursery;
import com.quatalia.farmerapps.data.model.Partner;
import com.quatalia.farmerapps.data.model.Production;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.Survey;
import com.quatalia.farmerapps.data.model.Training;
import com.quatalia.farmerapps.data.model.Transaction;
import com.quatalia.farmerapps.data.model.User;
import com.quatalia.farmerapps.data.model.weather.Forecast;
import com.quatalia.farmerapps.data.model.weather.OpenWeatherMap;
import com.quatalia.farmerapps.data.remote.CentralService;
import com.quatalia.farmerapps.data.remote.CloudService;
import com.quatalia.farmerapps.data.remote.DownloadService;
import com.quatalia.farmerapps.data.remote.DummyService;
import com.quatalia.farmerapps.data.remote.EMoneyService;
import com.quatalia.farmerapps.data.remote.EWalletService;
import com.quatalia.farmerapps.data.remote.FarmCloudService;
import com.quatalia.farmerapps.data.remote.FarmRetailCentralService;
import com.quatalia.farmerapps.data.remote.FarmRetailService;
import com.quatalia.farmerapps.data.remote.LoanService;
import com.quatalia.farmerapps.data.remote.MibeRiaService;
import com.quatalia.farmerapps.data.remote.OpenWeatherMapService;
import com.quatalia.farmerapps.data.remote.PaymentService;
import com.quatalia.farmerapps.data.remote.RetailCentralService;
import com.quatalia.farmerapps.data.remote.VelbeDorService;
import com.quatalia.farmerapps.data.remote.WeatherService;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.LanguangeUtil;
import com.quatalia.farmerapps.util.MyGsonTypeAdapterFactory;
import com.quatalia.farmerapps.util.PaymentUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

// generated imports
import com.quatalia.farmerapps.data.model.expense.AddNewExpense;
import com.quatalia.farmerapps.data.model.dallemex.AgriInputHomeCategory;
import com.quatalia.farmerapps.data.model.appreview.AppReviewSubmitModel;
import com.quatalia.farmerapps.data.model.AppVersion;
import com.quatalia.farmerapps.data.model.bankaccount.Bank;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccountRelation;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorMessageResponse;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorRequest;
import com.quatalia.farmerapps.data.model.brilelor.BrileLorResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyIteCheckPaymentResponse;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemAddCartRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemAddressResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartProductCountResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemCartResponse;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemDeleteAddressRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemLocationResponse;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemOrderRequest;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemOrderSubmitPayment;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPagingBaseResponse;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemPaymentOptionBaseResponse;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemSetMainAddressRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemStatusTrackingResponse;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemSuccessPaymentRequest;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.data.model.buyitem.request.BuyItemUpdateCartRequest;
import com.quatalia.farmerapps.data.model.base.CodeValueLabel;
import com.quatalia.farmerapps.data.model.remote.CommonListData;
import com.quatalia.farmerapps.data.model.remote.CommonResponse;
import com.quatalia.farmerapps.data.model.community.Community;
import com.quatalia.farmerapps.data.model.community.CommunityOption;
import com.quatalia.farmerapps.data.model.register.Country;
import java.util.Currency;
import com.quatalia.farmerapps.data.model.brilelor.CurrentWeatherResponse;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexDetail;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexList;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexProductCategory;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexReason;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSubmit;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexSummary;
import com.quatalia.farmerapps.data.model.dallemex.DalleMexTransaction;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryDetailModel;
import com.quatalia.farmerapps.data.model.miberia.disbursement.DisbursementHistoryModel;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixDetail;
import com.quatalia.farmerapps.data.model.dordalix.DordaLixSubmit;
import com.quatalia.farmerapps.data.model.transactionnew.response.ExpenseResponseCentralResult;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaDetailModel;
import com.quatalia.farmerapps.data.model.miberia.faq.FaqMibeRiaModel;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarListResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryCountResponse;
import com.quatalia.farmerapps.data.model.financialrecord.response.FinancialCalendarSummaryResponse;
import com.quatalia.farmerapps.data.model.financialrecord.FinancialRecordManual;
import com.quatalia.farmerapps.data.model.brilelor.ForecastResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.GarsaNiaRetailResponse;
import com.quatalia.farmerapps.data.model.trader.HigestPriceToday;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskCategoryRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskProductRetailResponse;
import com.quatalia.farmerapps.data.model.kiosknew.response.KioskServiceRetailResponse;
import com.quatalia.farmerapps.data.model.farm.response.LanriNorResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanAgreementResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanBaseResponseObject;
import com.quatalia.farmerapps.data.model.loan.response.LoanContractAgreementResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanContractResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanFieldAgentResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanHistoryPaymentResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanListOfValueResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanProviderResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanStatusHistoryRootResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanUploadDocumentResponse;
import com.quatalia.farmerapps.data.model.manualupdate.ManualUpdateResponse;
import com.quatalia.farmerapps.data.model.emoney.MemberModel;
import com.quatalia.farmerapps.data.model.miberia.dashboardmenu.MibeRiaAvailabilityModel;
import com.quatalia.farmerapps.data.model.miberia.policies.MibeRiaMyPoliciesModel;
import com.quatalia.farmerapps.data.model.expense.NewExpense;
import com.quatalia.farmerapps.data.model.miberia.packagedetail.PackageDetailAndTermConditionModel;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCentralBaseResponse;
import com.quatalia.farmerapps.data.model.payment.response.PaymentCheckServiceChargeResponse;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewCountry;
import com.quatalia.farmerapps.data.model.base.ResponseNestle;
import com.quatalia.farmerapps.data.model.priceinfo.PriceInfo;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDashboard;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDistrict;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProductName;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewProvince;
import com.quatalia.farmerapps.data.model.market.Product;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.data.model.profilenew.RaldaDexDetail;
import okhttp3.ResponseBody;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.base.ResponseCentralObject;
import com.quatalia.farmerapps.data.model.base.ResponseCentralResult;
import com.quatalia.farmerapps.data.model.base.ResponseCentralRoot;
import com.quatalia.farmerapps.data.model.emoney.Sale;
import com.quatalia.farmerapps.data.model.trader.TraderCommodity;
import com.quatalia.farmerapps.data.model.trader.TraderCommodityType;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.data.model.trader.TraderPriceInfo;
import com.quatalia.farmerapps.data.model.transactionnew.request.TransactionCancelRequest;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseResponse;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewExpenseStatusTrackingResponse;
import com.quatalia.farmerapps.data.model.transactionnew.request.TransactionNewSalesActionRequest;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.data.model.financialrecord.TransactionNumber;
import com.quatalia.farmerapps.data.model.profilenew.response.UploadPhotoResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorBaseResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorLowestPriceResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorPointStatusResponse;
import com.quatalia.farmerapps.data.model.velbedor.request.VelbeDorPointUpdateStatusRequest;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationDetailResponse;
import com.quatalia.farmerapps.data.model.velbedor.response.VelbeDorProductRecomendationResponse;
import com.quatalia.farmerapps.data.model.WeatherAdvisorModel;
// end generated imports
import app.database.ExpenseRepository;
import app.database.PreferencesStore;
import app.local.AppPreferences;

/**
 * The one data entry of the host app: every screen reaches the Retrofit services, the session
 * values and the short-lived caches through this class. The services arrive built (ServiceModule
 * builds each one with its own Creator, base URL and interceptors); this class only fills in the
 * headers and bodies the endpoints expect.
 */
public class ApiRepository {

    // Base URLs and keys, in one place. The services' Creators, AuthInterceptor, BaseUrlResolver and
    // the screens read them from here. Each environment (production, demo/staging, devel) has its
    // own value where the code asks for one.
    public static String farmCloudUrl = "https://farmcloud.service.example/";
    /**
     * Takes farmCloudUrl's value once, when the class initializes. Both fields are public and not
     * final, so a later assignment to farmCloudUrl leaves this one at the old value unless it is
     * reassigned too.
     */
    public static String farmCloudUrlAlt = farmCloudUrl;
    /**
     * Each service has its own group of fields, one per environment where one exists: production
     * first, then staging or alternate hosts, then devel. No method of this class reads these URL
     * fields, because the services arrive already built with their base URLs.
     */
    public static String farmCloudNodeUrl = "https://farmcloud-node.service.example/";
    public static String farmCloudStagingNodeUrl = "https://farmcloud-node-staging.service.example/";
    public static String farmCloudDevelNodeUrl = "https://farmcloud-node-devel.service.example/";
    public static String farmRetailNodeUrl = "https://farmretail-node.service.example/";
    public static String farmRetailDevelNodeUrl = "https://farmretail-node-devel.service.example/";
    public static String farmRetailImageUrl = "https://farmretail-images.service.example/";
    public static String webFarmerBackendUrl = "https://web-farmer.service.example/";
    public static String webFarmerBackendDevelUrl = "https://web-farmer-devel.service.example/";
    public static String loanUrl = "https://loan.service.example/";
    public static String loanDevelUrl = "https://loan-devel.service.example/";
    public static String insuranceUrl = "https://insurance.service.example/";
    public static String insuranceDevelUrl = "https://insurance-devel.service.example/";
    public static String premiumPointUrl = "https://premium-point.service.example/";
    public static String premiumPointDevelUrl = "https://premium-point-devel.service.example/";
    /**
     * The only URL here that points at a public third-party API. Its key, openWeatherKey, is not
     * put in a header map: getCurrentWeather, getForecast and getWeatherForecastCall pass it as a
     * plain argument.
     */
    public static String openWeatherUrl = "https://api.openweathermap.org/";
    public static String eWalletUrl = "https://ewallet.service.example/";
    public static String eMoneyProductionUrl = "https://emoney.service.example/";
    public static String traceabilityUrlAlt = "https://traceability.service.example/";
    /**
     * The traceability and GoKios groups keep several staging variants side by side (Alt, Alt2,
     * Alt3). Which one a service uses is decided where that service is built, not in this class.
     */
    public static String traceabilityStagingUrl = "https://traceability-staging.service.example/";
    public static String traceabilityStagingUrlAlt = "https://traceability-staging-alt.service.example/";
    public static String traceabilityStagingUrlAlt3 = "https://traceability-staging-alt3.service.example/";
    public static String traceabilityDevelUrl = "https://traceability-devel.service.example/";
    public static String goKiosProductionUrl = "https://gokios.service.example/";
    public static String goKiosStagingUrl = "https://gokios-staging.service.example/";
    public static String goKiosStagingUrlAlt = "https://gokios-staging-alt.service.example/";
    public static String goKiosStagingUrlAlt2 = "https://gokios-staging-alt2.service.example/";
    // Keys the servers expect; they belong to the deployment, not to the code, and are empty here.
    public static String centralKey = "";
    public static String pdfKey = "";
    /**
     * Read only through getMoneyKey, and only when that method is called, so callers always get
     * the value assigned most recently.
     */
    public static String eMoneyKey = "";
    /**
     * Passed as the key argument of all three OpenWeatherMap calls in this class. It is read on
     * each call and never copied into a service, so reassigning it affects the next request.
     */
    public static String openWeatherKey = "";
    public static String s3AccessKey = "";
    public static String s3SecretKey = "";

    /**
     * Used only by getWeatherForecastCall, which returns a Call that the caller executes rather
     * than an Observable.
     */
    private final WeatherService weatherService;
    private final FarmCloudService farmCloudService;
    /**
     * Serves the favourite and product-list endpoints. getFarmRetailService also hands it out
     * unchanged to callers.
     */
    private final FarmRetailService farmRetailService;
    private final EWalletService eWalletService;
    private final EMoneyService eMoneyService;
    /**
     * Several of its calls send no header map. fetchMemberProfileById and getMemberProfile2 send
     * only a body, while inquiryTransactionRetail2 and submitTransactionRetail2 pass the id token
     * as a plain argument.
     */
    private final CloudService cloudService;
    /**
     * Serves the loan contract, installment, application and package endpoints.
     * getLoanListApplication and getLoanListApplicationById add the stored farmer id themselves
     * instead of taking it from the caller.
     */
    private final LoanService loanService;
    /**
     * Serves the insurance endpoints: availability, policies, disbursement history, package terms
     * and policy detail or download.
     */
    private final MibeRiaService mibeRiaService;
    /**
     * Serves the payment endpoints. Only submitEpayment and submitEpaymentFr add PaymentUtil's
     * headers through buildHeaders(true); the status, charge and list calls send Authorization
     * alone.
     */
    private final PaymentService paymentService;
    /**
     * Reached only through getData, which asks for records by naming a model class.
     */
    private final DummyService dummyService;
    /**
     * Reached only through downloadFileAsync, which merges the caller's headers over
     * Authorization.
     */
    private final DownloadService downloadService;
    /**
     * Serves the premium product endpoints. getPremiumProductRecommendation chains its result with
     * a status call to centralService.
     */
    private final VelbeDorService velbeDorService;
    /**
     * Serves the kiosk, product, service and category lookups by district or kiosk email, plus the
     * two multipart uploads.
     */
    private final RetailCentralService retailCentralService;
    /**
     * Gives current weather and forecasts as Observables. Both calls pass openWeatherKey and ask
     * for metric units.
     */
    private final OpenWeatherMapService openWeatherMapService;
    /**
     * Serves the retail cart, order, address, payment and reference-location endpoints. Every call
     * through it starts from buildHeaders(), and getFarmRetailPaymentOption is the only one that
     * adds a header of its own.
     */
    private final FarmRetailCentralService farmRetailCentralService;
    /**
     * Carries most remote calls of this class. A few calls skip buildHeaders: some pass the id
     * token directly (checkCentralStatus, checkFarmerByPhone, checkPhoneIsNestle, getPriceInfo and
     * the FCM token submits), and the checkFarmerId family sends no token at all.
     */
    private final CentralService centralService;
    private final AppDatabase appDatabase;
    private final PreferencesStore sessionManager;
    /**
     * An ExpenseRepository. Its BriteDatabase holds the expense, expense category and forecast
     * tables, and its query methods supply the expense and forecast Observables below.
     */
    private final ExpenseRepository userRepository;

    /**
     * One instance is shared by fromStore and toStore, toJson, the id-token claim parsing and
     * every request body built with toJsonTree. Because the adapter factory from
     * MyGsonTypeAdapterFactory is registered here, stored session objects and sent bodies are
     * written the same way.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(MyGsonTypeAdapterFactory.createAdapterFactory())
            .create();

    // Short-lived lists the screens fill from a response and read back right after.
    private final List<Agent> agents = new ArrayList<>();
    /**
     * Agents staged by addAgent wait here. getAgents cannot see them until commitAgents moves them
     * into agents. No lock guards these lists, unlike the two maps further down.
     */
    private final List<Agent> pendingAgents = new ArrayList<>();
    private final List<Media> draftMedia = new ArrayList<>();
    private final List<Media> mediaList = new ArrayList<>();
    private final List<Media> syncMedia = new ArrayList<>();
    /**
     * No method here adds to this list. Callers fill the list returned by getCachedNews directly,
     * and clearCachedNews or clearCacheData empties it.
     */
    private final List<Media> cachedNews = new ArrayList<>();
    /**
     * Filled the same way as cachedNews, through the live list that getNewsList returns. Both
     * clearNews and clearNewsList empty it.
     */
    private final List<Media> newsList = new ArrayList<>();
    private final List<FarmerIncentive> farmerIncentives = new ArrayList<>();
    private final List<Garden> gardens = new ArrayList<>();
    private final List<IcsResult> icsResults = new ArrayList<>();
    private final List<Kiosk> kiosks = new ArrayList<>();
    private final List<Message> messages = new ArrayList<>();
    /**
     * Holds MivoTia items added by addMivoTia and read through getFarmerPremiums.
     */
    private final List<MivoTia> farmerPremiums = new ArrayList<>();
    /**
     * Has no clear method of its own. clearPartners and clearCacheData both empty it.
     */
    private final List<Nursery> nurseries = new ArrayList<>();
    private final List<Partner> partners = new ArrayList<>();
    private final List<Training> trainings = new ArrayList<>();
    private final List<Transaction> transactions = new ArrayList<>();
    private final List<Forecast> forecasts = new ArrayList<>();

    /**
     * Parameters in the order ApiServiceFactory.newInstance passes them.
     */
    public ApiRepository(
            WeatherService weatherService,
            FarmCloudService farmCloudService,
            FarmRetailService farmRetailService,
            EWalletService eWalletService,
            EMoneyService eMoneyService,
            CloudService cloudService,
            LoanService loanService,
            MibeRiaService mibeRiaService,
            PaymentService paymentService,
            DummyService dummyService,
            DownloadService downloadService,
            VelbeDorService velbeDorService,
            RetailCentralService retailCentralService,
            OpenWeatherMapService openWeatherMapService,
            FarmRetailCentralService farmRetailCentralService,
            CentralService centralService,
            AppDatabase appDatabase,
            PreferencesStore sessionManager,
            ExpenseRepository userRepository) {
        // Each argument is stored as given, with no null check. A missing service shows up only
        // when a method that uses it runs, as a NullPointerException at call time.
        this.weatherService = weatherService;
        this.farmCloudService = farmCloudService;
        this.farmRetailService = farmRetailService;
        this.eWalletService = eWalletService;
        this.eMoneyService = eMoneyService;
        this.cloudService = cloudService;
        this.loanService = loanService;
        this.mibeRiaService = mibeRiaService;
        this.paymentService = paymentService;
        this.dummyService = dummyService;
        this.downloadService = downloadService;
        this.velbeDorService = velbeDorService;
        this.retailCentralService = retailCentralService;
        this.openWeatherMapService = openWeatherMapService;
        this.farmRetailCentralService = farmRetailCentralService;
        this.centralService = centralService;
        this.appDatabase = appDatabase;
        this.sessionManager = sessionManager;
        this.userRepository = userRepository;
    }

    // ---- services handed out as they are

    public CentralService getCentralService() {
        // Returns the instance held since construction. Calls made on it directly skip the header
        // building in this class, so the caller has to supply its own maps.
        return centralService;
    }

    /**
     * Returns the held retail service unchanged, the same way getCentralService does.
     */
    public FarmRetailService getFarmRetailService() {
        return farmRetailService;
    }

    // ---- headers and bodies

    private static AppPreferences prefs() {
        // Looked up again on each call; this class never keeps the preferences instance in a
        // field.
        return AppPreferences.getDefaultInstance();
    }

    private SharedPreferences store() {
        // Every stored string and JSON object in this class goes through these SharedPreferences.
        // Edits use apply(), which updates memory at once and writes to disk in the background, so
        // a read right after a write sees the new value.
        return prefs().getPreferences();
    }

    private String getIdToken() {
        // The token is read from preferences for every request, so a token refreshed elsewhere is
        // used by the next call built here.
        return prefs().getIdToken();
    }

    /**
     * The signed-in user's id token as Authorization, which the endpoints' HeaderMap carries.
     */
    private HashMap<String, String> buildHeaders() {
        // Returns a new mutable map on every call. Callers can then put per-call keys such as
        // phone or partnerId without affecting any other request.
        HashMap<String, String> headers = new HashMap<>();
        String token = getIdToken();
        // With no stored token the map stays empty, so it never holds a null value. Before
        // sign-in, a call gets no Authorization entry at all.
        if (token != null) {
            headers.put("Authorization", token);
        }
        return headers;
    }

    /**
     * With withPayment, adds the payment headers (token, application-id, trace-id) as well.
     */
    private HashMap<String, String> buildHeaders(boolean withPayment) {
        HashMap<String, String> headers = buildHeaders();
        if (withPayment) {
            // putAll runs after Authorization is set. If PaymentUtil used the same key, its value
            // would replace the token.
            headers.putAll(PaymentUtil.buildRequestHeaders());
        }
        return headers;
    }

    /**
     * buildTokenHeaders and buildDefaultHeaders both return a fresh buildHeaders() map:
     * Authorization only, with no commodity or payment keys.
     */
    public HashMap<String, String> buildTokenHeaders() {
        return buildHeaders();
    }

    public HashMap<String, String> buildDefaultHeaders() {
        return buildHeaders();
    }

    /**
     * Authorization plus the commodity the session runs with.
     */
    public HashMap<String, String> buildCommodityHeaders() {
        // Starts from the Authorization map and adds the session commodity, read from preferences
        // at call time.
        HashMap<String, String> headers = buildHeaders();
        String commodity = prefs().getCommodity();
        // When no commodity is stored the key is left out, so the map holds only Authorization, or
        // nothing before sign-in.
        if (commodity != null) {
            headers.put("commodity", commodity);
        }
        return headers;
    }

    public HashMap<String, String> buildPaymentHeaders() {
        // Returns PaymentUtil's headers without Authorization. buildHeaders(true), by contrast,
        // merges both sets.
        return PaymentUtil.buildRequestHeaders();
    }

    private String toJson(Object value) {
        // Written with the shared gson. For plain reflective fields Gson leaves null fields out of
        // the JSON, unlike the hand-built JsonObject bodies below, which keep explicit nulls.
        return gson.toJson(value);
    }

    private static RequestBody fileBody(String path) {
        // The path is only wrapped in a File here. OkHttp reads the file when the body is written,
        // so a missing file fails during the request, not in this method.
        File file = new File(path);
        // Builds a multipart/form-data body with one part named file, using the file's own name as
        // filename and application/octet-stream as the content type.
        return new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
    }

    // ---- session values

    /**
     * The signed-in user, or User.empty() before anyone has signed in.
     */
    public User getUser() {
        // Returns User.empty() both when nothing is stored and when the stored JSON no longer
        // parses, because fromStore returns null in both cases.
        User user = fromStore("user", User.class);
        return user != null ? user : User.empty();
    }

    /**
     * Performs the same lookup as getUser, including the User.empty() fallback.
     */
    public User getUserInfo() {
        return getUser();
    }

    public void setUser(User user) {
        // toStore removes the key when the user is null, so setUser(null) makes getLoggedInUser
        // return null and getUser return User.empty().
        toStore("user", user);
    }

    public void saveUser(User user) {
        // Alias of setUser.
        setUser(user);
    }

    /**
     * The stored user, null when nobody is signed in.
     */
    public User getLoggedInUser() {
        // Unlike getUser, gives no empty fallback. Unparseable stored JSON also comes back as
        // null, so null does not prove that nobody ever signed in.
        return fromStore("user", User.class);
    }

    public void clearLoggedInUser() {
        // Removes only the user key. The profile, survey, certification and production entries
        // stay until clearUserData runs.
        store().edit().remove("user").apply();
    }

    public String getFarmerId() {
        // Read from AppPreferences' own value, not from the stored User object.
        return prefs().getFarmerId();
    }

    public String getPartnerId() {
        return prefs().getPartnerId();
    }

    public String getEmail() {
        // Goes through getUser, so before sign-in it reads the email of User.empty().
        return getUser().email();
    }

    public String getUserNameOrEmail() {
        // Prefers a user name that is non-null and non-empty. For example, a user name of "" with
        // an email set returns the email, and a set user name wins even when an email exists.
        User user = getUser();
        return user.userName() != null && !user.userName().isEmpty() ? user.userName() : user.email();
    }

    public String getSourceName() {
        // Like getEmail, reads through getUser, so it never throws for a missing user.
        return getUser().source();
    }

    /**
     * The app language as a code ("ID", "EN", ...).
     */
    public String getLanguage3() {
        // Delegated entirely to LanguangeUtil; no value is stored for it in this class.
        return LanguangeUtil.getLanguageCode();
    }

    /**
     * The stored profile, or an empty one (as sign-out stores it) before the first profile load.
     */
    public ProfileLabelValue loadProfileLabel() {
        // A parse failure of the stored JSON also ends in the empty builder result, so callers
        // always get a non-null profile.
        ProfileLabelValue label = fromStore("profile_label", ProfileLabelValue.class);
        return label != null ? label : ProfileLabelValue.builder().build();
    }

    /**
     * This method and the three after it (getProfileLabelValue, getUserProfile, getCurrentUser)
     * all return loadProfileLabel(), including its empty fallback.
     */
    public ProfileLabelValue loadProducerProfile() {
        return loadProfileLabel();
    }

    public ProfileLabelValue getProfileLabelValue() {
        return loadProfileLabel();
    }

    public ProfileLabelValue getUserProfile() {
        return loadProfileLabel();
    }

    public ProfileLabelValue getCurrentUser() {
        return loadProfileLabel();
    }

    public void setProfileLabel(ProfileLabelValue label) {
        // A null label removes the profile_label key, so later reads fall back to the empty
        // builder result.
        toStore("profile_label", label);
    }

    public void saveProfileLabelValue(ProfileLabelValue label) {
        // Alias of setProfileLabel.
        setProfileLabel(label);
    }

    public Survey getSurvey() {
        // Returns null both when no survey was ever stored and when the JSON no longer parses into
        // Survey. clearUserData removes this key.
        return fromStore("survey", Survey.class);
    }

    public void setSurvey(Survey survey) {
        toStore("survey", survey);
    }

    public Certification getCertification() {
        // Stored as JSON under certification and removed by clearUserData. Returns null when
        // missing or unreadable.
        return fromStore("certification", Certification.class);
    }

    public void setCertification(Certification certification) {
        toStore("certification", certification);
    }

    public Production getProduction() {
        // Stored as JSON under production and removed by clearUserData, along with the other three
        // profile objects.
        return fromStore("production", Production.class);
    }

    public void setProduction(Production production) {
        toStore("production", production);
    }

    public CollectorQuota getCollectorQuota2() {
        // Stored under collector_quota. clearCacheData removes this key, while clearUserData
        // leaves it in place.
        return fromStore("collector_quota", CollectorQuota.class);
    }

    public void setCollectorQuota(CollectorQuota quota) {
        toStore("collector_quota", quota);
    }

    public DailyPrice getDailyPrice2() {
        // Stored under daily_price and, like the collector quota, removed by clearCacheData and
        // not by clearUserData.
        return fromStore("daily_price", DailyPrice.class);
    }

    public void setDailyPrice(DailyPrice price) {
        toStore("daily_price", price);
    }

    /**
     * The trader name from the profile response; callers store and read it under this name.
     */
    public String getAuthToken() {
        // Defaults to null when the key was never written or was removed by clearAuthToken or
        // clearUserData.
        return store().getString("auth_token", null);
    }

    public void setAuthToken(String value) {
        // apply() makes the value visible to the next getAuthToken at once; the disk write follows
        // in the background.
        store().edit().putString("auth_token", value).apply();
    }

    public void clearAuthToken() {
        store().edit().remove("auth_token").apply();
    }

    /**
     * The unread notification count, kept as text.
     */
    public String getSessionToken() {
        // Defaults to "0" so a reader always gets text it can show or parse as a count, both
        // before the first count is stored and after clearCacheData has removed the key.
        return store().getString("session_token", "0");
    }

    public void setSessionToken(String value) {
        // Stores the count as given, with no check that it is numeric.
        store().edit().putString("session_token", value).apply();
    }

    public String getNotificationCount() {
        // Same value as getSessionToken, including its "0" default.
        return getSessionToken();
    }

    public String getStoredAuthToken() {
        // Returns the id token that buildHeaders sends as Authorization, not the value kept under
        // auth_token by getAuthToken.
        return getIdToken();
    }

    public String getMoneyKey() {
        // Reads the static field at call time, so it reflects any reassignment of eMoneyKey.
        return eMoneyKey;
    }

    public String getTraceId() {
        // Built by PaymentUtil from two CommodityUtil config values each time it is called.
        // Nothing here caches the result.
        return PaymentUtil.getTraceId(CommodityUtil.getSessionConfigValue(), CommodityUtil.getAppConfigValue());
    }

    /**
     * The user name claim of the stored id token (a JWT), or null when there is none.
     */
    public String parseUsernameFromToken() {
        String token = getIdToken();
        if (token == null) {
            return null;
        }
        // A JWT has the form header.payload.signature. The dot is escaped because split takes a
        // regex, and at least two parts are needed for a payload to exist; a token with no dot
        // returns null.
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            return null;
        }
        try {
            // The payload segment is base64url without padding, which URL_SAFE, NO_PADDING and
            // NO_WRAP match. The decoded bytes are read as UTF-8 JSON text.
            String payload = new String(android.util.Base64.decode(parts[1], android.util.Base64.URL_SAFE | android.util.Base64.NO_PADDING | android.util.Base64.NO_WRAP), "UTF-8");
            JsonObject claims = gson.fromJson(payload, JsonObject.class);
            // cognito:username takes precedence over username when both claims exist. For example,
            // a payload holding both with values a and b returns a.
            if (claims.has("cognito:username")) {
                return claims.get("cognito:username").getAsString();
            }
            return claims.has("username") ? claims.get("username").getAsString() : null;
        } catch (Exception e) {
            return null;
        }
    }

    public String buildDeviceId() {
        return s3AccessKey;
    }

    public String buildClientId() {
        return s3SecretKey;
    }

    /**
     * The last known weather position from the preferences; null when none is stored (LatLng can't
     * hold a marker such as 666: it clamps latitudes to +-90), which the workers' catch takes.
     */
    public LatLng getCurrentLatLng(Context context, boolean refresh) {
        // No weather position stored yet (stored as "", not null): the same unknown position.
        if (prefs().getString("latlonWeather").isEmpty()) return null;
        // Both coordinates must be present. If only one is stored, the method returns null rather
        // than building a position with one unknown axis.
        Double lat = prefs().getWeatherLatitude();
        Double lon = prefs().getWeatherLongitude();
        if (lat == null || lon == null) {
            return null;
        }
        // Besides clamping latitude, LatLng wraps longitude into the range from -180 inclusive to
        // 180 exclusive. For example, a stored longitude of 200 becomes -160.
        return new LatLng(lat, lon);
    }

    /**
     * Clears the sign-in values: the user, auth_token and the four stored profile objects.
     * collector_quota, daily_price and session_token stay; those belong to clearCacheData.
     */
    public void clearUserData() {
        clearLoggedInUser();
        clearAuthToken();
        store().edit().remove("profile_label").remove("survey").remove("certification").remove("production").apply();
    }

    /**
     * One of three aliases, with clearCacheFiles and clearCache, that all run clearCacheData.
     */
    public void clearCachedData() {
        clearCacheData();
    }

    public void clearCacheData() {
        // Removes the three preference keys in a single apply(). Afterwards getSessionToken reads
        // its "0" default again.
        store().edit().remove("collector_quota").remove("daily_price").remove("session_token").apply();
        // Then empties the in-memory lists. pendingAgents is not among them, so agents staged with
        // addAgent survive and move into agents on the next commitAgents. The premium point and
        // training book maps are not touched either.
        agents.clear();
        draftMedia.clear();
        mediaList.clear();
        syncMedia.clear();
        cachedNews.clear();
        newsList.clear();
        farmerIncentives.clear();
        gardens.clear();
        icsResults.clear();
        kiosks.clear();
        messages.clear();
        farmerPremiums.clear();
        nurseries.clear();
        partners.clear();
        trainings.clear();
        transactions.clear();
        forecasts.clear();
    }

    /**
     * Removes no files; it only runs clearCacheData.
     */
    public void clearCacheFiles() {
        clearCacheData();
    }

    public void clearCache() {
        clearCacheData();
    }

    /**
     * Deletes every stored expense and expense category.
     */
    public void clearExpenseTables() {
        // A null where clause deletes every row. The two deletes run as separate statements, not
        // in one transaction, and each notifies the queries that observe its table.
        userRepository.getDatabase().delete("expense", null);
        userRepository.getDatabase().delete("expense_category", null);
    }

    // ---- short-lived lists

    public void addAgent(Agent agent) {
        // Staged only: getAgents does not include the agent until commitAgents runs.
        pendingAgents.add(agent);
    }

    public void commitAgents() {
        // Moves the staged agents over in insertion order and then empties the stage, so a second
        // commit with no new addAgent calls adds nothing. Agents added twice are kept twice.
        agents.addAll(pendingAgents);
        pendingAgents.clear();
    }

    public List<Agent> getAgents() {
        // Returns the live list, not a copy, so a caller that changes it changes the cache. Every
        // list getter below does the same.
        return agents;
    }

    public void clearAgents() {
        // Clears both the committed and the staged agents, unlike clearCacheData, which leaves the
        // staged ones.
        agents.clear();
        pendingAgents.clear();
    }

    public void addDraftMedia(Media media) {
        draftMedia.add(media);
    }

    public List<Media> getDraftMedia() {
        // The live draft list; clearDraftMedia or clearCacheData empties it.
        return draftMedia;
    }

    public void clearDraftMedia() {
        draftMedia.clear();
    }

    public void addMedia(Media media) {
        mediaList.add(media);
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    public void clearMediaList() {
        mediaList.clear();
    }

    public void addSyncMedia(Media media) {
        syncMedia.add(media);
    }

    public List<Media> getSyncMedia() {
        return syncMedia;
    }

    public void clearSyncMedia() {
        syncMedia.clear();
    }

    /**
     * The only access path for filling cachedNews, because no add method exists for it.
     */
    public List<Media> getCachedNews() {
        return cachedNews;
    }

    public void clearCachedNews() {
        cachedNews.clear();
    }

    public List<Media> getNewsList() {
        return newsList;
    }

    /**
     * clearNews and clearNewsList do the same thing: both empty newsList.
     */
    public void clearNews() {
        newsList.clear();
    }

    public void clearNewsList() {
        newsList.clear();
    }

    public void addFarmerIncentive(FarmerIncentive incentive) {
        farmerIncentives.add(incentive);
    }

    public List<FarmerIncentive> getFarmerIncentives() {
        return farmerIncentives;
    }

    public void clearFarmerIncentives() {
        farmerIncentives.clear();
    }

    public void addGarden(Garden garden) {
        gardens.add(garden);
    }

    public List<Garden> getGardens() {
        return gardens;
    }

    public void clearGardens() {
        gardens.clear();
    }

    public void addIcsResult(IcsResult result) {
        icsResults.add(result);
    }

    public List<IcsResult> getIcsResults() {
        return icsResults;
    }

    public void clearIcsResults() {
        icsResults.clear();
    }

    public void addKiosk(Kiosk kiosk) {
        kiosks.add(kiosk);
    }

    public List<Kiosk> getKiosks() {
        return kiosks;
    }

    public void clearKiosks() {
        kiosks.clear();
    }

    public void addMessage(Message message) {
        messages.add(message);
    }

    public List<Message> getMessages() {
        return messages;
    }

    public void clearMessages() {
        messages.clear();
    }

    /**
     * Adds to farmerPremiums, which getFarmerPremiums and clearFarmerPremiums use.
     */
    public void addMivoTia(MivoTia premium) {
        farmerPremiums.add(premium);
    }

    public List<MivoTia> getFarmerPremiums() {
        return farmerPremiums;
    }

    public void clearFarmerPremiums() {
        farmerPremiums.clear();
    }

    /**
     * Nurseries have no clear method of their own; clearPartners empties them together with
     * partners.
     */
    public void addNursery(Nursery nursery) {
        nurseries.add(nursery);
    }

    public List<Nursery> getNurseries() {
        return nurseries;
    }

    public void addPartner(Partner partner) {
        partners.add(partner);
    }

    public List<Partner> getPartners() {
        return partners;
    }

    public void clearPartners() {
        // Partners and nurseries are always cleared together here, so a caller cannot keep one
        // list while clearing the other through this method.
        partners.clear();
        nurseries.clear();
    }

    public void addTraining(Training training) {
        trainings.add(training);
    }

    public List<Training> getTrainings() {
        return trainings;
    }

    public void clearTrainings() {
        trainings.clear();
    }

    public void clearTransactions() {
        transactions.clear();
    }

    /**
     * Replaces the rows of SQL table forecast with the list (one transaction), so the forecast
     * queries (local time and part of the day are worked out there) emit the new forecasts.
     */
    public void saveForecasts(List<Forecast> list) {
        com.squareup.sqlbrite2.BriteDatabase db = userRepository.getDatabase();
        // The delete and all inserts share one transaction, so an observer never sees the table
        // empty between them. sqlbrite sends its notification when a successful transaction ends.
        com.squareup.sqlbrite2.BriteDatabase.Transaction transaction = db.newTransaction();
        try {
            db.delete(Forecast.TABLE_NAME, null);
            // A null list and an empty list both leave the table empty after the commit.
            if (list != null) {
                for (Forecast forecast : list) {
                    db.insert(Forecast.TABLE_NAME, Forecast.toContentValues(forecast));
                }
            }
            // Only a marked transaction commits. If an insert throws, end() in the finally block
            // rolls back and the previous forecasts stay.
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }
    }

    /** The stored morning and noon forecasts, with dt_local and day_part from SQL table forecast. */
    public Observable<List<Forecast>> getForecasts() {
        // Delegates to the repository query, which re-emits after saveForecasts commits because
        // sqlbrite observes the table.
        return userRepository.getDailyForecasts();
    }

    // ---- stored JSON

    private <T> T fromStore(String key, Class<T> type) {
        // A missing key and malformed JSON both end in null, so callers cannot tell them apart.
        // For example, a stored "{" makes getSurvey return null.
        String json = store().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            // Gson ignores JSON fields the class lacks and leaves class fields missing from the
            // JSON at their Java defaults, so older stored JSON still loads.
            return gson.fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }

    private void toStore(String key, Object value) {
        // null removes the key instead of writing the text null, so reads then take the
        // missing-key path.
        if (value == null) {
            store().edit().remove(key).apply();
        } else {
            // gson.toJson serializes the runtime type of the value, so a subclass instance is
            // stored with its extra fields.
            store().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    // ---- remote calls with their own shape

    /**
     * The weather forecast for a position, as a Call the workers execute in place.
     */
    public Call<OpenWeatherMap> getWeatherForecastCall(double latitude, double longitude) {
        // The unit system and the device locale's language code (for example en) go with the
        // coordinates and the key. Only the call object is built here; the caller runs it with
        // execute or enqueue.
        return weatherService.requestForcecastByLatLon("metric", openWeatherKey, latitude, longitude, Locale.getDefault().getLanguage());
    }


    /**
     * Signs in with the endpoint that matches the kind of user name: "email", "phone" (or
     * "phone_number"), anything else as a plain user name.
     */
    public Observable<JsonObject> loginByType(String type, String username, String password) {
        HashMap<String, String> headers = buildHeaders();
        // The password goes into the body first; the name of the identity field then depends on
        // the branch. For example, type phone sends password and phone_number.
        JsonObject body = new JsonObject();
        body.addProperty("password", password);
        // equalsIgnoreCase also matches EMAIL or Phone. A null type falls through to the user-name
        // login, because equalsIgnoreCase(null) is false.
        if ("email".equalsIgnoreCase(type)) {
            body.addProperty("email", username);
            return centralService.loginEmail(headers, body.toString());
        } else if ("phone".equalsIgnoreCase(type) || "phone_number".equalsIgnoreCase(type)) {
            body.addProperty("phone_number", username);
            return centralService.loginPhoneNumber(headers, body.toString());
        }
        body.addProperty("username", username);
        return centralService.loginUsername(headers, body.toString());
    }

    /** DownloadService downloadFileAsync (the URL as given). */
    public Call<ResponseBody> downloadFileAsync(String url, Map headers) {
        // Authorization goes in first and the caller's headers are copied over it, so a
        // caller-supplied Authorization key replaces the stored token.
        HashMap<String, String> all = buildHeaders();
        if (headers != null) {
            for (Object key : headers.keySet()) {
                Object value = headers.get(key);
                // String.valueOf turns a null value into the text null instead of dropping the
                // header. The raw Map allows keys of any type, and each key is converted the same
                // way.
                all.put(String.valueOf(key), String.valueOf(value));
            }
        }
        // The URL is passed exactly as given, so it must be absolute or resolvable by the service.
        return downloadService.downloadFileAsync(url, all);
    }

    /**
     * DummyService getData, asking for the records of the given model class.
     */
    @SuppressWarnings("unchecked")
    public <T> Observable<Response<T>> getData(Class<T> type) {
        JsonObject body = new JsonObject();
        // Only the simple class name is sent. For example, Garden.class sends type Garden, and two
        // model classes with the same simple name in different packages ask for the same records.
        body.addProperty("type", type.getSimpleName());
        // The cast is unchecked: element types are whatever DummyService parsed. A mismatch
        // surfaces later, as a ClassCastException where an element is read as T.
        return dummyService.getData(body.toString()).map(response -> (Response<T>) response);
    }

    /** CentralService uploadPhotoProfile (POST upload-photo), the file at the given path. */
    public Observable<ResponseCentralObject<UploadPhotoResponse>> uploadProfilePhoto(String path) {
        // fileBody wraps the path without checking that it exists; a missing file fails when the
        // request body is written.
        return centralService.uploadPhotoProfile(buildHeaders(), fileBody(path));
    }

    /** RetailCentralService uploadToS3 (POST /webapi/upload-to-s3), the file at the given path. */
    public Observable<ResponseCentralObject<LoanUploadDocumentResponse>> uploadToS32(String path) {
        // Same multipart shape as uploadProfilePhoto (one file part), sent to the retail central
        // upload path.
        return retailCentralService.uploadToS3(buildHeaders(), fileBody(path));
    }

    /** RetailCentralService uploadLoanDocument (POST /webapi/upload-to-s3), the file at the given path. */
    public Observable<ResponseCentralObject<LoanUploadDocumentResponse>> uploadLoanDocument2(String path) {
        // The same multipart body and path as uploadToS32, through a separate service method typed
        // for loan documents.
        return retailCentralService.uploadLoanDocument(buildHeaders(), fileBody(path));
    }

    /** CentralService submitManualUpdate (POST manual-update-submit). */
    public Observable<ResponseCentral> submitManualUpdate2(ManualUpdateRequest request) {
        // Sent as a RequestBody tagged application/json, unlike most calls here, which hand the
        // service a plain string.
        return centralService.submitManualUpdate(buildHeaders(),
                RequestBody.create(MediaType.parse("application/json"), toJson(request)));
    }

    /**
     * PaymentService submitEpayment (POST /api/payment/submit-payment-bulky): the payment, its
     * channel and payload, with the payment status detail the caller resolved (empty when none).
     */
    public Observable<JsonObject> submitEpayment(String paymentId, String paymentChannel, String payload, JSONObject detail) {
        JsonObject body = new JsonObject();
        body.addProperty("payment_id", paymentId);
        body.addProperty("payment_channel", paymentChannel);
        body.addProperty("payload", payload);
        // The org.json detail is turned into a Gson tree by parsing its text again. A null detail
        // becomes an empty object, never a JSON null.
        body.add("detail", gson.fromJson(detail != null ? detail.toString() : "{}", JsonObject.class));
        // buildHeaders(true) sends Authorization together with PaymentUtil's token, application-id
        // and trace-id headers.
        return paymentService.submitEpayment(buildHeaders(true), body.toString());
    }

    /** PaymentService submitEpaymentFR (POST /api/payment/submit-payment-bulky). */
    public Observable<JsonObject> submitEpaymentFr(String paymentId, String paymentChannel, String payload, PaymentCheckPaymentStatusResponse status) {
        JsonObject body = new JsonObject();
        body.addProperty("payment_id", paymentId);
        body.addProperty("payment_channel", paymentChannel);
        body.addProperty("payload", payload);
        // Here the detail comes from Gson's tree of the status object, so a null status gives a
        // JSON null detail, unlike submitEpayment's empty object.
        body.add("detail", gson.toJsonTree(status));
        return paymentService.submitEpaymentFR(buildHeaders(true), body.toString());
    }

    /** VelbeDorService postTransactionPremiumProduct (POST v1/ktv/premium/product/postPackage). */
    public Observable<VelbeDorBaseResponse> postTransactionPremium(VelbeDorProductRecomendationResponse response) {
        // The recommendation response is sent back whole, serialized by the shared gson as the
        // body.
        return velbeDorService.postTransactionPremiumProduct(buildHeaders(), toJson(response));
    }

    /** VelbeDorService getListRecomendationProductCall (GET v1/ktv/premium/product/getRecomenPackage). */
    public Call<VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse>> getRecommendationProductCall(String farmerUid) {
        // Returns a Call, so the caller decides whether to run it synchronously or to enqueue it.
        return velbeDorService.getListRecomendationProductCall(buildHeaders(), farmerUid);
    }

    // ---- premium point transactions and saved training books, kept while the app runs

    private final Map<String, VelbeDorTransaction> velbeDorTransactions = new LinkedHashMap<>();
    /**
     * Training books keyed by book id in insertion order. Like velbeDorTransactions they live only
     * in memory, and every access locks on the map itself.
     */
    private final Map<String, TrainingManualBook> trainingBooks = new LinkedHashMap<>();

    public Completable saveVelbeDorAsync(VelbeDorTransaction transaction) {
        // Nothing is stored until the Completable is subscribed; the put runs then. A transaction
        // number already present is overwritten and keeps its original position in the
        // LinkedHashMap's order.
        return Completable.fromAction(() -> {
            synchronized (velbeDorTransactions) {
                velbeDorTransactions.put(transaction.getTransactionNumber(), transaction);
            }
        });
    }

    public Completable deleteTransactionsAsync(String transactionNumber) {
        // Also deferred until subscription. Removing a number that is absent still completes
        // normally.
        return Completable.fromAction(() -> {
            synchronized (velbeDorTransactions) {
                velbeDorTransactions.remove(transactionNumber);
            }
        });
    }

    /**
     * Runs immediately, unlike the Completable methods, and returns null for an unknown number.
     */
    public VelbeDorTransaction getVelbeDorTransaction(String transactionNumber) {
        synchronized (velbeDorTransactions) {
            return velbeDorTransactions.get(transactionNumber);
        }
    }

    public Observable<VelbeDorTransaction> getVelbeDorTransactions() {
        // The snapshot is copied under the lock when this method is called, not when the
        // Observable is subscribed. Transactions saved after the call are not emitted, and
        // removing one later does not affect emission.
        synchronized (velbeDorTransactions) {
            return Observable.fromIterable(new ArrayList<>(velbeDorTransactions.values()));
        }
    }

    public Single<Boolean> saveTrainingBookAsync(TrainingManualBook book) {
        // Deferred until subscription. Always emits true once the put has run, and a book with an
        // existing id replaces the stored one.
        return Single.fromCallable(() -> {
            synchronized (trainingBooks) {
                trainingBooks.put(book.getId(), book);
            }
            return true;
        });
    }

    public Single<Boolean> deleteTrainingBookAsync(TrainingManualBook book) {
        // Emits true only when a book with that id was stored and has now been removed.
        return Single.fromCallable(() -> {
            synchronized (trainingBooks) {
                return trainingBooks.remove(book.getId()) != null;
            }
        });
    }

    public Observable<List<TrainingManualBook>> getTrainingsFromDb(String id) {
        // Emits a list of zero or one book, the one stored under id. The map is read at
        // subscription, unlike getVelbeDorTransactions.
        return Observable.fromCallable(() -> {
            List<TrainingManualBook> books = new ArrayList<>();
            synchronized (trainingBooks) {
                TrainingManualBook book = trainingBooks.get(id);
                if (book != null) {
                    books.add(book);
                }
            }
            return books;
        });
    }

    /**
     * The saved training books whose name contains the keyword (all of them for an empty one).
     */
    public Observable<List<TrainingManualBook>> getTrainingHistoryLocal(String farmerId, String keyword) {
        return Observable.fromCallable(() -> {
            List<TrainingManualBook> books = new ArrayList<>();
            synchronized (trainingBooks) {
                for (TrainingManualBook book : trainingBooks.values()) {
                    String name = book.getName();
                    // Matching is a case-insensitive substring test using the default locale's
                    // lower-casing. For example, keyword pest matches the name Organic Pest
                    // Control. A book with a null name passes only when the keyword is null or
                    // empty.
                    if (keyword == null || keyword.isEmpty()
                            || (name != null && name.toLowerCase().contains(keyword.toLowerCase()))) {
                        books.add(book);
                    }
                }
            }
            return books;
        });
    }

    /** CentralService getTrainingDetail (GET training/get-training-detail), for a book not saved on the device. */
    public Observable<ResponseCentral<TrainingManualBook>> getTrainingDetail2(String trainingId) {
        // Fetches the book from the server with the usual Authorization map; the result is not
        // stored in trainingBooks.
        return centralService.getTrainingDetail(buildHeaders(), trainingId);
    }

    // ---- expenses in the local database

    public Observable<List<ExpenseCategory>> getExpenseCategories() {
        // Delegated unchanged to the repository query.
        return userRepository.getExpenseCategories();
    }

    /**
     * The signed-in user's stored expenses between the two dates.
     */
    public Observable<List<Expense>> getExpenses(String startDate, String endDate) {
        // Scoped by the stored user login and farmer id, both read from preferences when the
        // method is called, not when the Observable is subscribed.
        return userRepository.getExpenses(prefs().getUserLogin(), getFarmerId(), startDate, endDate);
    }

    public Observable<List<Expense>> getExpensesLocal(String transactionCode) {
        return userRepository.getExpenseByCode(transactionCode);
    }

    public Observable<Long> insertExpense(Expense expense) {
        // Same as saveExpenseLocal with deletePermanently false.
        return userRepository.saveOrNullifyExpense(expense, false);
    }

    public Observable<Long> saveExpenseLocal(Expense expense, boolean deletePermanently) {
        // The flag is passed through to saveOrNullifyExpense, which decides what a true value
        // does.
        return userRepository.saveOrNullifyExpense(expense, deletePermanently);
    }

    /**
     * Clears the pending action of the stored expense with this transaction code once the server
     * has it.
     */
    public void markExpenseSynced(String transactionCode) {
        // putNull writes SQL NULL into the action column. Leaving the column out of the values
        // would leave it unchanged instead.
        ContentValues values = new ContentValues();
        values.putNull(Expense.COLUMN_ACTION);
        // The code is bound as the ? argument, never spliced into the SQL. Every row with that
        // code is updated, and no match changes nothing.
        userRepository.getDatabase().update(Expense.TABLE_NAME, values, Expense.COLUMN_KODE_TRANS + " = ?", transactionCode);
    }

    /**
     * Runs the forecast worker again a day later under the same tag, when asked to repeat.
     */
    public void scheduleSyncJob(String tag, int time, boolean repeat) {
        // When repeat is false nothing is scheduled, and any work already queued under this tag is
        // left as it is.
        if (!repeat) {
            return;
        }
        // The input data carries tag, time and repeat, with repeat fixed to true because only
        // repeating calls get this far.
        Data data = new Data.Builder()
                .putString("tag", tag)
                .putInt("time", time)
                .putBoolean("repeat", true)
                .build();
        // A one-time request delayed by 24 hours. The tag is also added as a WorkManager tag, so
        // the work can be found or cancelled by tag as well as by unique name.
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(DiligentWorker.class)
                .addTag(tag)
                .setInputData(data)
                .setInitialDelay(24, TimeUnit.HOURS)
                .build();
        // Enqueued as unique work named by the tag, with REPLACE: pending work of that name is
        // cancelled and replaced. Calling this twice leaves one job, due 24 hours after the later
        // call.
        WorkManager.getInstance(BoilerplateApplication.appContext)
                .enqueueUniqueWork(tag, ExistingWorkPolicy.REPLACE, request);
    }

    // BEGIN remote calls

    /** FarmRetailCentralService postFarmRetailCartAdd (POST /farmretail/cart/add). */
    public Observable<ResponseCentral> addCartFarmRetail(BuyItemAddCartRequest request) {
        HashMap<String, String> headers = buildHeaders();
        // The cart request is serialized whole by the shared gson, so its fields form the JSON
        // keys and null fields are left out.
        return farmRetailCentralService.postFarmRetailCartAdd(headers, toJson(request));
    }

    /** FarmRetailCentralService postFarmRetailDirectAdd (POST /farmretail/direct/add). */
    public Observable<ResponseCentral> addDirectCart(BuyItemAddCartRequest request) {
        HashMap<String, String> headers = buildHeaders();
        // Same request type and serialization as addCartFarmRetail, sent to the direct-purchase
        // path instead of the cart.
        return farmRetailCentralService.postFarmRetailDirectAdd(headers, toJson(request));
    }

    /** CentralService addNewExpense (POST save-expense). */
    public Observable<JsonObject> addNewExpense2(AddNewExpense newExpense) {
        HashMap<String, String> headers = buildHeaders();
        // The expense object is serialized whole as the body; the response is returned as a raw
        // JsonObject.
        return centralService.addNewExpense(headers, toJson(newExpense));
    }

    /** FarmRetailService addToFavorite (POST api/add_favorite_product). */
    public Observable<ResponseBody> addToFavorite2(String productUid) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // gson.toJsonTree keeps a String as a JSON string and turns null into a JSON null, which
        // JsonObject.toString writes out. A null productUid is therefore sent as an explicit null
        // rather than left out, and every hand-built body below follows the same rule.
        body.add("productUid", gson.toJsonTree(productUid));
        return farmRetailService.addToFavorite(headers, body.toString());
    }

    /** FarmRetailCentralService postFarmRetailTransactionAdd (POST /farmretail/order/add). */
    public Observable<ResponseCentral> addTransactionRetail(BuyItemOrderRequest request) {
        HashMap<String, String> headers = buildHeaders();
        // The order request is sent as its Gson JSON; the typed ResponseCentral comes back
        // unparsed beyond the service's own conversion.
        return farmRetailCentralService.postFarmRetailTransactionAdd(headers, toJson(request));
    }

    /** CentralService postBookmarkTraining (POST training/submit-bookmark). */
    public Observable<ResponseCentral> bookmarkTraining(String farmerId, String code) {
        HashMap<String, String> headers = buildHeaders();
        // A two-field body of farmerId and code; both are sent even when null.
        JsonObject body = new JsonObject();
        body.add("farmerId", gson.toJsonTree(farmerId));
        body.add("code", gson.toJsonTree(code));
        return centralService.postBookmarkTraining(headers, body.toString());
    }

    /** FarmRetailCentralService postFarmRetailCancelTransaction (POST /farmretail/sales/cancel). */
    public Observable<ResponseCentralObject> cancelFarmRetailTransaction(TransactionCancelRequest request) {
        HashMap<String, String> headers = buildHeaders();
        // The cancel request object becomes the whole body; nothing is added from the session.
        return farmRetailCentralService.postFarmRetailCancelTransaction(headers, toJson(request));
    }

    /** FarmRetailCentralService getFarmRetailTransactionDetail (GET /farmretail/order/detail). */
    public Observable<ResponseCentralObject<BuyItemTransactionResponse>> getFarmRetailTransactionDetail(String orderId) {
        HashMap<String, String> headers = buildHeaders();
        // The order id is passed as the service's own argument, not as a header.
        return farmRetailCentralService.getFarmRetailTransactionDetail(headers, orderId);
    }

    /** FarmRetailCentralService updateFarmRetailTransactionUpdate (POST /farmretail/order/update). */
    public Observable<ResponseCentralObject> updateFarmRetailTransaction(BuyItemOrderUpdateRequest request) {
        HashMap<String, String> headers = buildHeaders();
        // The order update request object is sent as its Gson JSON with the Authorization map.
        return farmRetailCentralService.updateFarmRetailTransactionUpdate(headers, toJson(request));
    }

    /** CloudService changeBankAccount (POST farm-cloud/update-bank-account). */
    public Observable<JsonObject> changeBankAccount2(String bankName, String bankAccountName, String bankAcountNumber, int bankCode, String bankBranch, int bankAccountKind, int personId) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("bankName", gson.toJsonTree(bankName));
        body.add("bankAccountName", gson.toJsonTree(bankAccountName));
        body.add("bankAcountNumber", gson.toJsonTree(bankAcountNumber));
        // int arguments become JSON numbers and String arguments stay JSON strings. For example,
        // bankCode 14 is sent as the number 14, while bankAccountName stays a string.
        body.add("bankCode", gson.toJsonTree(bankCode));
        body.add("bankBranch", gson.toJsonTree(bankBranch));
        body.add("bankAccountKind", gson.toJsonTree(bankAccountKind));
        body.add("personId", gson.toJsonTree(personId));
        return cloudService.changeBankAccount(headers, body.toString());
    }

    /** CentralService postChangePassword (POST password/change-password). */
    public Observable<ResponseCentralRoot> changePassword(String oldPassword) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("oldPassword", gson.toJsonTree(oldPassword));
        // The body carries the single field oldPassword.
        return centralService.postChangePassword(headers, body.toString());
    }

    /** FarmRetailCentralService postFarmRetailTransactionChangePayment (PUT /farmretail/order/update-payment). */
    public Observable<ResponseCentralObject> changePaymentFarmRetail(BuyItemOrderSubmitPayment request) {
        HashMap<String, String> headers = buildHeaders();
        // The same BuyItemOrderSubmitPayment type as submitPaymentFarmRetail, sent to the
        // update-payment path.
        return farmRetailCentralService.postFarmRetailTransactionChangePayment(headers, toJson(request));
    }

    /** CentralService changePhoneCentral (POST farmer-change-phone). */
    public Observable<JsonObject> changePhoneCognito(String userId, String destination, String destType, String requestId) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("userId", gson.toJsonTree(userId));
        body.add("destination", gson.toJsonTree(destination));
        body.add("destType", gson.toJsonTree(destType));
        body.add("requestId", gson.toJsonTree(requestId));
        // A four-field body, with keys exactly as the parameter names are written.
        return centralService.changePhoneCentral(headers, body.toString());
    }

    /** CentralService checkCentral (GET check-central). */
    public Observable<JsonObject> checkCentralStatus() {
        // The id token is passed as a direct argument instead of inside a header map; before
        // sign-in that argument is null.
        return centralService.checkCentral(getIdToken());
    }

    /** CentralService checkFarmerId (GET check-farmer-id-status). */
    public Observable<JsonObject> checkFarmer(String farmerId) {
        // No headers at all: the service gets only the id.
        return centralService.checkFarmerId(farmerId);
    }

    /** CentralService checkFarmerId (GET check-farmer-id-status). */
    public Observable<JsonObject> checkFarmerByNik(String nik) {
        // Same endpoint as checkFarmer; the NIK takes the farmer id's place.
        return centralService.checkFarmerId(nik);
    }

    /** CentralService checkPhoneNumber (GET api/index.php/farmer-apps/cek-farmer). */
    public Observable<JsonObject> checkFarmerByPhone(String phoneNumber) {
        // Like checkCentralStatus, passes the raw id token rather than a header map, together with
        // the phone number.
        return centralService.checkPhoneNumber(getIdToken(), phoneNumber);
    }

    /** CentralService checkFarmerId (GET check-farmer-id-status). */
    public Observable<JsonObject> checkFarmerId2(String id) {
        // Same call as checkFarmer under another name.
        return centralService.checkFarmerId(id);
    }

    /** CentralService checkFarmerId (GET check-farmer-id-status). */
    public Observable<JsonObject> checkFarmerIdRegistered(String farmerId) {
        // Same call again, with no token or headers.
        return centralService.checkFarmerId(farmerId);
    }

    /** CentralService checkNumber (GET register/check-phone-register). */
    public Observable<JsonObject> checkNumber2(String phone) {
        HashMap<String, String> headers = buildHeaders();
        // The phone travels as a header, not in a body. String.valueOf makes a null phone the
        // header text null.
        headers.put("phone", String.valueOf(phone));
        return centralService.checkNumber(headers);
    }

    /** CentralService postCheckOldPassword (POST password/verify-old-password). */
    public Observable<ResponseCentralRoot> checkOldPassword(String oldPassword) {
        // Same single-field body as changePassword, sent to the verify path.
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("oldPassword", gson.toJsonTree(oldPassword));
        return centralService.postCheckOldPassword(headers, body.toString());
    }

    /** FarmRetailCentralService getFarmRetailTransactionCheckPayment (GET /farmretail/order/check-payment). */
    public Observable<ResponseCentralObject<BuyIteCheckPaymentResponse>> checkPaymentFarmRetail(String orderId, String languageID) {
        HashMap<String, String> headers = buildHeaders();
        // The order id and language id go to the service as separate arguments alongside the
        // Authorization map.
        return farmRetailCentralService.getFarmRetailTransactionCheckPayment(headers, orderId, languageID);
    }

    /** PaymentService checkPaymentStatus (POST /api/payment/check-payment-status). */
    public Observable<JsonObject> checkPaymentStatus(String retailerId, String totalPayment, int languageId) {
        // Uses the plain Authorization map, not buildHeaders(true), although it goes to the
        // payment service.
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("retailerId", gson.toJsonTree(retailerId));
        body.add("totalPayment", gson.toJsonTree(totalPayment));
        // languageId is an int, so it is sent as a JSON number while the other two fields are
        // strings.
        body.add("languageId", gson.toJsonTree(languageId));
        return paymentService.checkPaymentStatus(headers, body.toString());
    }

    /** CentralService checkPhoneNumber (GET api/index.php/farmer-apps/cek-farmer). */
    public Observable<JsonObject> checkPhoneIsNestle(String phone) {
        // Same call as checkFarmerByPhone, with the raw id token and the phone.
        return centralService.checkPhoneNumber(getIdToken(), phone);
    }

    /** CentralService checkNumber (GET register/check-phone-register). */
    public Observable<JsonObject> checkPhoneRegistered(String id, String platform) {
        HashMap<String, String> headers = buildHeaders();
        // Same endpoint as checkNumber2, but sends id and platform headers instead of phone.
        headers.put("id", String.valueOf(id));
        headers.put("platform", String.valueOf(platform));
        return centralService.checkNumber(headers);
    }

    /** CentralService checkNumber (GET register/check-phone-register). */
    public Observable<JsonObject> checkRegisteredPhone(String phone) {
        HashMap<String, String> headers = buildHeaders();
        // Identical in effect to checkNumber2: a phone header on the Authorization map.
        headers.put("phone", String.valueOf(phone));
        return centralService.checkNumber(headers);
    }

    /** PaymentService checkServiceCharge (POST /api/payment/check-service-charge). */
    public Observable<PaymentCentralBaseResponse<PaymentCheckServiceChargeResponse>> checkServiceCharge(String paymentId, double total) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("paymentId", gson.toJsonTree(paymentId));
        // The double is sent as a JSON number, with Gson's formatting; for example 15000 becomes
        // 15000.0.
        body.add("total", gson.toJsonTree(total));
        return paymentService.checkServiceCharge(headers, body.toString());
    }

    /** CentralService checkRefferalCodeValid (POST check-staffid). */
    public Observable<JsonObject> checkStaffId(String staffId) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // A single-field body with staffId, sent to the referral-code check.
        body.add("staffId", gson.toJsonTree(staffId));
        return centralService.checkRefferalCodeValid(headers, body.toString());
    }

    /** PaymentService getPayment (POST /api/payment/check-payment-status). */
    public Observable<JsonObject> checkStatusTrx2(String requestType, String transactionCode, String partnerId, String typeTrans) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("requestType", gson.toJsonTree(requestType));
        body.add("transactionCode", gson.toJsonTree(transactionCode));
        body.add("partnerId", gson.toJsonTree(partnerId));
        body.add("typeTrans", gson.toJsonTree(typeTrans));
        // Four string fields, each sent even when null; the same payment path as
        // checkPaymentStatus but through getPayment.
        return paymentService.getPayment(headers, body.toString());
    }

    /** CentralService submitTransactionSalesActionFG (POST transaction/submit-confirmation). */
    public Observable<JsonObject> confirmTransaction(String personExtId, String partnerId, String transactionId, String status, String label) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("personExtId", gson.toJsonTree(personExtId));
        body.add("partnerId", gson.toJsonTree(partnerId));
        body.add("transactionId", gson.toJsonTree(transactionId));
        body.add("status", gson.toJsonTree(status));
        body.add("label", gson.toJsonTree(label));
        // The typed response is turned back into a Gson tree. getAsJsonObject throws when the
        // response does not serialize to a JSON object (for example, a null response becomes JSON
        // null), and that exception reaches the subscriber as an error.
        return centralService.submitTransactionSalesActionFG(headers, body.toString())
                .map(response -> gson.toJsonTree(response).getAsJsonObject());
    }

    /** CentralService deleteBankAccount (POST bank-account/delete). */
    public Observable<ResponseCentral> deleteBankAccount2(BankAccount bankAccount) {
        HashMap<String, String> headers = buildHeaders();
        // The whole bank account is sent, not just an id; null fields are left out.
        return centralService.deleteBankAccount(headers, toJson(bankAccount));
    }

    /** CentralService postFarmDelete (DELETE farm-management). */
    public Observable<ResponseCentral> deleteFarm(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The farm id is the service's own argument; no body is built.
        return centralService.postFarmDelete(headers, id);
    }

    /** FarmRetailCentralService deleteFarmRetailAddress (PUT /farmretail/address/delete-address). */
    public Observable<ResponseCentral> deleteFarmRetailAddress2(BuyItemDeleteAddressRequest request) {
        HashMap<String, String> headers = buildHeaders();
        // The delete-address request object is the body.
        return farmRetailCentralService.deleteFarmRetailAddress(headers, toJson(request));
    }

    /** CentralService postFinancialCalendarDeleteExpense (dynamic URL). */
    public Observable<ResponseCentral> deleteFinancialExpense(FinancialRecordManual item) {
        HashMap<String, String> headers = buildHeaders();
        // The whole manual record is sent to delete an expense; the path comes from the service.
        return centralService.postFinancialCalendarDeleteExpense(headers, toJson(item));
    }

    /** CentralService postFinancialCalendarDeleteIncome (dynamic URL). */
    public Observable<ResponseCentral> deleteFinancialIncome(FinancialRecordManual item) {
        HashMap<String, String> headers = buildHeaders();
        // Same record type and shape as deleteFinancialExpense, for the income side.
        return centralService.postFinancialCalendarDeleteIncome(headers, toJson(item));
    }

    /** CentralService deleteLoanDraft (DELETE draft-loan/delete). */
    public Observable<ResponseCentral> deleteLoanDraft2(String taskId) {
        HashMap<String, String> headers = buildHeaders();
        // The task id is passed as the service argument, with the Authorization map.
        return centralService.deleteLoanDraft(headers, taskId);
    }

    /** CentralService deleteNewExpense (DELETE delete-expense/{expenseId}). */
    public Observable<JsonObject> deleteNewExpense2(String factor) {
        HashMap<String, String> headers = buildHeaders();
        // The argument is the expense id in the service's path.
        return centralService.deleteNewExpense(headers, factor);
    }

    /** CentralService deleteNewNonTransaction (POST non-transaction/delete). */
    public Observable<JsonObject> deleteNonTransaction(String id) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // A one-field body holding the id.
        body.add("id", gson.toJsonTree(id));
        return centralService.deleteNewNonTransaction(headers, body.toString());
    }

    /** CentralService deleteDalleMex (POST dalleMex/Delete). */
    public Observable<ResponseCentralObject> deleteSolvoTo(DalleMexDetail detail) {
        HashMap<String, String> headers = buildHeaders();
        // The detail object is serialized whole as the body.
        return centralService.deleteDalleMex(headers, toJson(detail));
    }

    /** CloudService getMemberProfile (POST MyntMember/getProfile). */
    public Observable<MemberModel> fetchMemberProfileById(String memberAccount, String memberId, String applicationId, String defTraceId) {
        // Sends no headers at all: the four ids travel only in the JSON body.
        JsonObject body = new JsonObject();
        body.add("memberAccount", gson.toJsonTree(memberAccount));
        body.add("memberId", gson.toJsonTree(memberId));
        body.add("applicationId", gson.toJsonTree(applicationId));
        body.add("defTraceId", gson.toJsonTree(defTraceId));
        return cloudService.getMemberProfile(body.toString());
    }

    /** CentralService getPriceInfoGlobalGpnsr (GET public/price-info/get-list-global). */
    public Observable<JsonObject> filterPriceInfo(String code, String date) {
        HashMap<String, String> headers = buildHeaders();
        // Same endpoint as getPriceInfoByCode, plus a date header; a null date is sent as the text
        // null.
        headers.put("date", String.valueOf(date));
        return centralService.getPriceInfoGlobalGpnsr(headers, code);
    }

    /** CentralService flushProfilePrivate (POST flush-profile-private). */
    public Observable<JsonObject> flushProfile() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map is sent; there is no body.
        return centralService.flushProfilePrivate(headers);
    }

    /** The new password (typed twice) for the farmer's phone, as forgotPasswordByHandphone sends it. */
    public Observable<JsonObject> forgotPassword(String password, String confirmation, String phone) {
        // Passes phone first and password second, the reverse of this method's own parameter
        // order.
        return forgotPasswordByHandphone(phone, password);
    }

    /** CentralService forgotPasswordCentral (POST register/farmer-forgot-password). */
    public Observable<JsonObject> forgotPasswordByHandphone(String phone, String password) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("phone", gson.toJsonTree(phone));
        body.add("password", gson.toJsonTree(password));
        // A two-field body of phone and password with the usual Authorization map.
        return centralService.forgotPasswordCentral(headers, body.toString());
    }

    /** CentralService getListAgent (GET field-agent): limit from offset (the dashboard's 0, 100; 0, 0: all). */
    public Observable<JsonObject> getAgentList(String name, int offset, int limit) {
        HashMap<String, String> headers = buildHeaders();
        // The name, offset and limit are passed through unchanged as service arguments.
        return centralService.getListAgent(headers, name, offset, limit);
    }

    /** CentralService getListBankAccountRelation (GET bank-account/get-account-relation). */
    public Observable<ResponseCentral<BankAccountRelation>> getBankAccountRelation() {
        HashMap<String, String> headers = buildHeaders();
        // A parameterless list lookup; the response is typed by the service.
        return centralService.getListBankAccountRelation(headers);
    }

    /** CentralService getListBank (GET bank-account/get-bank-master). */
    public Observable<ResponseCentral<Bank>> getBanks() {
        HashMap<String, String> headers = buildHeaders();
        // Also parameterless: the Authorization map alone.
        return centralService.getListBank(headers);
    }

    /** CentralService getBrileLor (POST smart_weather_advisory). */
    public Observable<ResponseCentral<BrileLorResponse>> getBrileLor2(BrileLorRequest request) {
        HashMap<String, String> headers = buildHeaders();
        // The request object is serialized whole; the response is typed as a list of
        // BrileLorResponse.
        return centralService.getBrileLor(headers, toJson(request));
    }

    /** CentralService getNotificaticationWeatherMessage (GET notification/weather/get-message). */
    public Observable<ResponseCentralObject<BrileLorMessageResponse>> getBrileLorMessage(String topic) {
        HashMap<String, String> headers = buildHeaders();
        // The topic is passed as the service argument.
        return centralService.getNotificaticationWeatherMessage(headers, topic);
    }

    /** FarmRetailCentralService getFarmRetailCart (GET /farmretail/cart/get). */
    public Observable<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemCartResponse>>> getCart(String entityId, int pageCount, int pageSize, boolean isDirectPurchase, Boolean isSelected) {
        HashMap<String, String> headers = buildHeaders();
        // pageSize goes to the service before pageCount, the reverse of this method's parameter
        // order, and isSelected is a nullable Boolean passed as is.
        return farmRetailCentralService.getFarmRetailCart(headers, entityId, pageSize, pageCount, isDirectPurchase, isSelected);
    }

    /** CentralService getCmsHighlight (GET cms-highlight). */
    public Observable<JsonObject> getCmsHighlight2() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map; the service returns a raw JsonObject.
        return centralService.getCmsHighlight(headers);
    }

    /** CentralService getCmsHighlightPublic (GET public/cms-public-highlight). */
    public Observable<JsonObject> getCmsHighlightPublic2() {
        HashMap<String, String> headers = buildHeaders();
        // Besides the token map, passes the app variant code and the stored country, both read at
        // call time.
        return centralService.getCmsHighlightPublic(headers, PublicUserUtil.getAppVariantCode(), prefs().getCountry());
    }

    /** CentralService getCoaching (GET coaching/get-recommendation). */
    public Observable<JsonObject> getCoachingKebunSummary(String farmerId, String partnerId, String page) {
        HashMap<String, String> headers = buildHeaders();
        // Adds partnerId and page headers. The three coaching methods all reach the same endpoint
        // and differ only in these extra headers.
        headers.put("partnerId", String.valueOf(partnerId));
        headers.put("page", String.valueOf(page));
        return centralService.getCoaching(headers, farmerId);
    }

    /** CentralService getCoaching (GET coaching/get-recommendation). */
    public Observable<JsonObject> getCoachingTaskDetail(String farmerId, String partnerId, String id) {
        HashMap<String, String> headers = buildHeaders();
        // The same endpoint as getCoachingKebunSummary, with an id header where that one sends
        // page.
        headers.put("partnerId", String.valueOf(partnerId));
        headers.put("id", String.valueOf(id));
        return centralService.getCoaching(headers, farmerId);
    }

    /** CentralService getCoaching (GET coaching/get-recommendation). */
    public Observable<JsonObject> getCoachingTasks(String farmerId, String partnerId, String status, String keyword) {
        HashMap<String, String> headers = buildHeaders();
        // The same endpoint again, with status and keyword headers; a null keyword is sent as the
        // text null.
        headers.put("partnerId", String.valueOf(partnerId));
        headers.put("status", String.valueOf(status));
        headers.put("keyword", String.valueOf(keyword));
        return centralService.getCoaching(headers, farmerId);
    }

    /** CentralService getCollectorSchedule (GET collector-schedule). */
    public Observable<JsonObject> getCollectorSchedule2(String partnerId, String extPlantationId) {
        HashMap<String, String> headers = buildHeaders();
        // partnerId and extPlantationId travel as headers; there is no body or query argument.
        headers.put("partnerId", String.valueOf(partnerId));
        headers.put("extPlantationId", String.valueOf(extPlantationId));
        return centralService.getCollectorSchedule(headers);
    }

    /** The signed-in farmer's adoption-observation (AO) records (AoDetailPresenter). */
    public Observable<JsonObject> requestAOStatus() {
        // Only the Authorization map; the farmer is identified by the token.
        return centralService.requestAOStatus(buildHeaders());
    }

    /** CentralService getListCommunityByOption (GET community/list). */
    public Observable<ResponseCentral<Community>> getCommunityByOption(String id, int offset, int rpp) {
        HashMap<String, String> headers = buildHeaders();
        // id, offset and rpp are passed as service arguments in that order.
        return centralService.getListCommunityByOption(headers, id, offset, rpp);
    }

    /** CentralService getCommunityDetail (GET community/detail). */
    public Observable<ResponseCentralObject<Community>> getCommunityDetail2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The community id is the single service argument.
        return centralService.getCommunityDetail(headers, id);
    }

    /** CentralService getListCommunityOption (GET community/get-option). */
    public Observable<ResponseCentral<CommunityOption>> getCommunityOptions() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless list of community options.
        return centralService.getListCommunityOption(headers);
    }

    /** CentralService getCountry (GET register/get-country). */
    public Observable<JsonObject> getCountry2() {
        HashMap<String, String> headers = buildHeaders();
        // Returns a raw JsonObject; getCountryNew2 uses the path documented as the same but typed
        // as ResponseCentral<Country>.
        return centralService.getCountry(headers);
    }

    /** CentralService getCountryNew (GET register/get-country). */
    public Observable<ResponseCentral<Country>> getCountryNew2() {
        HashMap<String, String> headers = buildHeaders();
        // The typed counterpart of getCountry2.
        return centralService.getCountryNew(headers);
    }

    /** OpenWeatherMapService getCurrentWeather (GET /data/2.5/weather). */
    public Observable<CurrentWeatherResponse> getCurrentWeather(double latitude, double longitude) {
        // No header map: the key is an argument. The argument order differs from
        // getWeatherForecastCall, with units last and the device language before them.
        return openWeatherMapService.getCurrentWeather(openWeatherKey, latitude, longitude, Locale.getDefault().getLanguage(), "metric");
    }

    /** CentralService getListDalleMexCommodity (GET dalleMex/ListCommodity). */
    public Observable<ResponseCentral<CodeValueLabel>> getDalleMexCommodity() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless list of commodity code and label pairs.
        return centralService.getListDalleMexCommodity(headers);
    }

    /** CentralService getDalleMexDetail (GET dalleMex/Detail). */
    public Observable<ResponseCentral<DalleMexDetail>> getDalleMexDetail2(String registrationNo) {
        HashMap<String, String> headers = buildHeaders();
        // The registration number is passed as the service argument.
        return centralService.getDalleMexDetail(headers, registrationNo);
    }

    /** CentralService getListDalleMexFarm (GET dalleMex/ListFarm). */
    public Observable<ResponseCentral<CodeValueLabel>> getDalleMexFarm() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless list of farm code and label pairs.
        return centralService.getListDalleMexFarm(headers);
    }

    /** CentralService getDalleMexHome (GET dalleMex/ListHeadline). */
    public Observable<ResponseCentral<AgriInputHomeCategory>> getDalleMexHome2() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless home-category list.
        return centralService.getDalleMexHome(headers);
    }

    /** CentralService getDalleMexList (GET dalleMex/List). */
    public Observable<ResponseCentral<DalleMexList>> getDalleMexList2(String page, String ascending) {
        HashMap<String, String> headers = buildHeaders();
        // page and ascending are strings, passed in that order.
        return centralService.getDalleMexList(headers, page, ascending);
    }

    /** CentralService getDalleMexProductCategory (GET dalleMex/ListProductCategory). */
    public Observable<ResponseCentral<DalleMexProductCategory>> getDalleMexProductCategory2() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless category list.
        return centralService.getDalleMexProductCategory(headers);
    }

    /** CentralService getDalleMexReason (GET dalleMex/ListReason). */
    public Observable<ResponseCentral<DalleMexReason>> getDalleMexReason2() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless reason list.
        return centralService.getDalleMexReason(headers);
    }

    /** CentralService getDalleMexTransaction (GET dalleMex/ListTransaction). */
    public Observable<ResponseCentral<DalleMexTransaction>> getDalleMexTransaction2(String reason, String field) {
        HashMap<String, String> headers = buildHeaders();
        // reason and field are passed in that order.
        return centralService.getDalleMexTransaction(headers, reason, field);
    }

    /** MibeRiaService getDisbursementHistoryDetail (GET compensation/history/detail). */
    public Observable<DisbursementHistoryDetailModel> getDisbursementDetail(String disbursementId) {
        HashMap<String, String> headers = buildHeaders();
        // The disbursement id is the single service argument.
        return mibeRiaService.getDisbursementHistoryDetail(headers, disbursementId);
    }

    /** MibeRiaService getDisbursementHistoryList (GET compensation/history). */
    public Observable<ResponseCentral<DisbursementHistoryModel>> getDisbursementHistory(int limit, int offset, String farmerId, boolean disburseStatusSuccessOrFailed, String policyId) {
        HashMap<String, String> headers = buildHeaders();
        // The argument order changes on the way: limit, offset, the status flag, then farmerId and
        // policyId, followed by two null trailing arguments.
        return mibeRiaService.getDisbursementHistoryList(headers, limit, offset, disburseStatusSuccessOrFailed, farmerId, policyId, null, null);
    }

    /** CentralService getDistrict (GET register/get-district). */
    public Observable<JsonObject> getDistrict2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The id is passed as the service argument with the Authorization map.
        return centralService.getDistrict(headers, id);
    }

    /** CentralService getDordaLixSubmit (GET coaching/get-recommendation). */
    public Observable<ResponseCentralObject<DordaLixSubmit>> getDordaLixSubmit2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The id is the service argument; the response is a single object.
        return centralService.getDordaLixSubmit(headers, id);
    }

    /** CentralService getECertification (GET certification-new). */
    public Observable<JsonObject> getECertification2() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map.
        return centralService.getECertification(headers);
    }

    /** CentralService getExpenseById (GET get-expenseid/{expenseId}). */
    public Observable<JsonObject> getExpenseById2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The expense id goes into the service's path.
        return centralService.getExpenseById(headers, id);
    }

    /** FarmRetailCentralService getTransactionNewExpenseStatus (GET /farmretail/sales/history-payment). */
    public Observable<ResponseCentral<TransactionNewExpenseStatusTrackingResponse>> getExpenseStatusTracking(String status) {
        HashMap<String, String> headers = buildHeaders();
        // The status string is passed as the service argument.
        return farmRetailCentralService.getTransactionNewExpenseStatus(headers, status);
    }

    /** CentralService getListFamilyStatus (GET profile/get-family-status). */
    public Observable<ResponseCentral<CodeValueLabel>> getFamilyStatus() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless code and label list.
        return centralService.getListFamilyStatus(headers);
    }

    /** CentralService getFaqMibeRia (GET e-insurace/faq). */
    public Observable<FaqMibeRiaModel> getFaqMibeRia(String category) {
        HashMap<String, String> headers = buildHeaders();
        // category is sent as a header, not in a body or query.
        headers.put("category", String.valueOf(category));
        return centralService.getFaqMibeRia(headers);
    }

    /** CentralService getFaqMibeRiaDetail (GET e-insurace/faq/detail). */
    public Observable<FaqMibeRiaDetailModel> getFaqMibeRiaDetail(String categoryKey) {
        HashMap<String, String> headers = buildHeaders();
        // categoryKey is sent as a header; a null key is sent as the text null.
        headers.put("categoryKey", String.valueOf(categoryKey));
        return centralService.getFaqMibeRiaDetail(headers);
    }

    /** CentralService getFarmCloudCountry (GET profile/get-country). */
    public Observable<ResponseCentral<BuyItemLocationResponse>> getFarmCloudCountry2() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless country list.
        return centralService.getFarmCloudCountry(headers);
    }

    /** CentralService getFarmCloudDistrict (GET profile/get-district). */
    public Observable<ResponseCentral<BuyItemLocationResponse>> getFarmCloudDistrict2(String key) {
        HashMap<String, String> headers = buildHeaders();
        // The key argument goes to the service unchanged.
        return centralService.getFarmCloudDistrict(headers, key);
    }

    /** CentralService getFarmCloudProvince (GET profile/get-province). */
    public Observable<ResponseCentral<BuyItemLocationResponse>> getFarmCloudProvince2(String code) {
        HashMap<String, String> headers = buildHeaders();
        // The code argument goes to the service unchanged.
        return centralService.getFarmCloudProvince(headers, code);
    }

    /** CentralService getFarmCloudSubDistrict (GET profile/get-sub-district). */
    public Observable<ResponseCentral<BuyItemLocationResponse>> getFarmCloudSubDistrict2(String name) {
        HashMap<String, String> headers = buildHeaders();
        // The name argument goes to the service unchanged.
        return centralService.getFarmCloudSubDistrict(headers, name);
    }

    /** FarmRetailCentralService getFarmRetailAddressById (GET /farmretail/address/detail-address). */
    public Observable<ResponseCentralObject<BuyItemAddressResponse>> getFarmRetailAddressById2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The address id is the service argument.
        return farmRetailCentralService.getFarmRetailAddressById(headers, id);
    }

    /** FarmRetailCentralService getFarmRetailListAddress (GET /farmretail/address/list). */
    public Observable<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemAddressResponse>>> getFarmRetailAddressList(String entityId) {
        HashMap<String, String> headers = buildHeaders();
        // The service's two trailing arguments are fixed at 0 and 0; callers cannot page this
        // list.
        return farmRetailCentralService.getFarmRetailListAddress(headers, entityId, 0, 0);
    }

    /** FarmRetailCentralService getFarmRetailCart (GET /farmretail/cart/get). */
    public Observable<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemCartResponse>>> getFarmRetailCart2(String id, int pageInt, int totalItemInt, boolean isDirectPurchase, boolean isSelected) {
        HashMap<String, String> headers = buildHeaders();
        // The arguments are forwarded in this method's own order: id, pageInt, totalItemInt, then
        // the two flags.
        return farmRetailCentralService.getFarmRetailCart(headers, id, pageInt, totalItemInt, isDirectPurchase, isSelected);
    }

    /** FarmRetailCentralService getFarmRetailCartProducCount (GET /farmretail/cart/total-product). */
    public Observable<ResponseCentralObject<BuyItemCartProductCountResponse>> getFarmRetailCartProductCount(String sessionId) {
        HashMap<String, String> headers = buildHeaders();
        // The session id is the single service argument.
        return farmRetailCentralService.getFarmRetailCartProducCount(headers, sessionId);
    }

    /** FarmRetailCentralService getFarmRetailListOrderCustomer (GET /farmretail/list-order/customer). */
    public Observable<ResponseCentralObject<BuyItemPagingBaseResponse<BuyItemTransactionResponse>>> getFarmRetailOrderCustomer(String sessionId, int limit, int offset, String status) {
        HashMap<String, String> headers = buildHeaders();
        // sessionId, limit, offset and status are forwarded in that order.
        return farmRetailCentralService.getFarmRetailListOrderCustomer(headers, sessionId, limit, offset, status);
    }

    /** FarmRetailCentralService getFarmRetailOrderPaymentOption (GET /farmretail/order/payment-option): type is the seller's e-money phone. */
    public Observable<ResponseCentralObject<BuyItemPaymentOptionBaseResponse>> getFarmRetailPaymentOption(String sessionId, String type) {
        HashMap<String, String> headers = buildHeaders();
        // type is sent twice, as a header and as the service argument; sessionId is not sent.
        headers.put("type", String.valueOf(type));
        return farmRetailCentralService.getFarmRetailOrderPaymentOption(headers, type);
    }

    /** FarmRetailCentralService getFarmRetailPrimaryAddress (GET /farmretail/address/get). */
    public Observable<ResponseCentralObject<BuyItemAddressResponse>> getFarmRetailPrimaryAddress2(String entityId) {
        HashMap<String, String> headers = buildHeaders();
        // The entity id is the service argument.
        return farmRetailCentralService.getFarmRetailPrimaryAddress(headers, entityId);
    }

    /** FarmRetailCentralService getFarmRetailTransactionStatus (GET /farmretail/order/history). */
    public Observable<ResponseCentral<BuyItemStatusTrackingResponse>> getFarmRetailTransactionStatus2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The order id is the service argument.
        return farmRetailCentralService.getFarmRetailTransactionStatus(headers, id);
    }

    /** FarmRetailCentralService getFarmRetailRefVillage (GET /ref/village). */
    public Observable<ResponseCentral<BuyItemLocationResponse>> getFarmRetailVillages(String subDistrict) {
        HashMap<String, String> headers = buildHeaders();
        // The sub-district is the service argument.
        return farmRetailCentralService.getFarmRetailRefVillage(headers, subDistrict);
    }

    /** FarmRetailService favoriteList (GET api/favorite_products). */
    public Observable<CommonResponse<CommonListData<Product>>> getFavoriteList() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map; the service returns the favourite products.
        return farmRetailService.favoriteList(headers);
    }

    /** CentralService getFinancialCalendarListByDate (GET financial-calendar/list-date). */
    public Observable<ResponseCentral<FinancialCalendarListResponse>> getFinancialCalendarByDate(String type, int month, int year) {
        HashMap<String, String> headers = buildHeaders();
        // type, month and year go to the service in that order; month and year are ints.
        return centralService.getFinancialCalendarListByDate(headers, type, month, year);
    }

    /** CentralService getFinancialCalendarListByMonth (GET financial-calendar/list-month). */
    public Observable<ResponseCentral<FinancialCalendarListResponse>> getFinancialCalendarByMonth(String date, int size, int page) {
        HashMap<String, String> headers = buildHeaders();
        // The service gets page before size, the reverse of this method's parameter order.
        return centralService.getFinancialCalendarListByMonth(headers, date, page, size);
    }

    /** CentralService getFinancialCalendarDetailExpenseSales (GET financial-calendar/detail-expense-sales). */
    public Observable<ResponseCentralObject<TransactionNewExpenseResponse>> getFinancialCalendarDetailExpense(String transactionCode, String paymentMethodID) {
        HashMap<String, String> headers = buildHeaders();
        // Transaction code and payment method id are forwarded in that order.
        return centralService.getFinancialCalendarDetailExpenseSales(headers, transactionCode, paymentMethodID);
    }

    /** CentralService getFinancialCalendarDetailIncomeFG (GET financial-calendar/detail-income-farmgate). */
    public Observable<ResponseCentral<TransactionNewSalesResponse>> getFinancialCalendarDetailIncome(String transactionID) {
        HashMap<String, String> headers = buildHeaders();
        // The transaction id is the single service argument.
        return centralService.getFinancialCalendarDetailIncomeFG(headers, transactionID);
    }

    /** CentralService getFinancialCalendarManualExpense (GET financial-calendar/detail-expense-manual). */
    public Observable<ResponseCentralObject<FinancialRecordManual>> getFinancialManualExpense(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The record id is the single service argument.
        return centralService.getFinancialCalendarManualExpense(headers, id);
    }

    /** CentralService getFinancialCalendarManualIncome (GET financial-calendar/detail-income-manual). */
    public Observable<ResponseCentralObject<FinancialRecordManual>> getFinancialManualIncome(String id) {
        HashMap<String, String> headers = buildHeaders();
        // Same shape as getFinancialManualExpense, for income.
        return centralService.getFinancialCalendarManualIncome(headers, id);
    }

    /** CentralService getFinancialCalendarSummaryByDate (GET financial-calendar/summary-date). */
    public Observable<ResponseCentralObject<FinancialCalendarSummaryResponse>> getFinancialSummaryByDate(String date) {
        HashMap<String, String> headers = buildHeaders();
        // The date string is passed as is; its format is whatever the caller supplies.
        return centralService.getFinancialCalendarSummaryByDate(headers, date);
    }

    /** CentralService getFinancialCalendarSummaryByMonth (GET financial-calendar/summary-month). */
    public Observable<ResponseCentralObject<FinancialCalendarSummaryResponse>> getFinancialSummaryByMonth(String date) {
        HashMap<String, String> headers = buildHeaders();
        // The date string is passed as is to the month summary.
        return centralService.getFinancialCalendarSummaryByMonth(headers, date);
    }

    /** CentralService getFinancialCalendarSummaryCountByMonth (GET financial-calendar/count-month). */
    public Observable<ResponseCentral<FinancialCalendarSummaryCountResponse>> getFinancialSummaryCount(String date) {
        HashMap<String, String> headers = buildHeaders();
        // The date string is passed as is to the month count.
        return centralService.getFinancialCalendarSummaryCountByMonth(headers, date);
    }

    /** CentralService getFinancialCalendarTransactionNumber (GET financial-calendar/generate-transaction-number). */
    public Observable<ResponseCentralObject<TransactionNumber>> getFinancialTransactionNumber(String farmer) {
        HashMap<String, String> headers = buildHeaders();
        // The farmer argument is passed as is to the number generator.
        return centralService.getFinancialCalendarTransactionNumber(headers, farmer);
    }

    /** OpenWeatherMapService getForecast (GET /data/2.5/forecast). */
    public Observable<ForecastResponse> getForecast(double lat, double lon) {
        // Same argument order as getCurrentWeather: key, coordinates, device language, then
        // metric.
        return openWeatherMapService.getForecast(openWeatherKey, lat, lon, Locale.getDefault().getLanguage(), "metric");
    }

    /** CentralService getListGender (GET profile/get-gender). */
    public Observable<ResponseCentral<CodeValueLabel>> getGenders() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless code and label list.
        return centralService.getListGender(headers);
    }

    /** CentralService getHigestPriceToday (GET trader/home-screen-latest-price). */
    public Observable<ResponseCentralObject<HigestPriceToday>> getHigestPriceToday2() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map.
        return centralService.getHigestPriceToday(headers);
    }

    /** CentralService getCertificationIcsHistory (GET certification-ics-history). */
    public Observable<JsonObject> getIcsHistory(String partnerRefId, String partnerId) {
        HashMap<String, String> headers = buildHeaders();
        // partnerRefId and partnerId travel as headers only.
        headers.put("partnerRefId", String.valueOf(partnerRefId));
        headers.put("partnerId", String.valueOf(partnerId));
        return centralService.getCertificationIcsHistory(headers);
    }

    /** RetailCentralService getKiosByDistrictId (GET /webapi/transaction/fc-integration/getkiosbydistrict). */
    public Observable<ResponseCentralObject<ResponseCentralResult<GarsaNiaRetailResponse>>> getKiosByDistrictId2(String districtId, int page, int pageSize, String keyword) {
        HashMap<String, String> headers = buildHeaders();
        // The service gets pageSize before page, then keyword, the reverse of this method's order
        // for the first two.
        return retailCentralService.getKiosByDistrictId(headers, districtId, pageSize, page, keyword);
    }

    /** RetailCentralService getKiosDetailByEmail (GET /webapi/transaction/fc-integration/detailkios). */
    public Observable<ResponseCentralObject<GarsaNiaRetailResponse>> getKiosDetailByEmail2(String sellerEmail) {
        HashMap<String, String> headers = buildHeaders();
        // The seller email is the single service argument.
        return retailCentralService.getKiosDetailByEmail(headers, sellerEmail);
    }

    /** CentralService getListKiosk (GET kiosk). */
    public Observable<JsonObject> getKioskList(String extId, String partnerId) {
        HashMap<String, String> headers = buildHeaders();
        // extId and partnerId travel as headers; there is no body.
        headers.put("extId", String.valueOf(extId));
        headers.put("partnerId", String.valueOf(partnerId));
        return centralService.getListKiosk(headers);
    }

    /** RetailCentralService getServiceByKiosEmail (GET /webapi/transaction/fc-integration/getservicebykios). */
    public Observable<ResponseCentralObject<ResponseCentralResult<KioskServiceRetailResponse>>> getKioskServiceRetail(String sellerEmail, int page, int size, String filter, String sort) {
        HashMap<String, String> headers = buildHeaders();
        // The service gets size before page, then filter and sort.
        return retailCentralService.getServiceByKiosEmail(headers, sellerEmail, size, page, filter, sort);
    }

    /** CentralService getListLanriNor (GET farm-management-summary). */
    public Observable<ResponseCentral<LanriNorResponse>> getLanriNor(String entityId) {
        HashMap<String, String> headers = buildHeaders();
        // The entity id is the service argument.
        return centralService.getListLanriNor(headers, entityId);
    }

    /** CentralService getListFarm (GET farm-management). */
    public Observable<ResponseCentral<RaldaDexDetail>> getListFarm2(String entityId) {
        HashMap<String, String> headers = buildHeaders();
        // The entity id is the service argument; the same path as getListFarmById2.
        return centralService.getListFarm(headers, entityId);
    }

    /** CentralService getListFarmById (GET farm-management). */
    public Observable<ResponseCentral<RaldaDexDetail>> getListFarmById2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The farm id is the service argument.
        return centralService.getListFarmById(headers, id);
    }

    /** CentralService getLoanAgreement (POST loan/preview-contract). */
    public Observable<ResponseCentralObject<LoanAgreementResponse>> getLoanAgreement2(LoanProviderResponse response) {
        HashMap<String, String> headers = buildHeaders();
        // The whole loan provider response is sent back as the body.
        return centralService.getLoanAgreement(headers, toJson(response));
    }

    /** LoanService getLoanContract (GET v1/ktv/loanContract/{contractId}). */
    public Observable<LoanBaseResponse<LoanContractResponse>> getLoanContract(String idContract) {
        HashMap<String, String> headers = buildHeaders();
        // The contract id goes into the service's path.
        return loanService.getLoanContract(headers, idContract);
    }

    /** LoanService getLoanContractAgreement (GET v1/ktv/ContractAgreement/{contractId}). */
    public Observable<LoanBaseResponseObject<LoanContractAgreementResponse>> getLoanContractAgreement(String loanRequestId) {
        HashMap<String, String> headers = buildHeaders();
        // The loan request id is passed where the service's path holds the contract id.
        return loanService.getLoanContractAgreement(headers, loanRequestId);
    }

    /** CentralService getLoanDraft (GET draft-loan/get). */
    public Observable<ResponseCentral<LoanProviderResponse>> getLoanDraft2() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map.
        return centralService.getLoanDraft(headers);
    }

    /** LoanService getLoanHistoryPayment (GET v1/ktv/loanInstallment/{contractId}). */
    public Observable<LoanBaseResponse<LoanHistoryPaymentResponse>> getLoanHistoryPayment(String idContract) {
        HashMap<String, String> headers = buildHeaders();
        // The contract id goes into the service's path.
        return loanService.getLoanHistoryPayment(headers, idContract);
    }

    /** LoanService getLoanListApplication (GET /v2/ktv/loanApplication/list). */
    public Observable<LoanBaseResponse<LoanApplicationResponse>> getLoanListApplication() {
        HashMap<String, String> headers = buildHeaders();
        // The farmer id comes from preferences at call time, not from the caller.
        return loanService.getLoanListApplication(headers, getFarmerId());
    }

    /** LoanService getLoanListApplicationById (GET /v2/ktv/loanApplication/list). */
    public Observable<LoanBaseResponse<LoanApplicationResponse>> getLoanListApplicationById(String id) {
        HashMap<String, String> headers = buildHeaders();
        // Like getLoanListApplication, adds the stored farmer id, then the caller's id.
        return loanService.getLoanListApplicationById(headers, getFarmerId(), id);
    }

    /** LoanService getLoanListOfValue (GET v1/ktv/listOfValue/loan). */
    public Observable<LoanBaseResponse<LoanListOfValueResponse>> getLoanListOfValue() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map.
        return loanService.getLoanListOfValue(headers);
    }

    /** LoanService getLoanListPackage (GET v1/ktv/loanApplication/package). */
    public Observable<LoanBaseResponse<LoanProviderResponse>> getLoanListPackage(String districtId, String entityUid) {
        HashMap<String, String> headers = buildHeaders();
        // The app variant code is inserted between the district and entity ids.
        return loanService.getLoanListPackage(headers, districtId, PublicUserUtil.getAppVariantCode(), entityUid);
    }

    /** LoanService getLoanApplicationStatusById (GET v1/ktv/loanApplication/{id}/status). */
    public Observable<LoanBaseResponseObject<LoanStatusHistoryRootResponse>> getLoanStatusHistory(String loanRequestNumber) {
        HashMap<String, String> headers = buildHeaders();
        // The request number goes into the service's path.
        return loanService.getLoanApplicationStatusById(headers, loanRequestNumber);
    }

    /** VelbeDorService getLowestPrice (GET v1/ktv/premium/product/getLowestPrice). */
    public Observable<VelbeDorLowestPriceResponse> getLowestPrice2(String ucode) {
        HashMap<String, String> headers = buildHeaders();
        // The ucode is the single service argument.
        return velbeDorService.getLowestPrice(headers, ucode);
    }

    /** CentralService getManual (GET manual). */
    public Observable<JsonObject> getManual2(String personID, String partnerID) {
        HashMap<String, String> headers = buildHeaders();
        // personID and partnerID travel as headers only.
        headers.put("personID", String.valueOf(personID));
        headers.put("partnerID", String.valueOf(partnerID));
        return centralService.getManual(headers);
    }

    /** CentralService getManualUpdateLatest (GET manual-update-get-latest-data). */
    public Observable<ResponseCentralObject<ManualUpdateResponse>> getManualUpdateLatest2() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map.
        return centralService.getManualUpdateLatest(headers);
    }

    /** CloudService getMemberProfile (POST MyntMember/getProfile). */
    public Observable<MemberModel> getMemberProfile2(String userId) {
        // Sends no headers: only a one-field body with userId.
        JsonObject body = new JsonObject();
        body.add("userId", gson.toJsonTree(userId));
        return cloudService.getMemberProfile(body.toString());
    }

    /** MibeRiaService getMibeRiaAvailability (GET policy/farmer/checkStatus). */
    public Observable<MibeRiaAvailabilityModel> getMibeRiaAvailability(String stempId) {
        HashMap<String, String> headers = buildHeaders();
        // The id is the single service argument.
        return mibeRiaService.getMibeRiaAvailability(headers, stempId);
    }

    /** MibeRiaService getMyPolicies (GET policy/data). */
    public Observable<MibeRiaMyPoliciesModel> getMyPolicies(int limit, int offset, String farmerId) {
        HashMap<String, String> headers = buildHeaders();
        // limit and offset travel as headers, not as query arguments; the service also gets
        // farmerId and two null trailing arguments.
        headers.put("limit", String.valueOf(limit));
        headers.put("offset", String.valueOf(offset));
        return mibeRiaService.getMyPolicies(headers, farmerId, null, null);
    }

    /** CentralService getMyPurchaseList (GET sales-purchase-history/purchase). */
    public Observable<ResponseCentral<FinancialCalendarListResponse>> getMyPurchaseList2(String startDate, String endDate, String status, int offset, int pageSize) {
        HashMap<String, String> headers = buildHeaders();
        // Dates, status, offset and page size are forwarded in that order.
        return centralService.getMyPurchaseList(headers, startDate, endDate, status, offset, pageSize);
    }

    /** CentralService getMySalesList (GET sales-purchase-history/sales). */
    public Observable<ResponseCentral<FinancialCalendarListResponse>> getMySalesList2(String startDate, String endDate, String status, int offset, int pageSize) {
        HashMap<String, String> headers = buildHeaders();
        // Same argument order as getMyPurchaseList2, for sales.
        return centralService.getMySalesList(headers, startDate, endDate, status, offset, pageSize);
    }

    /** CentralService getNewExpenseCategoryList (GET expense-category). */
    public Observable<JsonObject> getNewExpenseCategories() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map.
        return centralService.getNewExpenseCategoryList(headers);
    }

    /** CentralService getNewExpenseList (GET get-expense). */
    public Observable<NewExpense> getNewExpenses(String estart, String eend) {
        HashMap<String, String> headers = buildHeaders();
        // estart and eend travel as headers; a null date is sent as the text null.
        headers.put("estart", String.valueOf(estart));
        headers.put("eend", String.valueOf(eend));
        return centralService.getNewExpenseList(headers);
    }

    /** CentralService getNewNonTransactionCategoryList (GET non-transaction/category). */
    public Observable<JsonObject> getNewNonTransactionCategories() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map.
        return centralService.getNewNonTransactionCategoryList(headers);
    }

    /** CentralService getListNewNonTransaction (GET non-transaction/get-data). */
    public Observable<JsonObject> getNewNonTransactionList(String transactionDateMin, String transactionDateMax, int limit, int offset, int categoryId) {
        HashMap<String, String> headers = buildHeaders();
        // The date bounds, limit, offset and category id are forwarded in that order.
        return centralService.getListNewNonTransaction(headers, transactionDateMin, transactionDateMax, limit, offset, categoryId);
    }

    /** CentralService getNewsDetail (GET news/detail). */
    public Observable<JsonObject> getNewsDetail2(String data_id) {
        HashMap<String, String> headers = buildHeaders();
        // The data id is the single service argument.
        return centralService.getNewsDetail(headers, data_id);
    }

    /** CentralService getNews (GET news). */
    public Observable<JsonObject> getNewsPage(int itemsPerPage, int offset) {
        HashMap<String, String> headers = buildHeaders();
        // itemsPerPage and offset are forwarded in that order.
        return centralService.getNews(headers, itemsPerPage, offset);
    }

    /** CentralService getNewsPublic (GET public/news-public). */
    public Observable<JsonObject> getNewsPublic2(int itemsPerPage, int offset) {
        HashMap<String, String> headers = buildHeaders();
        // Adds the app variant code and stored country after the paging arguments.
        return centralService.getNewsPublic(headers, itemsPerPage, offset, PublicUserUtil.getAppVariantCode(), prefs().getCountry());
    }

    /** CentralService getListNonTransactionCommodity (GET financial-calendar/commodity). */
    public Observable<ResponseCentral<CodeValueLabel>> getNonTransactionCommodity() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless lookup list.
        return centralService.getListNonTransactionCommodity(headers);
    }

    /** CentralService getListNonTransactionGarden (GET financial-calendar/garden). */
    public Observable<ResponseCentral<CodeValueLabel>> getNonTransactionGarden() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless lookup list.
        return centralService.getListNonTransactionGarden(headers);
    }

    /** CentralService getListNonTransactionSourceExpense (GET financial-calendar/source-expense). */
    public Observable<ResponseCentral<CodeValueLabel>> getNonTransactionSourceExpense() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless lookup list.
        return centralService.getListNonTransactionSourceExpense(headers);
    }

    /** CentralService getListNonTransactionSourceExpenseFarm (GET financial-calendar/source-expense-farm). */
    public Observable<ResponseCentral<CodeValueLabel>> getNonTransactionSourceExpenseFarm() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless lookup list.
        return centralService.getListNonTransactionSourceExpenseFarm(headers);
    }

    /** CentralService getListNonTransactionSourceExpenseOther (GET financial-calendar/source-expense-other). */
    public Observable<ResponseCentral<CodeValueLabel>> getNonTransactionSourceExpenseOther() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless lookup list.
        return centralService.getListNonTransactionSourceExpenseOther(headers);
    }

    /** CentralService getListNonTransactionSourceIncome (GET financial-calendar/source-income). */
    public Observable<ResponseCentral<CodeValueLabel>> getNonTransactionSourceIncome() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless lookup list.
        return centralService.getListNonTransactionSourceIncome(headers);
    }

    /** CentralService getListNonTransactionUnitOfMeasurement (GET financial-calendar/uom). */
    public Observable<ResponseCentral<CodeValueLabel>> getNonTransactionUnitOfMeasurement() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless lookup list.
        return centralService.getListNonTransactionUnitOfMeasurement(headers);
    }

    /** CentralService getNotifCountGpnsr (GET notification/count). */
    public Observable<JsonObject> getNotifCountGpnsr2() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map; the count is in the raw JsonObject.
        return centralService.getNotifCountGpnsr(headers);
    }

    /** CentralService getListNotificationNonPublic (GET notification/list). */
    public Observable<JsonObject> getNotificationList(int pageSize, int startPosition) {
        HashMap<String, String> headers = buildHeaders();
        // pageSize and startPosition are forwarded in that order.
        return centralService.getListNotificationNonPublic(headers, pageSize, startPosition);
    }

    /** CentralService getListNotificationNonPublic (GET notification/list). */
    public Observable<JsonObject> getNotifications(String personId, String tradeId) {
        HashMap<String, String> headers = buildHeaders();
        // Adds personId and tradeId headers and asks for a fixed page of 99 items from position 0.
        headers.put("personId", String.valueOf(personId));
        headers.put("tradeId", String.valueOf(tradeId));
        return centralService.getListNotificationNonPublic(headers, 99, 0);
    }

    /** CentralService getOtpCentral (POST register/send-otp). */
    public Observable<JsonObject> getOtpCentral2(String phone, String entityId) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // entityId goes into the body before phone; the same endpoint as requestOtp and sendOtp
        // with different fields.
        body.add("entityId", gson.toJsonTree(entityId));
        body.add("phone", gson.toJsonTree(phone));
        return centralService.getOtpCentral(headers, body.toString());
    }

    /** MibeRiaService getPackageDetailAndTermCondition (GET package/{packageID}). */
    public Observable<PackageDetailAndTermConditionModel> getPackageDetail(String farmerId, String packageId) {
        HashMap<String, String> headers = buildHeaders();
        // Only the package id reaches the service; it goes into the path.
        return mibeRiaService.getPackageDetailAndTermCondition(headers, packageId);
    }

    /** PaymentService getPayment (POST /api/payment/check-payment-status). */
    public Observable<JsonObject> getPaymentList(List<String> ids) {
        HashMap<String, String> headers = buildHeaders();
        // The id list is serialized as a JSON array body. For example, ids A and B are sent as an
        // array of those two strings.
        return paymentService.getPayment(headers, toJson(ids));
    }

    /** PaymentService getPaymentFRNew (POST /api/payment/check-payment-bulky-status). */
    public Observable<PaymentCentralBaseResponse<List<PaymentCheckPaymentStatusResponse>>> getPaymentStatusFr(String transactionCode) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // A one-field body with transactionCode, unlike getPaymentStatusNew, whose body is a bare
        // array.
        body.add("transactionCode", gson.toJsonTree(transactionCode));
        return paymentService.getPaymentFRNew(headers, body.toString());
    }

    /** PaymentService getPaymentNew (POST /api/payment/check-payment-bulky-status). */
    public Observable<PaymentCentralBaseResponse<List<PaymentCheckPaymentStatusResponse>>> getPaymentStatusNew(List<String> codes) {
        HashMap<String, String> headers = buildHeaders();
        // The codes are sent as a JSON array body on the bulk status path.
        return paymentService.getPaymentNew(headers, toJson(codes));
    }

    /** CentralService getPremiumPointHistory (GET premium-point/history). */
    public Observable<ResponseCentral<VelbeDorPointStatusResponse>> getPremiumPointHistory2(String entityUid) {
        HashMap<String, String> headers = buildHeaders();
        // The entity uid is the single service argument.
        return centralService.getPremiumPointHistory(headers, entityUid);
    }

    /** VelbeDorService getListPremiumProduct (GET v1/ktv/premium/getPremiumProduct). */
    public Observable<VelbeDorBaseResponse<VelbeDorProductDetailResponse>> getPremiumProductDetail(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The product id is the single service argument.
        return velbeDorService.getListPremiumProduct(headers, id);
    }

    /** VelbeDorService getListRecomendationProduct (GET v1/ktv/premium/product/getRecomenPackage), CentralService getPremiumPointStatus (GET premium-point/get-status). */
    public Observable<VelbeDorProductRecomendationResponse<VelbeDorProductRecomendationDetailResponse>> getPremiumProductRecommendation(String unitEntityUidTranctions) {
        // The same header map instance is reused for both chained calls.
        HashMap<String, String> headers = buildHeaders();
        // with the farm-cloud's status of the points (the kiosk to collect from), which the cart reads from it
        return velbeDorService.getListRecomendationProduct(headers, unitEntityUidTranctions)
                .flatMap(response -> centralService.getPremiumPointStatus(headers, unitEntityUidTranctions)
                        .map(status -> {
                            // getFirstData of the status response is set on the recommendation
                            // object itself, and that same object is emitted.
                            response.setVelbeDorPointStatusResponse(status.getFirstData());
                            return response;
                        })
                        .onErrorReturnItem(response));
    }

    /** CentralService getMasterTypePrice (GET public/price-info/get-type). */
    public Observable<JsonObject> getPriceInfo() {
        // Passes the raw id token as the argument rather than a header map.
        return centralService.getMasterTypePrice(getIdToken());
    }

    /** CentralService getPriceInfoGlobalGpnsr (GET public/price-info/get-list-global). */
    public Observable<JsonObject> getPriceInfoByCode(String code) {
        HashMap<String, String> headers = buildHeaders();
        // Same endpoint as filterPriceInfo, but without the date header.
        return centralService.getPriceInfoGlobalGpnsr(headers, code);
    }

    /** CentralService getPriceInfoCountry (GET public/get-country). */
    public Observable<ResponseCentral<PriceInfoNewCountry>> getPriceInfoCountry2() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless country list.
        return centralService.getPriceInfoCountry(headers);
    }

    /** CentralService getPriceInfoDashBoard (GET public/price-info/get-list). */
    public Observable<ResponseCentralObject<PriceInfoNewDashboard>> getPriceInfoDashboard(String commodityId) {
        HashMap<String, String> headers = buildHeaders();
        // The commodity id is the single service argument.
        return centralService.getPriceInfoDashBoard(headers, commodityId);
    }

    /** CentralService getPriceInfoDistrict (GET public/get-district). */
    public Observable<ResponseCentral<PriceInfoNewDistrict>> getPriceInfoDistrict2(String provinceId) {
        HashMap<String, String> headers = buildHeaders();
        // The province id is the single service argument.
        return centralService.getPriceInfoDistrict(headers, provinceId);
    }

    /** CentralService getPriceInfoGlobal (GET public/price-info/get-list-global). */
    public Observable<ResponseCentral<PriceInfoNew>> getPriceInfoGlobal2(String type, String supplier, int skip, int size) {
        HashMap<String, String> headers = buildHeaders();
        // type, supplier, skip and size are forwarded in that order.
        return centralService.getPriceInfoGlobal(headers, type, supplier, skip, size);
    }

    /** CentralService getDailyPrice (GET daily-price): the price rows, in the price list's envelope. */
    public Observable<ResponseNestle<PriceInfo>> getPriceInfoList() {
        HashMap<String, String> headers = buildHeaders();
        // The anonymous TypeToken subclass keeps the generic type ResponseNestle<PriceInfo>, which
        // a plain Class object cannot carry.
        Type type = new TypeToken<ResponseNestle<PriceInfo>>() { }.getType();
        // The raw JSON is converted inside the stream, so a parse failure reaches the subscriber
        // as an error.
        return centralService.getDailyPrice(headers).map(json -> gson.<ResponseNestle<PriceInfo>>fromJson(json, type));
    }

    /** CentralService getPriceInfoLocalNational (GET public/price-info/get-list-local). */
    public Observable<ResponseCentral<PriceInfoNew>> getPriceInfoLocalNational2(String country, String productName, List<String> provinces, int offset, int limit) {
        HashMap<String, String> headers = buildHeaders();
        // Provinces are joined with commas, for example 31 and 32 become 31,32, and the joined
        // string goes before productName. A null list throws right here, before any Observable
        // exists.
        return centralService.getPriceInfoLocalNational(headers, country, String.join(",", provinces), productName, offset, limit);
    }

    /** CentralService getPriceInfoLocalProvince (GET public/price-info/get-list-local-district). */
    public Observable<ResponseCentral<PriceInfoNew>> getPriceInfoLocalProvince2(String commodity, String province, int offset, int limit) {
        HashMap<String, String> headers = buildHeaders();
        // Commodity, province, offset and limit are forwarded in that order.
        return centralService.getPriceInfoLocalProvince(headers, commodity, province, offset, limit);
    }

    /** CentralService getPriceInfoProductName (GET public/price-info/get-product). */
    public Observable<ResponseCentral<PriceInfoNewProductName>> getPriceInfoProductName2(String country) {
        HashMap<String, String> headers = buildHeaders();
        // The country is the single service argument.
        return centralService.getPriceInfoProductName(headers, country);
    }

    /** CentralService getPriceInfoProvince (GET public/get-province). */
    public Observable<ResponseCentral<PriceInfoNewProvince>> getPriceInfoProvince2(String country) {
        HashMap<String, String> headers = buildHeaders();
        // The country is the single service argument.
        return centralService.getPriceInfoProvince(headers, country);
    }

    /** RetailCentralService getProductDetailById (GET /webapi/transaction/fc-integration/getproductdetail). */
    public Observable<ResponseCentralObject<KioskProductRetailResponse>> getProductById(String productId) {
        HashMap<String, String> headers = buildHeaders();
        // The product id is the single service argument.
        return retailCentralService.getProductDetailById(headers, productId);
    }

    /** RetailCentralService getProductCategoryByDistrictId (GET /webapi/transaction/fc-integration/categoryproductbydistrict). */
    public Observable<ResponseCentral<KioskCategoryRetailResponse>> getProductCategoryByDistrict(String districtId) {
        HashMap<String, String> headers = buildHeaders();
        // The district id is the single service argument.
        return retailCentralService.getProductCategoryByDistrictId(headers, districtId);
    }

    /** RetailCentralService getProductCategoryByKiosEmail (GET /webapi/transaction/fc-integration/categoryproductbykios). */
    public Observable<ResponseCentral<KioskCategoryRetailResponse>> getProductCategoryByKiosEmail2(String kios) {
        HashMap<String, String> headers = buildHeaders();
        // The kiosk email is the single service argument.
        return retailCentralService.getProductCategoryByKiosEmail(headers, kios);
    }

    /** FarmRetailService productList (POST api/product_list). */
    public Observable<CommonResponse<CommonListData<Product>>> getProductList(String query, Integer categoryId, Double latitude, Double longitude, String filter1, String filter2, boolean onlyAvailable, int page, int limit, String order, String orderBy) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("query", gson.toJsonTree(query));
        // Nullable Integer and Double arguments become JSON null when absent. For example, with no
        // location, latitude and longitude are sent as explicit nulls.
        body.add("categoryId", gson.toJsonTree(categoryId));
        body.add("latitude", gson.toJsonTree(latitude));
        body.add("longitude", gson.toJsonTree(longitude));
        body.add("filter1", gson.toJsonTree(filter1));
        body.add("filter2", gson.toJsonTree(filter2));
        // The boolean becomes a JSON true or false, and page and limit become numbers.
        body.add("onlyAvailable", gson.toJsonTree(onlyAvailable));
        body.add("page", gson.toJsonTree(page));
        body.add("limit", gson.toJsonTree(limit));
        body.add("order", gson.toJsonTree(order));
        body.add("orderBy", gson.toJsonTree(orderBy));
        return farmRetailService.productList(headers, body.toString());
    }

    /** FarmRetailService productListByTraderId (POST api2/product_list). */
    public Observable<CommonResponse<CommonListData<Product>>> getProductListByTrader(String traderId, int page, int limit, String orderBy, String order) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // Five fields; page and limit become JSON numbers.
        body.add("traderId", gson.toJsonTree(traderId));
        body.add("page", gson.toJsonTree(page));
        body.add("limit", gson.toJsonTree(limit));
        body.add("orderBy", gson.toJsonTree(orderBy));
        body.add("order", gson.toJsonTree(order));
        return farmRetailService.productListByTraderId(headers, body.toString());
    }

    /** RetailCentralService getProductByDistrictId (GET /webapi/transaction/fc-integration/productbydistrict). */
    public Observable<ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>>> getProductsByDistrict(String districtId, int page, int size, String categoryId, String keyword) {
        HashMap<String, String> headers = buildHeaders();
        // The service gets size, page, keyword, then categoryId, a different order from this
        // method's parameters.
        return retailCentralService.getProductByDistrictId(headers, districtId, size, page, keyword, categoryId);
    }

    /** RetailCentralService getProductByKiosEmail (GET /webapi/transaction/fc-integration/getproduct). */
    public Observable<ResponseCentralObject<ResponseCentralResult<KioskProductRetailResponse>>> getProductsByKiosEmail(String kios, int pageProductcat, int limitproductCat, String keysearch, String orderBy) {
        HashMap<String, String> headers = buildHeaders();
        // The service gets the limit before the page, then the search key and the sort order.
        return retailCentralService.getProductByKiosEmail(headers, kios, limitproductCat, pageProductcat, keysearch, orderBy);
    }

    /** CentralService getProfileCentral (GET profile). */
    public Observable<JsonObject> getProfile() {
        // The same call as getProfileCentral2.
        HashMap<String, String> headers = buildHeaders();
        return centralService.getProfileCentral(headers);
    }

    /** CentralService getProfileCentral (GET profile). */
    public Observable<JsonObject> getProfileCentral2() {
        // The same call as getProfile.
        HashMap<String, String> headers = buildHeaders();
        return centralService.getProfileCentral(headers);
    }

    /** CentralService getProvince (GET register/get-province). */
    public Observable<JsonObject> getProvince2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The id is passed as the service argument.
        return centralService.getProvince(headers, id);
    }

    /** FarmRetailCentralService getFarmRetailRefCountry (GET /ref/country). */
    public Observable<ResponseCentral<BuyItemLocationResponse>> getRefCountry() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless reference country list.
        return farmRetailCentralService.getFarmRetailRefCountry(headers);
    }

    /** FarmRetailCentralService getFarmRetailRefDistrict (GET /ref/district). */
    public Observable<ResponseCentral<BuyItemLocationResponse>> getRefDistrict(String country) {
        HashMap<String, String> headers = buildHeaders();
        // The argument is forwarded as the district lookup's filter.
        return farmRetailCentralService.getFarmRetailRefDistrict(headers, country);
    }

    /** FarmRetailCentralService getFarmRetailRefProvince (GET /ref/province). */
    public Observable<ResponseCentral<BuyItemLocationResponse>> getRefProvince(String city) {
        HashMap<String, String> headers = buildHeaders();
        // The argument is forwarded as the province lookup's filter.
        return farmRetailCentralService.getFarmRetailRefProvince(headers, city);
    }

    /** FarmRetailCentralService getFarmRetailRefSubDistrict (GET /ref/subdistrict). */
    public Observable<ResponseCentral<BuyItemLocationResponse>> getRefSubDistrict(String district) {
        HashMap<String, String> headers = buildHeaders();
        // The argument is forwarded as the sub-district lookup's filter.
        return farmRetailCentralService.getFarmRetailRefSubDistrict(headers, district);
    }

    /** CloudService getListTransactionFarmRetail (GET farm-cloud/transaction-retail). */
    public Observable<Sale> getSalesTransactions() {
        HashMap<String, String> headers = buildHeaders();
        // Only the Authorization map; the response type is Sale.
        return cloudService.getListTransactionFarmRetail(headers);
    }

    /** CentralService getDalleMexSummary (GET dalleMex/ListHeader). */
    public Observable<ResponseCentralObject<DalleMexSummary>> getSeedDistSumBytagih(String person, String partner) {
        HashMap<String, String> headers = buildHeaders();
        // The person and partner ids are forwarded in that order.
        return centralService.getDalleMexSummary(headers, person, partner);
    }

    /** RetailCentralService getServiceByKiosEmail (GET /webapi/transaction/fc-integration/getservicebykios). */
    public Observable<ResponseCentralObject<ResponseCentralResult<KioskServiceRetailResponse>>> getServiceByKiosEmail2(String email, int page, int limit, String sortBy, String keyword) {
        HashMap<String, String> headers = buildHeaders();
        // The service gets limit before page, then keyword before sortBy, the reverse of this
        // method's order in both pairs.
        return retailCentralService.getServiceByKiosEmail(headers, email, limit, page, keyword, sortBy);
    }

    /** RetailCentralService getServiceCategoryByKiosEmail (GET /webapi/transaction/fc-integration/categoryservicebykios). */
    public Observable<ResponseCentral<KioskCategoryRetailResponse>> getServiceCategoryByKiosEmail2(String email) {
        HashMap<String, String> headers = buildHeaders();
        // The email is the single service argument.
        return retailCentralService.getServiceCategoryByKiosEmail(headers, email);
    }

    /** CentralService getSubDistrict (GET register/get-sub-district). */
    public Observable<JsonObject> getSubDistrict2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The id is passed as the service argument.
        return centralService.getSubDistrict(headers, id);
    }

    /** CentralService getListTraders (GET trader). */
    public Observable<JsonObject> getTraders(String partnerExtID, String partnerId) {
        HashMap<String, String> headers = buildHeaders();
        // partnerExtID and partnerId travel as headers only.
        headers.put("partnerExtID", String.valueOf(partnerExtID));
        headers.put("partnerId", String.valueOf(partnerId));
        return centralService.getListTraders(headers);
    }

    /** CentralService getListTradersCommodity (GET trader/get-commodity). */
    public Observable<ResponseCentral<TraderCommodity>> getTradersCommodity(String traderId) {
        HashMap<String, String> headers = buildHeaders();
        // The trader id is the single service argument.
        return centralService.getListTradersCommodity(headers, traderId);
    }

    /** CentralService getListTradersCommodityType (GET trader/get-commodity-type). */
    public Observable<ResponseCentral<TraderCommodityType>> getTradersCommodityType(String traderId, String cmdtyid) {
        HashMap<String, String> headers = buildHeaders();
        // The commodity id goes before the trader id, the reverse of this method's order.
        return centralService.getListTradersCommodityType(headers, cmdtyid, traderId);
    }

    /** CentralService getListTradersHistoryPrice (GET trader/get-price-history). */
    public Observable<ResponseCentral<TraderPriceInfo>> getTradersHistoryPrice(String traderId, int offset, int limit) {
        HashMap<String, String> headers = buildHeaders();
        // Trader id, offset and limit are forwarded in that order.
        return centralService.getListTradersHistoryPrice(headers, traderId, offset, limit);
    }

    /** CentralService getListTradersLatestPrice (GET trader/get-latest-price-commodity). */
    public Observable<ResponseCentral<TraderPriceInfo>> getTradersLatestPrice(String traderId, String cmdtyId, String opType, int offset, int limit) {
        HashMap<String, String> headers = buildHeaders();
        // Trader, commodity, operation type, offset and limit are forwarded in that order.
        return centralService.getListTradersLatestPrice(headers, traderId, cmdtyId, opType, offset, limit);
    }

    /** CentralService getListTradersNew (GET trader/get-list). */
    public Observable<ResponseCentral<TraderNew>> getTradersNew(int limit, int offset, Double lat, Double lon, String name) {
        HashMap<String, String> headers = buildHeaders();
        // lat and lon are nullable Doubles and are passed through as is.
        return centralService.getListTradersNew(headers, limit, offset, lat, lon, name);
    }

    /** CentralService getTradersNewById (GET trader/detail). */
    public Observable<ResponseCentralObject<TraderNew>> getTradersNewById2(String traderId, Double lat, Double lon) {
        HashMap<String, String> headers = buildHeaders();
        // The nullable coordinates are passed through with the trader id.
        return centralService.getTradersNewById(headers, traderId, lat, lon);
    }

    /** CentralService getTrainingBookmarkList (GET training/get-bookmarked-training). */
    public Observable<ResponseCentral<TrainingManualBook>> getTrainingBookmarks(String farmerId, String language) {
        HashMap<String, String> headers = buildHeaders();
        // The farmer id and language are forwarded in that order.
        return centralService.getTrainingBookmarkList(headers, farmerId, language);
    }

    /** CentralService getTrainingHistoryOnlineList (GET training/get-training-history). */
    public Observable<ResponseCentral<TrainingManualBook>> getTrainingHistoryOnline(String farmerId, String trainingId) {
        HashMap<String, String> headers = buildHeaders();
        // farmerId and trainingId travel as headers; a null value is sent as the text null.
        headers.put("farmerId", String.valueOf(farmerId));
        headers.put("trainingId", String.valueOf(trainingId));
        return centralService.getTrainingHistoryOnlineList(headers);
    }

    /** CentralService getTrainingList (GET training/get-training). */
    public Observable<ResponseCentral<TrainingManualBook>> getTrainingListByTopic(String organization, String id) {
        HashMap<String, String> headers = buildHeaders();
        // Organization and id are forwarded in that order.
        return centralService.getTrainingList(headers, organization, id);
    }

    /** CentralService getTrainingOfflineCentral (GET trainings). */
    public Observable<JsonObject> getTrainingOffline(String DAOId, String partnerId, String period) {
        HashMap<String, String> headers = buildHeaders();
        // partnerId and period go as headers, and DAOId as the service argument.
        headers.put("partnerId", String.valueOf(partnerId));
        headers.put("period", String.valueOf(period));
        return centralService.getTrainingOfflineCentral(headers, DAOId);
    }

    /** CentralService getListTransaction (POST transaction-detail). */
    public Observable<JsonObject> getTransactionDetailList(Context context, String agentCode, String partnerId, int page, int perPage) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("agentCode", gson.toJsonTree(agentCode));
        body.add("partnerId", gson.toJsonTree(partnerId));
        // page and perPage are service arguments, while agentCode and partnerId go in the body.
        return centralService.getListTransaction(headers, page, perPage, body.toString());
    }

    /** RetailCentralService getTransactionExpense (GET /webapi/transaction/fc-integration/getfarmertransaction). */
    public Observable<ResponseCentralObject<ExpenseResponseCentralResult>> getTransactionExpense2(String userEmail, int pageNumber, int pageSize, String filterDateStart, String filterDateEnd) {
        HashMap<String, String> headers = buildHeaders();
        // The service gets pageSize before pageNumber, then the two date filters.
        return retailCentralService.getTransactionExpense(headers, userEmail, pageSize, pageNumber, filterDateStart, filterDateEnd);
    }

    /** CentralService getListTransaction (POST transaction-detail). */
    public Observable<JsonObject> getTransactionList(Context context, String agentCode, String partnerId, int page, int perPage, String searchType, String searchValue) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("agentCode", gson.toJsonTree(agentCode));
        body.add("partnerId", gson.toJsonTree(partnerId));
        body.add("searchType", gson.toJsonTree(searchType));
        body.add("searchValue", gson.toJsonTree(searchValue));
        // Same endpoint as getTransactionDetailList, with searchType and searchValue added to the
        // body.
        return centralService.getListTransaction(headers, page, perPage, body.toString());
    }

    /** CentralService getListTransactionSummary (POST transaction-detail-summary). */
    public Observable<JsonObject> getTransactionSummary(Context context, String agentCode, String partnerId, int page, int perPage, String searchType, String searchValue) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("agentCode", gson.toJsonTree(agentCode));
        body.add("partnerId", gson.toJsonTree(partnerId));
        body.add("searchType", gson.toJsonTree(searchType));
        body.add("searchValue", gson.toJsonTree(searchValue));
        // The same four-field body as getTransactionList, sent to the summary path.
        return centralService.getListTransactionSummary(headers, page, perPage, body.toString());
    }

    /** CentralService getListTransactionSummary (POST transaction-detail-summary). */
    public Observable<JsonObject> getTransactionSummaryList(Context context, String personExtId, String partnerId, int page, int pageSize) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("personExtId", gson.toJsonTree(personExtId));
        body.add("partnerId", gson.toJsonTree(partnerId));
        // Same summary path, with a body of personExtId and partnerId instead of the agent fields.
        return centralService.getListTransactionSummary(headers, page, pageSize, body.toString());
    }

    /** CentralService getTranslation (GET public/get-translation). */
    public Observable<ResponseCentralObject<JsonObject>> getTranslation2() {
        // Only the Authorization map; the translations come back as a JsonObject.
        HashMap<String, String> headers = buildHeaders();
        return centralService.getTranslation(headers);
    }

    /** CentralService getVersion (GET latest-app-version). */
    public Observable<ResponseCentral<AppVersion>> getVersion2() {
        // Only the Authorization map.
        HashMap<String, String> headers = buildHeaders();
        return centralService.getVersion(headers);
    }

    /** CentralService getVideo (GET video). */
    public Observable<JsonObject> getVideo2(int itemsPerPage, int offset) {
        HashMap<String, String> headers = buildHeaders();
        // itemsPerPage and offset are forwarded in that order.
        return centralService.getVideo(headers, itemsPerPage, offset);
    }

    /** CentralService getVideoDetail (GET video/detail). */
    public Observable<JsonObject> getVideoDetail2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The video id is the single service argument.
        return centralService.getVideoDetail(headers, id);
    }

    /** CentralService getVideoDetailPublic (GET public/video-public/detail). */
    public Observable<JsonObject> getVideoDetailPublic2(String id) {
        HashMap<String, String> headers = buildHeaders();
        // The stored country is added after the id.
        return centralService.getVideoDetailPublic(headers, id, prefs().getCountry());
    }

    /** CentralService getVideo (GET video). */
    public Observable<JsonObject> getVideoList(String idProfile, String idPartner, int page, int rpp) {
        HashMap<String, String> headers = buildHeaders();
        headers.put("idProfile", String.valueOf(idProfile));
        headers.put("idPartner", String.valueOf(idPartner));
        // Adds idProfile and idPartner headers and passes rpp before page, the reverse of this
        // method's order.
        return centralService.getVideo(headers, rpp, page);
    }

    /** CentralService getVideoPublic (GET public/video-public). */
    public Observable<JsonObject> getVideoPublic2(int itemsPerPage, int offset) {
        HashMap<String, String> headers = buildHeaders();
        // Adds the app variant code and stored country after the paging arguments.
        return centralService.getVideoPublic(headers, itemsPerPage, offset, PublicUserUtil.getAppVariantCode(), prefs().getCountry());
    }

    /** CentralService getWeatherAdvisor (GET weather_advisory). */
    public Observable<WeatherAdvisorModel> getWeatherAdvisor2(String prov, String commods, String month, String year, String weatherModified, String hummidityRating, String degreeRating, String rainVolumeRating) {
        HashMap<String, String> headers = buildHeaders();
        // All eight filters travel as headers; each null becomes the text null.
        headers.put("prov", String.valueOf(prov));
        headers.put("commods", String.valueOf(commods));
        headers.put("month", String.valueOf(month));
        headers.put("year", String.valueOf(year));
        headers.put("weatherModified", String.valueOf(weatherModified));
        headers.put("hummidityRating", String.valueOf(hummidityRating));
        headers.put("degreeRating", String.valueOf(degreeRating));
        headers.put("rainVolumeRating", String.valueOf(rainVolumeRating));
        return centralService.getWeatherAdvisor(headers);
    }

    /** CloudService inquiryTransactionRetail (POST MyntMember/trfMyntToMynt). */
    public Observable<JsonObject> inquiryTransactionRetail2(String partnerID, String traderID, String paymentID, String channel, String path, String paymentMethod, String phoneNumber, String transactionType) {
        // Sends no header map: the raw id token is passed as an argument next to the body.
        JsonObject body = new JsonObject();
        body.add("partnerID", gson.toJsonTree(partnerID));
        body.add("traderID", gson.toJsonTree(traderID));
        body.add("paymentID", gson.toJsonTree(paymentID));
        body.add("channel", gson.toJsonTree(channel));
        body.add("path", gson.toJsonTree(path));
        body.add("paymentMethod", gson.toJsonTree(paymentMethod));
        body.add("phoneNumber", gson.toJsonTree(phoneNumber));
        body.add("transactionType", gson.toJsonTree(transactionType));
        return cloudService.inquiryTransactionRetail(getIdToken(), body.toString());
    }

    /** CentralService loginEmail (POST register/login-email). */
    public Observable<JsonObject> loginEmail2(String email, String password) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // A two-field body with the usual Authorization map, which is empty before sign-in.
        body.add("email", gson.toJsonTree(email));
        body.add("password", gson.toJsonTree(password));
        return centralService.loginEmail(headers, body.toString());
    }

    /** CentralService loginPhoneNumber (POST register/login-phone-number). */
    public Observable<JsonObject> loginPhoneNumber2(String phone_number, String password) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // Same shape as loginEmail2, with the phone_number key.
        body.add("phone_number", gson.toJsonTree(phone_number));
        body.add("password", gson.toJsonTree(password));
        return centralService.loginPhoneNumber(headers, body.toString());
    }

    /** CentralService loginUsername (POST register/login-username). */
    public Observable<JsonObject> loginUsername2(String username, String password) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // Same shape, with the username key.
        body.add("username", gson.toJsonTree(username));
        body.add("password", gson.toJsonTree(password));
        return centralService.loginUsername(headers, body.toString());
    }

    /** CentralService openVideoOrNews (POST update-view). */
    public Observable<JsonObject> openVideoOrNews2(String data_id, String type) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // data_id and type form the body.
        body.add("data_id", gson.toJsonTree(data_id));
        body.add("type", gson.toJsonTree(type));
        return centralService.openVideoOrNews(headers, body.toString());
    }

    /** CentralService readNotif (POST notification/update-read-status). */
    public Observable<JsonObject> readNotification(String notificationId) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // A one-field body with notificationId.
        body.add("notificationId", gson.toJsonTree(notificationId));
        return centralService.readNotif(headers, body.toString());
    }

    /** CentralService readNotif (POST notification/update-read-status). */
    public Observable<JsonObject> readNotificationById(String personExtId, String partnerId, String notificationId) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // Same endpoint as readNotification, with person and partner ids added to the body.
        body.add("personExtId", gson.toJsonTree(personExtId));
        body.add("partnerId", gson.toJsonTree(partnerId));
        body.add("notificationId", gson.toJsonTree(notificationId));
        return centralService.readNotif(headers, body.toString());
    }

    /** CentralService refreshToken (POST register/refresh-token). */
    public Observable<JsonObject> refreshToken2(String userLogin, String refreshToken) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // userLogin and refreshToken form the body; the current token still goes in the headers
        // when one is stored.
        body.add("userLogin", gson.toJsonTree(userLogin));
        body.add("refreshToken", gson.toJsonTree(refreshToken));
        return centralService.refreshToken(headers, body.toString());
    }

    /**
     * CentralService register (POST register/registrasi). The order is the registration screens'
     * (FragmentStatusRegistration through FarmerPresenter.registerFarmer): name, entity id, user
     * name, country code and local number, email, password, object id, partner, referral code.
     */
    public Observable<JsonObject> register2(String name, String entityId, String username, String countryCode, String phone, String email, String password, String objectid, String partnerid, String referralCode, String arg10, String arg11, String arg12, String arg13, String arg14) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        body.add("name", gson.toJsonTree(name));
        body.add("entityId", gson.toJsonTree(entityId));
        body.add("username", gson.toJsonTree(username));
        body.add("countryCode", gson.toJsonTree(countryCode));
        body.add("phone", gson.toJsonTree(phone));
        body.add("email", gson.toJsonTree(email));
        body.add("password", gson.toJsonTree(password));
        body.add("objectid", gson.toJsonTree(objectid));
        body.add("partnerid", gson.toJsonTree(partnerid));
        body.add("referralCode", gson.toJsonTree(referralCode));
        // arg10 through arg14 are sent under those exact key names, each even when null.
        body.add("arg10", gson.toJsonTree(arg10));
        body.add("arg11", gson.toJsonTree(arg11));
        body.add("arg12", gson.toJsonTree(arg12));
        body.add("arg13", gson.toJsonTree(arg13));
        body.add("arg14", gson.toJsonTree(arg14));
        return centralService.register(headers, body.toString());
    }

    /** CentralService register (POST register/registrasi). */
    public Observable<JsonObject> registerFarmer(String farmerId, String phoneNumber, String otp) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // A three-field body sent to the same registration path as register2.
        body.add("farmerId", gson.toJsonTree(farmerId));
        body.add("phoneNumber", gson.toJsonTree(phoneNumber));
        body.add("otp", gson.toJsonTree(otp));
        return centralService.register(headers, body.toString());
    }

    /** FarmRetailService removeFromFavorite (POST api/delete_favorite_product). */
    public Observable<ResponseBody> removeFromFavorite2(String productUid) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // Same body shape as addToFavorite2, sent to the delete path.
        body.add("productUid", gson.toJsonTree(productUid));
        return farmRetailService.removeFromFavorite(headers, body.toString());
    }

    /** CentralService getCertificationCentral (GET certification). */
    public Observable<JsonObject> requestCertification(String personExtId, String partnerId) {
        HashMap<String, String> headers = buildHeaders();
        // personExtId and partnerId travel as headers only.
        headers.put("personExtId", String.valueOf(personExtId));
        headers.put("partnerId", String.valueOf(partnerId));
        return centralService.getCertificationCentral(headers);
    }

    /** CentralService getCollectorQuota (GET collector-quota). */
    public Observable<JsonObject> requestCollectorQuota(String partnerId, String extPlantationId, String date) {
        HashMap<String, String> headers = buildHeaders();
        // The three values travel as headers; a null date is sent as the text null.
        headers.put("partnerId", String.valueOf(partnerId));
        headers.put("extPlantationId", String.valueOf(extPlantationId));
        headers.put("date", String.valueOf(date));
        return centralService.getCollectorQuota(headers);
    }

    /** CentralService getDailyPrice (GET daily-price). */
    public Observable<JsonObject> requestDailyPrice(String partnerId, String extPlantationId, String date) {
        HashMap<String, String> headers = buildHeaders();
        // The same three headers as requestCollectorQuota, sent to the daily-price path.
        headers.put("partnerId", String.valueOf(partnerId));
        headers.put("extPlantationId", String.valueOf(extPlantationId));
        headers.put("date", String.valueOf(date));
        return centralService.getDailyPrice(headers);
    }

    /** CentralService getFarmerIncentive (GET farmer-incentive). */
    public Observable<JsonObject> requestFarmerIncentive(String partnerId, String extPlantationId, String date) {
        HashMap<String, String> headers = buildHeaders();
        // The same three headers, sent to the incentive path.
        headers.put("partnerId", String.valueOf(partnerId));
        headers.put("extPlantationId", String.valueOf(extPlantationId));
        headers.put("date", String.valueOf(date));
        return centralService.getFarmerIncentive(headers);
    }

    /** CentralService getGardenCentral (GET garden). */
    public Observable<JsonObject> requestGardens(String extId, String sessionId) {
        HashMap<String, String> headers = buildHeaders();
        // extId and sessionId travel as headers only.
        headers.put("extId", String.valueOf(extId));
        headers.put("sessionId", String.valueOf(sessionId));
        return centralService.getGardenCentral(headers);
    }

    /** CentralService getListMivoTia (GET farmer-premium). */
    public Observable<JsonObject> requestMivoTia(String farmerExtID, String partnerId, String type) {
        HashMap<String, String> headers = buildHeaders();
        // Three headers, with type among them.
        headers.put("farmerExtID", String.valueOf(farmerExtID));
        headers.put("partnerId", String.valueOf(partnerId));
        headers.put("type", String.valueOf(type));
        return centralService.getListMivoTia(headers);
    }

    /** CentralService getNews (GET news). */
    public Observable<JsonObject> requestNews(String organization, String partner_id, int page, int item_per_page) {
        HashMap<String, String> headers = buildHeaders();
        // Adds organization and partner_id headers and passes item_per_page before page, the
        // reverse of this method's order.
        headers.put("organization", String.valueOf(organization));
        headers.put("partner_id", String.valueOf(partner_id));
        return centralService.getNews(headers, item_per_page, page);
    }

    /** CentralService getOtpCentral (POST register/send-otp). */
    public Observable<JsonObject> requestOtp(String phoneNumber) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // A one-field body keyed phoneNumber, unlike getOtpCentral2's phone.
        body.add("phoneNumber", gson.toJsonTree(phoneNumber));
        return centralService.getOtpCentral(headers, body.toString());
    }

    /** CentralService getProfileCentral (GET profile). */
    public Observable<JsonObject> requestProfile(String ext, String pid) {
        HashMap<String, String> headers = buildHeaders();
        // ext and pid headers on the same profile endpoint as getProfile.
        headers.put("ext", String.valueOf(ext));
        headers.put("pid", String.valueOf(pid));
        return centralService.getProfileCentral(headers);
    }

    /** CentralService saveBankAccount (POST bank-account/submit). */
    public Observable<ResponseCentral> saveBankAccount2(BankAccount bankAccount) {
        HashMap<String, String> headers = buildHeaders();
        // The whole bank account object is the body.
        return centralService.saveBankAccount(headers, toJson(bankAccount));
    }

    /** FarmRetailCentralService postFarmRetailAddress (POST /farmretail/address/add-address). */
    public Observable<ResponseCentral> saveFarmRetailAddress(BuyItemAddressResponse address) {
        HashMap<String, String> headers = buildHeaders();
        // The address object is serialized whole as the body.
        return farmRetailCentralService.postFarmRetailAddress(headers, toJson(address));
    }

    /** CentralService saveLoanDraft (POST draft-loan/submit). */
    public Observable<ResponseCentral> saveLoanDraft2(LoanProviderResponse response) {
        HashMap<String, String> headers = buildHeaders();
        // The loan provider object is saved as the draft body.
        return centralService.saveLoanDraft(headers, toJson(response));
    }

    /** CentralService postProfileSave (POST profile/edit). */
    public Observable<ResponseCentral> saveProfile(ProfileFarmerDetail farmerDetail) {
        HashMap<String, String> headers = buildHeaders();
        // The farmer detail object is serialized whole.
        return centralService.postProfileSave(headers, toJson(farmerDetail));
    }

    /** CentralService searchTrainingList (GET training/get-training). */
    public Observable<ResponseCentral<TrainingManualBook>> searchTrainings(String type, String keyword) {
        HashMap<String, String> headers = buildHeaders();
        // type and keyword are forwarded in that order.
        return centralService.searchTrainingList(headers, type, keyword);
    }

    /** CentralService submitFcmToken (POST farmer-Update-fcm). */
    public Observable<JsonObject> sendFcmStatusOk(String personExtId, String newToken) {
        // Sends no header map: the raw id token is passed as an argument with the body.
        JsonObject body = new JsonObject();
        body.add("personExtId", gson.toJsonTree(personExtId));
        body.add("newToken", gson.toJsonTree(newToken));
        return centralService.submitFcmToken(getIdToken(), body.toString());
    }

    /** CentralService getOtpCentral (POST register/send-otp). */
    public Observable<JsonObject> sendOtp(String countryCode, String phoneNumber, String channel) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // A three-field body on the same OTP endpoint.
        body.add("countryCode", gson.toJsonTree(countryCode));
        body.add("phoneNumber", gson.toJsonTree(phoneNumber));
        body.add("channel", gson.toJsonTree(channel));
        return centralService.getOtpCentral(headers, body.toString());
    }

    /** CentralService appReviewSubmit (POST app-review/submit-review). */
    public Observable<ResponseCentral> submitAppReview(AppReviewSubmitModel submitModel) {
        HashMap<String, String> headers = buildHeaders();
        // The review model is serialized whole.
        return centralService.appReviewSubmit(headers, toJson(submitModel));
    }

    /** CentralService dalleMexSubmit (POST dalleMex/Submit). */
    public Observable<ResponseCentralObject> submitDalleMex(DalleMexSubmit dalleMexSubmit) {
        HashMap<String, String> headers = buildHeaders();
        // The submit object is serialized whole.
        return centralService.dalleMexSubmit(headers, toJson(dalleMexSubmit));
    }

    /** CentralService submitDordaLixDetail (POST coaching/submit-recommendation). */
    public Observable<ResponseCentral> submitDordaLix(DordaLixDetail detail) {
        HashMap<String, String> headers = buildHeaders();
        // The detail object is serialized whole.
        return centralService.submitDordaLixDetail(headers, toJson(detail));
    }

    /** CentralService submitFcmToken (POST farmer-Update-fcm). */
    public Observable<JsonObject> submitFcmToken2() {
        JsonObject body = new JsonObject();
        // The body is an empty JSON object, sent with the raw id token.
        return centralService.submitFcmToken(getIdToken(), body.toString());
    }

    /** CentralService submitFcmToken (POST farmer-Update-fcm). */
    public Observable<JsonObject> submitFcmTokenWithId(String newToken) {
        JsonObject body = new JsonObject();
        // A one-field body with newToken, without the personExtId that sendFcmStatusOk adds.
        body.add("newToken", gson.toJsonTree(newToken));
        return centralService.submitFcmToken(getIdToken(), body.toString());
    }

    /** CentralService postFinancialCalendarSubmitExpense (POST financial-calendar/submit-expense). */
    public Observable<ResponseCentral> submitFinancialExpense(FinancialRecordManual item) {
        HashMap<String, String> headers = buildHeaders();
        // The record is serialized whole to the submit-expense path.
        return centralService.postFinancialCalendarSubmitExpense(headers, toJson(item));
    }

    /** CentralService postFinancialCalendarSubmitIncome (POST financial-calendar/submit-income). */
    public Observable<ResponseCentral> submitFinancialIncome(FinancialRecordManual item) {
        HashMap<String, String> headers = buildHeaders();
        // The record is serialized whole to the submit-income path.
        return centralService.postFinancialCalendarSubmitIncome(headers, toJson(item));
    }

    /** LoanService submitLoanApplication (POST v1/ktv/loanApplication/insert). */
    public Observable<LoanBaseResponseObject<String>> submitLoanApplication(LoanProviderResponse loanProviderResponse) {
        HashMap<String, String> headers = buildHeaders();
        // The loan provider object is sent as the application body.
        return loanService.submitLoanApplication(headers, toJson(loanProviderResponse));
    }

    /** CentralService submitNewNonTransaction (POST non-transaction/submit). */
    public Observable<JsonObject> submitNewNonTransaction2(String transactionDate, String categoryId, String note, String value) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // The body keys start with capitals, and value stays a string rather than a number.
        body.add("TransactionDate", gson.toJsonTree(transactionDate));
        body.add("CategoryID", gson.toJsonTree(categoryId));
        body.add("Note", gson.toJsonTree(note));
        body.add("Value", gson.toJsonTree(value));
        return centralService.submitNewNonTransaction(headers, body.toString());
    }

    /** FarmRetailCentralService postFarmRetailTransactionSubmitPayment (POST /farmretail/order/submit-payment). */
    public Observable<ResponseCentralObject> submitPaymentFarmRetail(BuyItemOrderSubmitPayment request) {
        HashMap<String, String> headers = buildHeaders();
        // The payment request object is serialized whole.
        return farmRetailCentralService.postFarmRetailTransactionSubmitPayment(headers, toJson(request));
    }

    /** CentralService submitTransactionSalesActionFG (POST transaction/submit-confirmation). */
    public Observable<ResponseCentral> submitSalesAction(TransactionNewSalesActionRequest requestData) {
        HashMap<String, String> headers = buildHeaders();
        // Unlike confirmTransaction, sends a typed request object and returns the typed response
        // unchanged.
        return centralService.submitTransactionSalesActionFG(headers, toJson(requestData));
    }

    /** CloudService submitSuccessEmoneyFR (POST farm-cloud/update-status-payment). */
    public Observable<JsonObject> submitSuccessEmoney(String transactionId, String rr_id) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // transactionId and rr_id form the body.
        body.add("transactionId", gson.toJsonTree(transactionId));
        body.add("rr_id", gson.toJsonTree(rr_id));
        return cloudService.submitSuccessEmoneyFR(headers, body.toString());
    }

    /** CloudService submitSuccessFR (POST farm-cloud/update-status-payment). */
    public Observable<JsonObject> submitSuccessFr(String RetailerID, String RetailerPIN, String Email, String FinanceID, String Currency, String IsMyself, String TrxLocation, String CustMDN, String BankCode, String BankBranchCode, String RRID, String FileAttachment) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // The body keys repeat the parameter names exactly, capitals included.
        body.add("RetailerID", gson.toJsonTree(RetailerID));
        body.add("RetailerPIN", gson.toJsonTree(RetailerPIN));
        body.add("Email", gson.toJsonTree(Email));
        body.add("FinanceID", gson.toJsonTree(FinanceID));
        body.add("Currency", gson.toJsonTree(Currency));
        body.add("IsMyself", gson.toJsonTree(IsMyself));
        body.add("TrxLocation", gson.toJsonTree(TrxLocation));
        body.add("CustMDN", gson.toJsonTree(CustMDN));
        body.add("BankCode", gson.toJsonTree(BankCode));
        body.add("BankBranchCode", gson.toJsonTree(BankBranchCode));
        body.add("RRID", gson.toJsonTree(RRID));
        body.add("FileAttachment", gson.toJsonTree(FileAttachment));
        return cloudService.submitSuccessFR(headers, body.toString());
    }

    /** FarmRetailCentralService postFarmRetailTransactionSuccessPayment (POST /farmretail/order/success-payment). */
    public Observable<ResponseCentralObject> submitSuccessPaymentFarmRetail(BuyItemSuccessPaymentRequest successPaymentRequest) {
        HashMap<String, String> headers = buildHeaders();
        // The success request object is serialized whole.
        return farmRetailCentralService.postFarmRetailTransactionSuccessPayment(headers, toJson(successPaymentRequest));
    }

    /** CloudService submitTransactionRetail (POST MyntMember/trfMyntToMyntCommit). */
    public Observable<JsonObject> submitTransactionRetail2(String RetailerID, String emoneyId, String RetailerPIN, String FinanceID, String memberMdn, String memberEmail, String BankCode, String accountNumber, String accountName, String isMyself, String trxLocation, String btPymntsTrxFee, String btPymntsTrxAmount, String btPymntsUid, String btBankId, String RRID) {
        // Sends no header map: the raw id token is passed as an argument next to the body.
        JsonObject body = new JsonObject();
        body.add("RetailerID", gson.toJsonTree(RetailerID));
        body.add("emoneyId", gson.toJsonTree(emoneyId));
        body.add("RetailerPIN", gson.toJsonTree(RetailerPIN));
        body.add("FinanceID", gson.toJsonTree(FinanceID));
        body.add("memberMdn", gson.toJsonTree(memberMdn));
        body.add("memberEmail", gson.toJsonTree(memberEmail));
        body.add("BankCode", gson.toJsonTree(BankCode));
        body.add("accountNumber", gson.toJsonTree(accountNumber));
        body.add("accountName", gson.toJsonTree(accountName));
        body.add("isMyself", gson.toJsonTree(isMyself));
        body.add("trxLocation", gson.toJsonTree(trxLocation));
        body.add("btPymntsTrxFee", gson.toJsonTree(btPymntsTrxFee));
        body.add("btPymntsTrxAmount", gson.toJsonTree(btPymntsTrxAmount));
        body.add("btPymntsUid", gson.toJsonTree(btPymntsUid));
        body.add("btBankId", gson.toJsonTree(btBankId));
        body.add("RRID", gson.toJsonTree(RRID));
        return cloudService.submitTransactionRetail(getIdToken(), body.toString());
    }

    /** CentralService postUnbookmarkTraining (POST training/remove-bookmark). */
    public Observable<ResponseCentral> unbookmarkTraining(String code) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // A one-field body with code; farmerId is not sent, unlike bookmarkTraining.
        body.add("code", gson.toJsonTree(code));
        return centralService.postUnbookmarkTraining(headers, body.toString());
    }

    /** FarmRetailCentralService postFarmRetailCartUpdate (PUT /farmretail/cart/update). */
    public Observable<ResponseCentral> updateCart(BuyItemUpdateCartRequest body) {
        HashMap<String, String> headers = buildHeaders();
        // The update request object is serialized whole.
        return farmRetailCentralService.postFarmRetailCartUpdate(headers, toJson(body));
    }

    /** CentralService updateLike (POST update-like). */
    public Observable<JsonObject> updateLike2(String data_id, String contentType, String type) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // data_id, contentType and type form the body.
        body.add("data_id", gson.toJsonTree(data_id));
        body.add("contentType", gson.toJsonTree(contentType));
        body.add("type", gson.toJsonTree(type));
        return centralService.updateLike(headers, body.toString());
    }

    /** FarmRetailCentralService updateFarmRetailSetMainAddress (PUT /farmretail/address/set-main-address). */
    public Observable<ResponseCentral> updateMainAddress(BuyItemSetMainAddressRequest request) {
        HashMap<String, String> headers = buildHeaders();
        // The request object is serialized whole.
        return farmRetailCentralService.updateFarmRetailSetMainAddress(headers, toJson(request));
    }

    /** CentralService updateNewExpense (PUT update-expense/{expenseId}). */
    public Observable<JsonObject> updateNewExpense2(AddNewExpense request, String id) {
        HashMap<String, String> headers = buildHeaders();
        // The id goes into the path, before the serialized body.
        return centralService.updateNewExpense(headers, id, toJson(request));
    }

    /** CentralService updateNewNonTransaction (POST non-transaction/update). */
    public Observable<JsonObject> updateNonTransaction(String id, String transactionDate, String categoryId, String note, String value) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // The id is sent as FCSalesNonTransactionID; the other keys match
        // submitNewNonTransaction2.
        body.add("FCSalesNonTransactionID", gson.toJsonTree(id));
        body.add("TransactionDate", gson.toJsonTree(transactionDate));
        body.add("CategoryID", gson.toJsonTree(categoryId));
        body.add("Note", gson.toJsonTree(note));
        body.add("Value", gson.toJsonTree(value));
        return centralService.updateNewNonTransaction(headers, body.toString());
    }

    /** CentralService postPremiumPointUpdateStatus (POST premium-point/update-status). */
    public Observable<ResponseCentral> updatePremiumPointStatus(VelbeDorPointUpdateStatusRequest updateStatusRequest) {
        HashMap<String, String> headers = buildHeaders();
        // The status request object is serialized whole.
        return centralService.postPremiumPointUpdateStatus(headers, toJson(updateStatusRequest));
    }

    /** CentralService updateShare (POST update-share). */
    public Observable<JsonObject> updateShare2(String data_id, String type) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // data_id and type form the body.
        body.add("data_id", gson.toJsonTree(data_id));
        body.add("type", gson.toJsonTree(type));
        return centralService.updateShare(headers, body.toString());
    }

    /** CentralService postUpdateTrainingStatus (POST training/submit-user-training-status). */
    public Observable<ResponseCentral> updateTrainingStatus(String trainingId, String status) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // trainingId and status form the body.
        body.add("trainingId", gson.toJsonTree(trainingId));
        body.add("status", gson.toJsonTree(status));
        return centralService.postUpdateTrainingStatus(headers, body.toString());
    }

    /** CentralService loanFieldAgenValid (POST loan/validate-field-agent). */
    public Observable<ResponseCentral<LoanFieldAgentResponse>> validateFieldAgent(String fieldAgentCode) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // A one-field body with fieldAgentCode.
        body.add("fieldAgentCode", gson.toJsonTree(fieldAgentCode));
        return centralService.loanFieldAgenValid(headers, body.toString());
    }

    /** CentralService validateOtp (POST register/validation-otp). */
    public Observable<JsonObject> validateOtp2(String phone, String otp) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // phone and otp form the body.
        body.add("phone", gson.toJsonTree(phone));
        body.add("otp", gson.toJsonTree(otp));
        return centralService.validateOtp(headers, body.toString());
    }

    /** CentralService validateOtp (POST register/validation-otp). */
    public Observable<JsonObject> validateOtpCentral(String phone, String otp) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // Identical to validateOtp2.
        body.add("phone", gson.toJsonTree(phone));
        body.add("otp", gson.toJsonTree(otp));
        return centralService.validateOtp(headers, body.toString());
    }

    /** CentralService validateOtp (POST register/validation-otp). */
    public Observable<JsonObject> verifyOtp(String phoneNumber, String otp) {
        HashMap<String, String> headers = buildHeaders();
        JsonObject body = new JsonObject();
        // Same endpoint, but the phone travels under the key phoneNumber instead of phone.
        body.add("phoneNumber", gson.toJsonTree(phoneNumber));
        body.add("otp", gson.toJsonTree(otp));
        return centralService.validateOtp(headers, body.toString());
    }

    // END remote calls

    /** MibeRiaService getPolicyDetail (GET policy/{policyID}). */
    public Observable<com.quatalia.farmerapps.data.model.miberia.policydetail.PolicyDetailModel> getPolicyDetail(String policyId) {
        // The policy id goes into the service's path.
        HashMap<String, String> headers = buildHeaders();
        return mibeRiaService.getPolicyDetail(headers, policyId);
    }

    /** MibeRiaService downloadPolicyDetail (GET policy/downloadPolis/{policyID}). */
    public Observable<com.quatalia.farmerapps.data.model.miberia.policydetail.DownloadPolicyDetailModel> downloadPolicyDetail(String policyId) {
        // The policy id goes into the download path.
        HashMap<String, String> headers = buildHeaders();
        return mibeRiaService.downloadPolicyDetail(headers, policyId);
    }

    /** CentralService getFarmNumber (GET get-farm-number): the next land number of the signed-in farmer. */
    public Observable<ResponseCentral<com.quatalia.farmerapps.data.model.farm.response.FarmNumberResponse>> getFarmNumber() {
        HashMap<String, String> headers = buildHeaders();
        // The entity id is read from the default AppPreferences at call time.
        return centralService.getFarmNumber(headers, AppPreferences.getDefaultInstance().getEntityId());
    }

    /** CentralService getListCommodity (GET list-commodity). */
    public Observable<ResponseCentral<CodeValueLabel>> getListCommodity() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless code and label list.
        return centralService.getListCommodity(headers);
    }

    /** CentralService getListOwnershipStatus (GET list-ownership). */
    public Observable<ResponseCentral<CodeValueLabel>> getListOwnershipStatus() {
        HashMap<String, String> headers = buildHeaders();
        // Parameterless code and label list.
        return centralService.getListOwnershipStatus(headers);
    }

    /** CentralService postFarmSave (POST farm-management): adds or updates one land. */
    public Observable<ResponseCentralObject> postFarmSave(RaldaDexDetail farm) {
        HashMap<String, String> headers = buildHeaders();
        // The farm object is serialized whole; whether it adds or updates is decided server side.
        return centralService.postFarmSave(headers, toJson(farm));
    }

    /** The stored forecast (SQL "forecast") of the morning slots of the day matching datePattern. */
    public Observable<List<Forecast>> getMorningForecasts(String datePattern) {
        // The date pattern is passed to the repository query unchanged.
        return userRepository.getMorningForecasts(datePattern);
    }

    /** The stored forecast (SQL "forecast") of the afternoon slots of the day matching datePattern. */
    public Observable<List<Forecast>> getNoonForecasts(String datePattern) {
        // Same as getMorningForecasts, for the noon slots.
        return userRepository.getNoonForecasts(datePattern);
    }

    /** CentralService getListFarmerTips (GET farmer-tips): the tips the farmer received in a date range. */
    public Observable<JsonObject> getListFarmerTips(String startDate, String endDate) {
        // The start and end dates are forwarded in that order, with the Authorization map.
        HashMap<String, String> headers = buildHeaders();
        return centralService.getListFarmerTips(headers, startDate, endDate);
    }
}
