/*
 * Runs the home dashboard. It binds the screen, attaches eleven presenters whose results come back
 * through the view callbacks it implements, and makes its own Rx requests for highlights, news,
 * videos and field agents. Profile labels reach showUserLabel, which geocodes the district and
 * calls loadWeatherForArea. That fetches the lowest price, showLowestPrice stores it in balance
 * and asks for the premium recommendation, and showVelbeDorPoint hides that card when points fall
 * below balance. Device weather goes from the permission check through fetchDeviceLocation and
 * reverse geocoding to showWeather. The availability check ends in setupDashboard, which rebuilds
 * the menu grid and restarts the feed loads.
 */
package com.quatalia.farmerapps.ui.main;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import certificate.AnalyticsTracker;
import app.profile4.CmsHighlightPagerAdapter;
import app.profile4.ProfilePresenter;
import app.profile4.ProfileView;
import app.profile4.TokenPresenter;
import app.profile4.TokenView;
import app.data.ApiRepository;
import app.miberia.MibeRiaPresenter;
import app.miberia.MibeRiaView;
import melvelix.MelveLixPresenter;
import melvelix.MelveLixView;
import highestprice.HighestPricePresenter;
import highestprice.HighestPriceView;
import app.local.AppPreferences;
import app.local.LocationService;
import app.lowestprice.LowestPricePresenter;
import app.lowestprice.LowestPriceView;
import app.bralarel.BralaRelPresenter;
import app.bralarel.BralaRelView;
import app.media.MediaVideoPresenter;
import app.media.MediaVideoView;
import ppob.DashboardPresenter;
import ppob.KpPpobPlnStatusView;
import androidx.preference.PreferenceManager;
import app.premium.VelbeDorPresenter;
import app.premium.VelbeDorView;
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;
import uidata.PrefilledUser;
import weather.WeatherPresenter;
import weather.WeatherView;
import app.sync.WorkSchedulerViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.freshchat.consumer.sdk.Freshchat;
import com.glide.slider.library.SliderLayout;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.Agent;
import com.quatalia.farmerapps.data.model.AppVersion;
import com.quatalia.farmerapps.data.model.CmsHighLight;
import com.quatalia.farmerapps.data.model.DashMenu;
import com.quatalia.farmerapps.data.model.FieldAgentNew.FieldAgentNew;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.miberia.dashboardmenu.MibeRiaAvailabilityModel;
import com.quatalia.farmerapps.data.model.eventbus.TodayPriceInfoReceivedEvent;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorPoint;
import com.quatalia.farmerapps.data.model.velbedor.VelbeDorStatus;
import com.quatalia.farmerapps.data.model.login.CheckCentralResponse;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;
import com.quatalia.farmerapps.data.model.medianew.MediaNewVideo;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.data.model.brilelor.CurrentWeatherResponse;
import com.quatalia.farmerapps.data.model.trader.HigestPriceToday;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.ui.adapter.DashMenuAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.field_agent_new.ListFieldAgentActivity;
import com.quatalia.farmerapps.ui.field_agent_new.NewMapFieldAgentActivity;
import com.quatalia.farmerapps.ui.forecast.ForecastActivity;
import com.quatalia.farmerapps.ui.velbedor.detail.VelbeDorDetailActivity;
import com.quatalia.farmerapps.ui.velbedor.home.VelbeDorHomeActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.loan.LoanUtil;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.ui.medianew.news.MediaNewNewsActivity;
import com.quatalia.farmerapps.ui.medianew.news.MediaNewNewsAdapter;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.ui.medianew.video.MediaNewVideoActivity;
import com.quatalia.farmerapps.ui.medianew.video.MediaNewVideoAdapter;
import com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailActivity;
import com.quatalia.farmerapps.ui.message.MessageActivity;
import com.quatalia.farmerapps.ui.myfarm.list.MyFarmListActivity;
import com.quatalia.farmerapps.ui.profilenew.ProfileNewActivity;
import com.quatalia.farmerapps.ui.brilelor.home.BrileLorNewActivity;
import com.quatalia.farmerapps.ui.tradernew.list.TraderListActivity;
import com.quatalia.farmerapps.ui.training.manual.home.TrainingManualHomeActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CheckCentralUtil;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogDashboardMore;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.RxUtil;
import com.quatalia.farmerapps.util.BrileLorUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetConfirmConfirmationDialog;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.model.ListTransactionPpobModel;
import com.quatalia.koltipaylib.model.ppob_v2.history_detail.BaseHistoryDetailModel;
import com.quatalia.koltipaylib.ui.KpMainViewV2;
import com.quatalia.koltipaylib.ui.login.KpLoginActivity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.model.PeldavikAccount;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;
import com.obnetix.sdk.main.ObnetixSDK;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import retrofit2.HttpException;

public class DashboardFragment extends Fragment implements ProfileView, View.OnClickListener, KpPpobPlnStatusView, VelbeDorView, TokenView, LowestPriceView, HighestPriceView, WeatherView, BralaRelView, MediaVideoView, MelveLixView, MibeRiaView {

    /**
     * Presenters and analytics are field-injected by injectDashboardFragment in onViewCreated, so
     * they are null until then. Every presenter is attached right after injection and detached in
     * onDestroy.
     */
    DashboardPresenter dashboardPresenter;
    ProfilePresenter profilePresenter;
    TokenPresenter tokenPresenter;
    /**
     * Filled in setupDashboard from the default shared preferences. When a key is absent the field
     * holds a fixed placeholder string rather than null.
     */
    String merchantToken, memberToken;
    String phoneMerchant, phoneMember;
    /**
     * Set in setupDashboard: userRole is the stored commodity code, and partnerId comes from the
     * session user and stays empty when there is no user.
     */
    String partnerId, userRole;

    /**
     * Each field keeps the subscription of the latest request of one kind. A new request
     * overwrites it, and onDestroy disposes whatever each field holds at that moment.
     */
    Disposable fieldAgentDisposable;
    Disposable highlightDisposable;
    Disposable publicHighlightDisposable;
    Disposable videoDisposable;
    Disposable publicVideoDisposable;
    Disposable newsDisposable;
    Disposable publicNewsDisposable;
    /**
     * Written by the three geocoding chains and by the weather-topic subscription, so it refers to
     * whichever of them wrote last. onDestroy disposes that one through RxUtil.
     */
    Disposable locationDisposable;
    boolean isReady = false;
    String provinceName;
    boolean isPartner49 = false;
    boolean isPartner8 = false;
    String province;
    /**
     * Starts empty and takes the profile province in showUserLabel and showProfile when a district
     * is present.
     */
    String provinceFilter = "";
    /**
     * Set by the reverse geocode in fetchDeviceLocation. showCurrentWeather prefers them over the
     * names in the weather response when it builds the location label.
     */
    String subAdminArea;
    String adminArea;

    String district;
    String language;

    /**
     * Injected with the presenters. logEvent is called on resume, in showProfile(JsonObject) and
     * from the training banner, so it must be set once onViewCreated has run.
     */
    AnalyticsTracker analytics;

    VelbeDorPresenter velbeDorPresenter;
    /**
     * Null until showVelbeDorPoint runs. goToVelbeDor reads it without a check and relies on the
     * card staying hidden until a point with a status has arrived.
     */
    private VelbeDorPoint velbeDorPoint;
    /**
     * Last successful highest-price result, kept after showTodayPrice has drawn it.
     */
    private HigestPriceToday higestPriceToday;

    MibeRiaPresenter mibeRiaPresenter;
    BottomSheetConfirmConfirmationDialog confirmationDialog;
    MelveLixPresenter melveLixPresenter;

    MediaVideoPresenter mediaVideoPresenter;
    BralaRelPresenter bralaRelPresenter;
    WeatherPresenter weatherPresenter;
    LowestPricePresenter lowestPricePresenter;
    CmsHighlightPagerAdapter cmsHighlightPagerAdapter;
    /**
     * Last successful highlights list passed to onHighlightsResult.
     */
    List<CmsHighLight> cmsHighlights;
    Disposable locationPermissionDisposable;

    HighestPricePresenter highestPricePresenter;

    private final String codeX = "0";
    private final String codeY = "0";

    /**
     * Decided by CommodityUtil.isCocoaSubtype9 in setupDashboard. When true, the trader menu title
     * and subtitle are swapped for the collector strings.
     */
    boolean isCollector = false;

    /**
     * Coordinates of the first geocoding result for the profile district, 0 until a lookup
     * succeeds. fetchDeviceLocation works with its own local copies of the device position and
     * leaves these unchanged.
     */
    double latitude = 0;
    double longitude = 0;

    /**
     * Rebuilt as a new list on every setupDashboard call. showAvailability clears the current list
     * before that rebuild.
     */
    List<DashMenu> menus;
    /**
     * Created afresh by setupDashboard. Only the trader, kiosk, training, loan, insurance,
     * agri-input and more entries can reach the grid; the other entries here are built but never
     * added.
     */
    DashMenu melveLixMenu;
    DashMenu farmProfileMenu;
    DashMenu trainingMenu;
    DashMenu traderMenu;
    DashMenu transactionMenu;
    DashMenu certificationMenu;
    DashMenu expenseMenu;
    DashMenu kioskMenu;
    DashMenu aoStatusMenu;
    DashMenu priceInfoMenu;
    DashMenu loanMenu;
    DashMenu moreMenu;
    DashMenu agriInputMenu;
    DashMenu insuranceMenu;
    @BindView(R.id.pb_slider)
    ProgressBar mProgressView;
    @BindView(R.id.img_cloud)
    ImageView mImgCloudView;
    @BindView(R.id.txt_degree)
    TextView mTxtDegreeView;
    @BindView(R.id.img_cloudNew)
    ImageView mImgCloudViewNew;
    @BindView(R.id.txt_degreeNew)
    TextView mTxtDegreeViewNew;
    @BindView(R.id.txt_weather_report)
    TextView mTxtWeatherReportView;
    @BindView(R.id.txt_weather_reportNew)
    TextView mTxtWeatherReportViewNew;
    @BindView(R.id.slider_home)
    SliderLayout mSliderView;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.dash_container)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.lay_slider_container)
    LinearLayout mLaySliderContainer;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tvTextGreenBg)
    TextView tvTextGreenBg;
    /**
     * Replaced on each setupDashboard call. The tooltip steps query it for a loan entry, so they
     * see whichever grid was built last.
     */
    private DashMenuAdapter menuAdapter;
    @BindView(R.id.lay_field_agents)
    LinearLayout mLayFieldAgent;
    @BindView(R.id.lblFieldAgentViewAll)
    TextView mViewAllAgent;
    @BindView(R.id.lblNewsViewAll)
    TextView mViewAllNews;
    @BindView(R.id.lay_article)
    LinearLayout mLayArticle;
    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    View tv3;
    @BindView(R.id.rvClickNotif)
    View mRvClickNotif;
    @BindView(R.id.tv_greetings)
    TextView tv_greetings;
    @BindView(R.id.layVideoOld)
    View layVideoOld;
    @BindView(R.id.layArticleOld)
    View layArticleOld;
    @BindView(R.id.cardWeather)
    CardView cardWeather;
    @BindView(R.id.cardWeatherNew)
    CardView cardWeatherNew;
    @BindView(R.id.oldWheater)
    LinearLayout oldWheater;
    @BindView(R.id.newWheater)
    LinearLayout newWheater;
    @BindView(R.id.lblVideoViewAll)
    TextView mViewAllVideo;
    @BindView(R.id.layHighlight)
    ViewPager layHighlight;
    @BindView(R.id.dot1)
    DotsIndicator dot1;
    @BindView(R.id.tvWheaterLocation)
    TextView tvWeatherLocation;
    @BindView(R.id.tvWheaterLocationNew)
    TextView tvWeatherLocationNew;
    @BindView(R.id.tvWeatherDate)
    TextView tvWeatherDate;
    @BindView(R.id.tvWeatherDateNew)
    TextView tvWeatherDateNew;
    @BindView(R.id.btnJoinNow)
    TextView tvJoinNows;
    @BindView(R.id.txtRainVolume)
    TextView txtRainVolume;
    @BindView(R.id.txtHumidity)
    TextView txtHumidity;
    @BindView(R.id.highlight_shimmer)
    ShimmerFrameLayout highlight_shimmer;
    @BindView(R.id.shimmer_news)
    ShimmerFrameLayout shimmer_news;
    @BindView(R.id.shimmer_video)
    ShimmerFrameLayout shimmer_video;
    @BindView(R.id.lyNews)
    LinearLayout lynews;
    @BindView(R.id.layEmptyNews)
    LinearLayout layEmptyNews;
    @BindView(R.id.lyVideo)
    LinearLayout lyVideo;
    @BindView(R.id.alredex_frame)
    FrameLayout alredex_frame;
    /**
     * Embedded KpMainViewV2 widget, configured by setupAlreDex. Its login-state callback and
     * banner visibility drive the tooltip steps.
     */
    @BindView(R.id.alredex_ui)
    KpMainViewV2 kpMainViewV2;

    @BindView(R.id.wm)
    TextView wm;

    @BindView(R.id.wn)
    TextView wn;

    @BindView(R.id.wtm)
    TextView wtm;

    @BindView(R.id.pushNotif1)
    TextView pushNotif1;
    @BindView(R.id.pushNotif2)
    TextView pushNotif2;
    @BindView(R.id.lyHighlight)
    LinearLayout lyHighlight;
    @BindView(R.id.lyHighlightFull)
    LinearLayout lyHighlightFull;
    @BindView(R.id.lay_video)
    LinearLayout mLayVideo;
    @BindView(R.id.layEmptyVideo)
    LinearLayout layEmptyVideo;
    @BindView(R.id.layEmptyFieldAgent)
    LinearLayout layEmptyFieldAgent;
    @BindView(R.id.ly_join)
    LinearLayout lyJoin;

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.layoutHeader)
    View layoutHeader;

    @BindView(R.id.layoutHeaderLogo)
    View layoutHeaderLogo;

    @BindView(R.id.tvLogoWelcome)
    TextView tvLogoWelcome;

    @BindView(R.id.layoutDegree)
    View layoutDegree;

    @BindView(R.id.lyParentFieldAgent)
    LinearLayout parentFieldAgent;

    @BindView(R.id.tvWelcomeToFarmCloud)
    TextView tvWelcomeToFarmCloud;

    @BindView(R.id.tvCountMenu)
    TextView tvCountMenu;

    @BindView(R.id.cvHigestPriceToday)
    View cvHigestPriceToday;

    @BindView(R.id.layoutHigestPriceToday)
    View layoutHigestPriceToday;

    @BindView(R.id.tvTraderCommodity)
    TextView tvTraderCommodity;

    @BindView(R.id.tvTraderCommodityType)
    TextView tvTraderCommodityType;

    @BindView(R.id.tvTraderPriceInfo)
    TextView tvTraderPriceInfo;

    @BindView(R.id.tvTraderPriceInfoDate)
    TextView tvTraderPriceInfoDate;

    @BindView(R.id.cvVelbeDorStatus)
    View cvVelbeDorStatus;

    @BindView(R.id.layoutLoadingVelbeDor)
    View layoutLoadingVelbeDor;

    @BindView(R.id.layoutVelbeDor)
    ViewGroup layoutVelbeDor;

    @BindView(R.id.layoutTraining)
    ViewGroup layoutTraining;

    @BindView(R.id.layoutWeather)
    View layoutWeather;

    @BindView(R.id.lyCompleteFarm)
    LinearLayout lyCompleteFarm;

    @BindView(R.id.tvVelbeDorTitle)
    TextView tvVelbeDorTitle;

    @BindView(R.id.tvVelbeDorStatus)
    TextView tvVelbeDorStatus;

    @BindView(R.id.tvVelbeDorPoint)
    TextView tvVelbeDorPoint;

    @BindView(R.id.tvVelbeDorCheckNow)
    TextView tvVelbeDorCheckNow;

    @BindView(R.id.tvVelbeDorPeriod)
    TextView tvVelbeDorPeriod;

    @BindView(R.id.cvChatbot)
    View cvChatbot;

    @BindView(R.id.tvChatbotDescription)
    TextView tvChatbotDescription;

    @BindView(R.id.tvCountNotif)
    TextView countNotif;

    private Unbinder unbinder;

    /**
     * Optional listener set through setClickListener. onClick forwards to it and does nothing
     * while it is null.
     */
    private View.OnClickListener clickListener;
    /**
     * Both come from application-level components in onViewCreated. userSession serves the network
     * calls and the cached profile label that most methods here read.
     */
    private ApiRepository userSession;
    private KpRepository alreDexApp;
    /**
     * Becomes true on the first logged-in callback and is never reset here, so the first tooltip
     * step runs at most once per fragment instance.
     */
    private Boolean alreDexLoggedIn = false;
    /**
     * Set when the widget reports logged out before any login. The loan tooltip step clears it
     * after it runs.
     */
    private Boolean pendingTooltip = false;
    /**
     * Gate for loadHighlights: it turns true when a request starts and is cleared only in onResume
     * and the refresh listener.
     */
    private Boolean loadingHighlights = false;
    /**
     * Entity uid passed to the widget's prefilled user and to the balance inquiry. It is reset to
     * empty at the start of each setupAlreDex.
     */
    private String merchantUid = "";
    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created. Results go to onAlreDexResult.
     */
    private final ActivityResultLauncher<Intent> alreDexLauncher =
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onAlreDexResult);

    /**
     * Empty completion callbacks: the greeting send and the loan tooltip check report back here,
     * and their outcome is ignored.
     */
    private static void onGreetingSent(PeldavikComment sent) {
    }

    private static void onGreetingError(Throwable error) {
    }

    private static void onTooltipCheckDone() {
    }

    /**
     * Lowest price stored by showLowestPrice; it is 0 before a result and after an error.
     * showVelbeDorPoint hides the card when point plus used point is below it. Example: point 40,
     * used 10 and balance 60 give 50, which is below 60, so the card stays hidden.
     */
    private double balance = 0;
    /**
     * Mirrors the status passed to onHighlightsResult. The request gate is loadingHighlights, not
     * this flag.
     */
    private boolean highlightsLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container. Binding and all other setup wait for
        // onViewCreated.
        return inflater.inflate(R.layout.fragment_dashboard_new, container, false);
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because every later step in this method touches bound views.
        unbinder = ButterKnife.bind(this, view);

        // The action bar is hidden only when the host is a BaseActivity that has one. The
        // injection step that follows casts again and needs a BaseActivity host.
        final BaseActivity baseActivity = ((BaseActivity) getActivity());
        if (baseActivity != null && baseActivity.getSupportActionBar() != null) {
            baseActivity.getSupportActionBar().hide();
        }

        ((BaseActivity) getActivity()).getActivityComponent().injectDashboardFragment(this);

        // Attaching must follow injection, because the presenters are null until
        // injectDashboardFragment has run. Each one is detached in onDestroy.
        dashboardPresenter.attachView(this);
        profilePresenter.attachView(this);
        tokenPresenter.attachView(this);
        weatherPresenter.attachView(this);
        lowestPricePresenter.attachView(this);
        velbeDorPresenter.attachView(this);
        mibeRiaPresenter.attachView(this);
        bralaRelPresenter.attachView(this);
        mediaVideoPresenter.attachView(this);
        highestPricePresenter.attachView(this);
        melveLixPresenter.attachView(this);

        // Both must be set before updateJoinBanner below, because setupDashboard and setupAlreDex
        // read them.
        alreDexApp = AlreDexApp.getAppComponent().getComponent();
        userSession = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        language = Locale.getDefault().getLanguage();
        AppPreferences.getDefaultInstance().getIdToken();

        // Rubber builds add a suffix to the welcome title; other builds show the plain string.
        if (CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())) {
            tvWelcomeToFarmCloud.setText(getString(R.string.welcome_to_farmcloud) + " - Partner Program");
        } else {
            tvWelcomeToFarmCloud.setText(getString(R.string.welcome_to_farmcloud));
        }

        // Builds the grid once with serviceAvailable false, so the insurance entry stays out until
        // showAvailability rebuilds the grid.
        updateJoinBanner();

        // The permission result continues into the device weather path. This call also hides the
        // topic labels that get their text further down.
        requestLocationPermission();

        updateChatbotVisibility();
        updateHeaderLogo();

        // On pull to refresh the spinner stops at once and the highlight gate is cleared, so the
        // setupDashboard run inside updateJoinBanner can request highlights again. The premium
        // card is hidden before a new recommendation is requested, so it reappears only when
        // showVelbeDorPoint decides to show it.
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefreshLayout.setRefreshing(false);
                loadingHighlights = false;
                updateJoinBanner();

                requestLocationPermission();
                layoutVelbeDor.setVisibility(View.GONE);
                lyHighlight.setVisibility(View.GONE);
                hideVelbeDorLoading();
                velbeDorPresenter.fetchRecommendation();
                // The host may be gone by the time the gesture fires, so the badge refresh is
                // skipped when getActivity returns null.
                MainActivity selectMainActivityMenu = (MainActivity) DashboardFragment.this.getActivity();
                if(selectMainActivityMenu != null) {
                    selectMainActivityMenu.refreshNotifBadge();
                }
                // The availability result rebuilds the menu grid, and the profile and version
                // reloads refresh the greeting and the update check.
                checkInsuranceAvailability();
                profilePresenter.loadProfile();
                profilePresenter.loadAppVersion();
            }
        });

        // Only the text is set here; requestLocationPermission, called earlier, has already hidden
        // these labels.
        pushNotif1.setText(AppPreferences.getDefaultInstance().getTopicRubberWikiFarmer());
        pushNotif2.setText(AppPreferences.getDefaultInstance().getTopicRubberWiki());
        wm.setText(AppPreferences.getDefaultInstance().getTopicMorning());
        wn.setText(AppPreferences.getDefaultInstance().getTopicNoon());
        wtm.setText(AppPreferences.getDefaultInstance().getTopicTomorrowMorning());
        profilePresenter.loadProfile();
        // the farmer's profile labels: showUserLabel loads the area's weather, prices and premium card
        profilePresenter.loadUserLabels();

        onViewReady();
    }

    /** The dashboard was shown: later starts skip the greeting pages. */
    private void onViewReady() {
        AppPreferences.getDefaultInstance().setFirstTime(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // loadHighlights sets this flag and only onResume and a pull to refresh clear it. That
        // limits highlight requests to one per resume or refresh.
        loadingHighlights = false;
        // Registering on resume and unregistering on pause means onTodayPriceInfoReceivedEvent
        // fires only while the fragment is resumed. The isRegistered check matters because
        // EventBus throws when a subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Applies the stored locale before any text is reloaded below.
        LocaleHelper.updateLocale(getContext());
        // Logged-in users get a profile and version reload plus a header refresh. Guests get the
        // join banner, which in turn rebuilds the grid.
        if (PublicUserUtil.hasLoggedInUser()) {
            profilePresenter.loadProfile();
            analytics.logEvent("Home", "Dashboard");
            updateChatbotVisibility();
            updateHeaderLogo();
            profilePresenter.loadAppVersion();
        } else {
            updateJoinBanner();
        }
        // getRegisterPending returns a Boolean that may be null, so it is null-checked before
        // unboxing. A pending registration is resent on each resume while the flag is true.
        KpRepository kpRepository = AlreDexApp.getAppComponent().getComponent();
        if (kpRepository.getRegisterPending() != null && kpRepository.getRegisterPending()) {
            AlreDexApp.sendRegisterStatus();
        }
        // Weather, the widget setup and the availability check run on every resume, for guests and
        // logged-in users alike.
        showWeatherWithLocation();
        setupAlreDex();
        checkInsuranceAvailability();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume. Any tooltip the host is showing is dismissed
        // so it does not outlive the screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        dismissTooltip();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches every presenter attached in onViewCreated, then disposes each stored
        // subscription that exists.
        dashboardPresenter.detachView();
        profilePresenter.detachView();
        tokenPresenter.detachView();
        weatherPresenter.detachView();
        lowestPricePresenter.detachView();
        velbeDorPresenter.detachView();
        mibeRiaPresenter.detachView();
        bralaRelPresenter.detachView();
        mediaVideoPresenter.detachView();
        highestPricePresenter.detachView();
        melveLixPresenter.detachView();
        if (locationPermissionDisposable != null) {
            locationPermissionDisposable.dispose();
        }
        if (fieldAgentDisposable != null) {
            fieldAgentDisposable.dispose();
        }
        if (highlightDisposable != null) {
            highlightDisposable.dispose();
        }
        if (publicHighlightDisposable != null) {
            publicHighlightDisposable.dispose();
        }
        if (videoDisposable != null) {
            videoDisposable.dispose();
        }
        if (publicVideoDisposable != null) {
            publicVideoDisposable.dispose();
        }
        if (newsDisposable != null) {
            newsDisposable.dispose();
        }
        if (publicNewsDisposable != null) {
            publicNewsDisposable.dispose();
        }
        RxUtil.dispose(locationDisposable);
    }

    @Override
    public void showUserLabel(ProfileLabelValue profile) {
        // The avatar, greeting, badge and widget setup run only for a non-null profile. The chat
        // registration and the district lookup below run either way and read the cached profile
        // label from userSession.
        if (profile != null) {
            try {
                String image = LabelValue.safeString(profile.picture());
                provinceName = LabelValue.safeString(profile.province());

                province = LabelValue.safeString(profile.province());
                district = LabelValue.safeString(profile.district());

                AppPreferences.getDefaultInstance().setProvince(LabelValue.safeString(profile.province()));

                // A relative picture path is appended to a fixed image host. The host path gets
                // "app" in production mode and the mode name otherwise, with the image path joined
                // on directly. Example: mode "production" and image "/p/a.jpg" give the host
                // followed by "app/p/a.jpg".
                if (!image.startsWith("http")) {
                    String mode = AppPreferences.getDefaultInstance().getMode();

                    String res = "https://images.example/#mode#image".replace("#mode", mode
                            .equalsIgnoreCase("production") ? "app" : mode).replace("#image", image);
                    image = res;
                }

                Glide.with(this).load(image)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_placeholder))
                        .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()))
                        .into(iv_avatar);


                // Newlines are stripped so the name fits the one-line greeting format.
                String resultForSessionTest = LabelValue.safeString(profile.nama()).replace("\n", "");
                tv_greetings.setText(String.format(getString(R.string.greeting_dashboard), resultForSessionTest));

                // The count arrives as a string; when it cannot be parsed the value stays 0 and
                // the badge is hidden. Example: "3" shows a badge reading 3, while "abc" hides it.
                int sessionValue = 0;
                try {
                    sessionValue = Integer.parseInt(userSession.getNotificationCount());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (sessionValue == 0) {
                    countNotif.setVisibility(View.GONE);
                } else {
                    countNotif.setVisibility(View.VISIBLE);
                    countNotif.setText(userSession.getNotificationCount());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Called after the profile fields are stored, so the widget is configured with the
            // latest label data.
            setupAlreDex();
        }

        // Registers the chat user keyed by the username or email, with the same value prefixed as
        // the second argument. Success is only logged, and errors are read and dropped, so nothing
        // on the dashboard waits on the outcome.
        final String username = userSession.getUserNameOrEmail();
        PeldavikCore.setUser(username, "farmCloud:" + username)
                .withUsername(userSession.getUser().name())
                .withAvatarUrl(userSession.getUser().foto())
                .save(new PeldavikCore.SetUserListener() {
                    @Override
                    public void onSuccess(PeldavikAccount peldavikAccount) {
                        SentryLogcatAdapter.d("SigninPresenter", peldavikAccount.toString());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof HttpException) { //Error response from server
                            HttpException e = (HttpException) throwable;
                            try {
                                String errorMessage = e.response().errorBody().string();
                            } catch (Exception err) {
                                err.printStackTrace();
                            }
                        } else if (throwable instanceof IOException) { //Error from network
                        }
                    }
                });


        // These come from the cached profile label, not from the argument. The local district
        // shadows the field of the same name.
        String provinceSource = LabelValue.safeString(userSession.loadProfileLabel().province());
        String district = LabelValue.safeString(userSession.loadProfileLabel().district());

        SentryLogcatAdapter.d("ProfileProvince", provinceSource);
        SentryLogcatAdapter.d("ProfileDistrict", district);

        if (district != null) {
            // Coordinates from the first match go into the fields. loadWeatherForArea runs whether
            // the lookup returned an address or an empty list, since the catch path calls it too.
            // A geocoder error reaches onError, which does nothing, so no area load happens in
            // that case.
            provinceFilter = provinceSource;
            try {
                String loc = district;
                new ReactiveLocationProvider(getContext())
                        .getGeocodeObservable(loc, 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<Address>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                locationDisposable = d;
                            }

                            @Override
                            public void onNext(List<Address> addresses) {
                                try {
                                    latitude = addresses.get(0).getLatitude();
                                    longitude = addresses.get(0).getLongitude();

                                    SentryLogcatAdapter.d("SubcribeLatLon", latitude + "/" + longitude);

                                    loadWeatherForArea("self", false, LabelValue.safeString(profile.district()), LabelValue.safeString(profile.subDistrict()));
                                } catch (Exception e) {
                                    loadWeatherForArea("self", false, LabelValue.safeString(profile.district()), LabelValue.safeString(profile.subDistrict()));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onComplete() {
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            loadWeatherForArea("self", false, LabelValue.safeString(profile.district()), LabelValue.safeString(profile.subDistrict()));
        }

        // Builds a farmer detail from the cached label and survey and hands it to showProfile,
        // which geocodes the district again and hides the complete-farm prompt.
        showProfile(ProfileFarmerDetail.fromProfileLabelValueResponse(userSession.loadProfileLabel(), userSession.getSurvey()));
    }

    @Override
    public void showWeather(ApiResource<CurrentWeatherResponse> weatherApiResource) {
        // LOADING and any other status fall through without changing the card.
        switch (weatherApiResource.getStatus()) {
            case SUCCESS:
                showCurrentWeather(weatherApiResource.getData());
                break;
            case ERROR:
                Toast.makeText(getContext(), weatherApiResource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                break;
            case EXCEPTION:
                MessageUtil.showError(getContext(), weatherApiResource);
                break;
        }
    }

    /**
     * Only the first weather entry is used. An empty list or a missing field throws and is caught,
     * which leaves the card with whatever the earlier lines had already set.
     */
    private void showCurrentWeather(CurrentWeatherResponse weatherResponse) {
        try {
            CurrentWeatherResponse.Weather weather = weatherResponse.getWeather().get(0);

            newWheater.setVisibility(View.VISIBLE);
            tvWeatherDateNew.setText(DateUtil.formatDate("EEEE, dd MMMM", new Date()));

            // Label priority: the reverse-geocoded sub-admin area with the admin area, then the
            // city name, then the response name, else "-,-". Example: subAdminArea "North" with
            // adminArea null gives "North, -".
            String weatherLocationNew = "-,-";

            if (subAdminArea != null && !subAdminArea.isEmpty()) {
                weatherLocationNew = StringUtils.orDefault(subAdminArea, "-") + ", " + StringUtils.orDefault(adminArea, "-");
            } else if (weatherResponse.getCity() != null && weatherResponse.getCity().name() != null) {
                weatherLocationNew = weatherResponse.getCity().name();
            } else if (weatherResponse.getName() != null && !weatherResponse.getName().isEmpty()) {
                weatherLocationNew = weatherResponse.getName();
            }

            tvWeatherLocationNew.setText(weatherLocationNew);
            // The temperature is shown as the raw number from the response, with no rounding and
            // no unit.
            mTxtDegreeViewNew.setText(String.valueOf(weatherResponse.getMain().getTemp()));
            mTxtWeatherReportViewNew.setText(StringUtils.capitalizeWords(StringUtils.orDefault(weather.getDescription(), "-")));
            Glide.with(getActivity())
                    .load(BrileLorUtil.getIconUrl(weather.getIcon()))
                    .into(mImgCloudViewNew);
            mImgCloudViewNew.setVisibility(View.GONE);
            // The card background is chosen from the main weather condition.
            layoutWeather.setBackgroundResource(BrileLorUtil.getWeatherBannerRes(getContext(), weather.getMain()));
        } catch (Exception ignored) {
            return;
        }
    }

    @Override
    public void showErrorMessage(String err) {
    }

    @Override
    public void showWarning(String warning) {
    }

    @Override
    public void showMessage(String message) {
        // The progress dialog is closed for every message. Only "logout" and "refresh" trigger
        // further work, and both are compared case-insensitively.
        DialogFactory.dismissProgressDialog();
        // "logout" means the refresh token expired. Chat SDK users are reset and cached lists,
        // drafts, user data and caches are cleared. Font scale and locale are reset, named
        // scheduled work is cancelled, and the preferences and widget session are wiped. The
        // landing page then starts in a fresh task.
        if (message.equalsIgnoreCase("logout")) {
            Toast.makeText(getActivity(), "Your refresh token has been expired, please relogin", Toast.LENGTH_LONG).show();
            Freshchat.resetUser(getActivity());
            Peldavik.clearUser();

            // Each cache is cleared only when its getter returns a value.
            if (userSession.getAgents() != null) {
                userSession.clearAgents();
            }
            if (userSession.getMediaList() != null) {
                userSession.clearMediaList();
            }

            if (userSession.getNewsList() != null) {
                userSession.clearNewsList();
            }

            if (userSession.getNewsList() != null) {
                userSession.clearNewsList();
            }

            if (userSession.getDraftMedia() != null) {
                userSession.clearDraftMedia();
            }

            if (userSession.getCachedNews() != null) {
                userSession.clearCachedNews();
            }

            if (userSession.getSyncMedia() != null) {
                userSession.clearSyncMedia();
            }

            userSession.clearUserData();
            userSession.clearCacheData();


            LocaleHelper.setFontScale(getActivity(), 1.0f);
            LocaleHelper.applyLocale(getActivity(), Locale.getDefault().getLanguage(), 1.0f);

            AppPreferences.getDefaultInstance().clearSession();
            // The ViewModel is scoped to the host activity, and cancelWork targets just these four
            // names.
            WorkSchedulerViewModel workSchedulerViewModel = new ViewModelProvider(getActivity()).get(WorkSchedulerViewModel.class);
            workSchedulerViewModel.cancelWork("anak_rajin");
            workSchedulerViewModel.cancelWork("OUTPUT");
            workSchedulerViewModel.cancelWork("downloadForecastRepeat");
            workSchedulerViewModel.cancelWork("downloadForecast");
            // Wipes the whole default shared preferences file, including the merchant and member
            // values that setupDashboard reads.
            PreferenceManager.getDefaultSharedPreferences(getActivity().getBaseContext()).edit().clear().apply();

            AlreDexApp.getAppComponent().getComponent().clearSession();

            LocaleHelper.getFontScale(getActivity());
            Intent intent = LandingPageActivity.createIntent(getActivity());
            // NEW_TASK together with CLEAR_TASK removes the current task, so back navigation
            // cannot return to the dashboard.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else if (message.equalsIgnoreCase("refresh")) {
            // A lost connection offers a snackbar whose retry runs onRetryClick, which rebuilds
            // the grid and reloads the feeds.
            DialogFactory.showSnackbar(mRefreshLayout, getActivity().getString(R.string.check_internet_connection_message), this::onRetryClick);
        }

        getActivity();
    }

    @Override
    public void onDetailLoaded(BaseHistoryDetailModel model) {
        // A loaded PPOB detail only closes the current library dialog.
        KpDialogFactory.dismissCurrent();
    }

    /** A failed PPOB history load only closes the progress dialog; the dashboard stays as it is. */
    @Override
    public void onTransactionsError(String message) {
        KpDialogFactory.dismissCurrent();
    }

    /**
     * Configures the shared KpRepository and the embedded widget, and does nothing while no
     * profile label is cached. It runs on every resume and after each profile label.
     */
    private void setupAlreDex() {
        if (userSession.loadProfileLabel() != null) {
            kpMainViewV2.setVisibility(View.VISIBLE);

            ApiRepository configApp = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();

            Context context = BoilerplateApplication.appContext;
            SharedPreferences pref = context.getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE);

            String modeValue = AppPreferences.getDefaultInstance().getMode();
            // With the override below, "production" ends as "live" and every other mode ends as
            // "devel", including "live", because the later check spares only "production".
            String modeEnv = "production".equalsIgnoreCase(modeValue) || "live".equalsIgnoreCase(modeValue) ? "live" : "demo";

            // The widget is pointed at the same preference file name that is read just above.
            alreDexApp.initPreferences("android_boilerplate_pref_file");
            alreDexApp.setLanguage(Locale.getDefault().getLanguage());
            alreDexApp.setTokenParent(AppPreferences.getDefaultInstance().getIdToken());
            alreDexApp.setApplicationId(configApp.buildPaymentHeaders().get("application-id"));
            alreDexApp.setApplicationName("FarmCloud");
            alreDexApp.setTraceId(configApp.getTraceId());
            alreDexApp.setEmoneyAuth(configApp.getMoneyKey());
            alreDexApp.setFcmToken(AppPreferences.getDefaultInstance().getFcmId());
            alreDexApp.setFarmerId(configApp.getFarmerId());
            alreDexApp.setFarmerName(configApp.getUser().name());
            alreDexApp.setLaunchClass(MainActivity.class);
            alreDexApp.setModeEnv(modeEnv);

            if (!AppPreferences.getDefaultInstance().getMode().equalsIgnoreCase("production")) {
                alreDexApp.setModeEnv("devel");
            }

            // The pending intent is an Obnetix login intent built with empty values, and the
            // launch intent opens the loan home screen.
            Intent intentPending = ObnetixSDK.INSTANCE.createLoginIntent(requireContext(), "", "", "");
            alreDexApp.setPendingIntent(intentPending);

            Intent intentLoanFaSpesialis = LoanHomeActivity.newIntent(requireContext());
            alreDexApp.setLaunchIntent(intentLoanFaSpesialis);

            // All three come from the cached label, each passed through safeString.
            String sessionName = LabelValue.safeString(userSession.loadProfileLabel().entityUid());
            String userEmail = LabelValue.safeString(userSession.loadProfileLabel().email());
            String userPhone = LabelValue.safeString(userSession.loadProfileLabel().handphone());

            // Drop the local leading zero of the phone number
            if (userPhone.length() > 0 && userPhone.charAt(0) == '0') {
                // Example: "08123456" becomes "8123456". replaceFirst hits the leading zero
                // checked above, so only that first character goes.
                userPhone = userPhone.replaceFirst("0", "");
            }

            if (configApp.loadProfileLabel() != null) {
                if (sessionName != null) {
                    alreDexApp.setSessionName(sessionName);
                }

                // These get the number with only the leading zero removed, before the parsing step
                // further down changes userPhone.
                alreDexApp.setMerchantTokenAs(userPhone, "phone_amar");
                alreDexApp.setReferral(userPhone);
            }

            // Reset on every call so an old uid does not survive when the label has none.
            merchantUid = "";
            String prefilledEmail = "";
            if (configApp.loadProfileLabel() != null) {
                if (sessionName != null) {
                    merchantUid = sessionName;
                }

                if (userEmail == null) {
                    userEmail = "";
                }

                // A blank number, even one made only of spaces, is sent as empty and skips
                // parsing.
                if (userPhone == null || userPhone.isEmpty() || userPhone.replace(" ", "").isEmpty()) {
                    userPhone = "";
                } else {
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(requireContext());
                    Phonenumber.PhoneNumber phoneNumber = null;
                    try {
                        // Parsed with "ID" as the default region, so a local number without a
                        // country prefix is read as Indonesian. A number the parser rejects is
                        // passed on as it is.
                        phoneNumber = phoneUtil.parse(userPhone, "ID");
                    } catch (NumberParseException e) {
                        e.printStackTrace();
                    }

                    // Indonesian numbers are passed on as the national number
                    if (phoneNumber != null && phoneNumber.getCountryCode() == 62) {
                        // Example: "8123456789" parses with country code 62 and national number
                        // 8123456789 and is kept as those digits. "+6591234567" has country code
                        // 65 and stays as it was. The national number is a long, so a leading zero
                        // cannot survive it.
                        userPhone = String.valueOf(phoneNumber.getNationalNumber());
                    }
                }

                prefilledEmail = userEmail;
            } else {
                userPhone = "";
            }

            // merchantUid, email and phone prefill the widget's form; email and phone are empty
            // when no label is cached.
            final PrefilledUser user = new PrefilledUser(merchantUid, prefilledEmail, userPhone);

            FragmentActivity activity = requireActivity();

            // Name fallback: the session user name, then the name parsed from the token, else the
            // literal "User FC".
            String kpUsername = "User FC";
            if (configApp.getUser() != null && configApp.getUser().userName() != null) {
                kpUsername = configApp.getUser().userName();
            } else if (configApp.parseUsernameFromToken() != null) {
                kpUsername = configApp.parseUsernameFromToken();
            }

            // The login-state callback drives the tooltip sequence. Results from alreDexLauncher
            // come back to onAlreDexResult.
            kpMainViewV2.setup(activity, kpUsername, true, true, KpLoginActivity.class,
                    this::onAlreDexLoginState);
            // The widget gets the fragment and the launcher so its screens can return results
            // here. The balance inquiry uses the uid set above.
            kpMainViewV2.initObnetixWidget(activity, this, user, alreDexLauncher);
            kpMainViewV2.runObnetixBalanceInquiry(merchantUid, activity);
        }
    }

    @Override
    public void onRequestError(String message, int code) {
        // The library dialog is closed first. A message that contains "logout" anywhere then shows
        // a warning whose button clears the session and restarts at the landing page.
        KpDialogFactory.dismissCurrent();

        if (message.contains("logout")) {
            DialogFactory.createWarningDialog(getActivity(), "No Entity Id", "You Dont Have Entity Id", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppPreferences.getDefaultInstance().clearSession();
                    Intent intent = LandingPageActivity.createIntent(getActivity());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }).show();
        }
    }

    @Override
    public void showConnectionError(String message) {
        // Same logout handling as onRequestError, but no dialog is closed first; any other message
        // is ignored.
        if (message.contains("logout")) {
            DialogFactory.createWarningDialog(getActivity(), "No Entity Id", "You Dont Have Entity Id", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppPreferences.getDefaultInstance().clearSession();
                    Intent intent = LandingPageActivity.createIntent(getActivity());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }).show();
        }
    }

    @Override
    public void showAppVersion(AppVersion version) {
        try {
            // The update dialog appears only when the server marks the version as forced and the
            // built-in version string is older than the server's. A null version or any other
            // exception is swallowed.
            String versionName = "2.7.2".replace(" Debug", "");
            if (version.isForceUpdate() && StringUtils.isVersionOlder(versionName, version.getVersion())) {
                DialogFactory.showForceUpdateDialog(getContext(), version.getUpdateUrl());
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void showIdToken(String token) {
        // The token itself is not used here; the callback only closes the progress dialog.
        DialogFactory.dismissProgressDialog();
    }

    public void showVideoList(List<MediaNewVideo> videos) {
        // A new horizontal adapter is made on every call and replaces the previous list. Display
        // mode 0 is used, and a tap opens the video detail.
        LinearLayoutManager llm_2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rvVideo.setLayoutManager(llm_2);

        MediaNewVideoAdapter adapter = new MediaNewVideoAdapter();
        adapter.setDisplayMode(0);
        adapter.setVideos(videos);
        adapter.setListener(this::openVideoDetail);
        rvVideo.setAdapter(adapter);

        // An empty list still gets an adapter, but the empty-state layout is shown.
        if (videos.isEmpty()) {
            layEmptyVideo.setVisibility(View.VISIBLE);
        } else {
            layEmptyVideo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showVideos(ApiResource<List<MediaNewVideo>> videoListApiResource) {
        // On SUCCESS the list replaces the shimmer. On ERROR the message is only logged and the
        // shimmer stays visible. LOADING is not handled.
        switch (videoListApiResource.getStatus()) {
            case SUCCESS:
                shimmer_video.setVisibility(View.GONE);
                lyVideo.setVisibility(View.VISIBLE);
                showVideoList(videoListApiResource.getData());
                break;
            case ERROR:
                SentryLogcatAdapter.d("Error", videoListApiResource.getMessage(getContext()));
                break;
            case EXCEPTION:
                MessageUtil.showError(getContext(), videoListApiResource);
                break;
        }
    }


    /**
     * Vertical counterpart of showVideoList, with the same empty-state rule.
     */
    public void showNewsList(List<MediaNewNews> news) {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        rvNews.setLayoutManager(llm);

        MediaNewNewsAdapter adapter = new MediaNewNewsAdapter();
        adapter.setNews(news);
        adapter.setOnItemClickListener(this::openNewsDetail);
        rvNews.setAdapter(adapter);

        if (news.isEmpty()) {
            layEmptyNews.setVisibility(View.VISIBLE);
        } else {
            layEmptyNews.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNews(ApiResource<List<MediaNewNews>> newsListApiResource) {
        // Same status handling as showVideos, for the news section.
        switch (newsListApiResource.getStatus()) {
            case SUCCESS:
                shimmer_news.setVisibility(View.GONE);
                lynews.setVisibility(View.VISIBLE);
                showNewsList(newsListApiResource.getData());
                break;
            case ERROR:
                SentryLogcatAdapter.d("Error", newsListApiResource.getMessage(getContext()));
                break;
            case EXCEPTION:
                MessageUtil.showError(getContext(), newsListApiResource);
                break;
        }
    }

    @Override
    public void showError(String message) {
        // Clears the premium loading indicator and shows the message as a toast. Any exception
        // while doing so is swallowed.
        try {
            hideVelbeDorLoadingIndicator();
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    @Override
    public void showProfile(JsonObject data) {
        // Reads the "data" object as a CheckCentralResponse and saves it through CheckCentralUtil.
        // It then refreshes the chatbot card, header and insurance check that depend on that
        // session.
        JsonElement element = data.getAsJsonObject("data");
        CheckCentralResponse central = new Gson().fromJson(element.toString(), CheckCentralResponse.class);
        CheckCentralUtil.saveCentralSession(central);

        analytics.logEvent("Home", "Dashboard");
        updateChatbotVisibility();
        updateHeaderLogo();
        checkInsuranceAvailability();
    }

    @Override
    public void showProfile(ProfileFarmerDetail data) {
        // For a profile with a district, logged-in users first subscribe to weather topics for the
        // province and district, then the district is geocoded. The geocode subscription replaces
        // that disposable in locationDisposable as soon as it subscribes.
        DialogFactory.dismissProgressDialog();


        if (data.getDistrict() != null) {
            Geocoder geocoder = new Geocoder(getActivity());
            String loc = data.getDistrict();

            provinceFilter = data.getProvince();

            if (PublicUserUtil.hasLoggedInUser()) {
                locationDisposable = MyFirebaseMessagingService.geocodeAndSubscribeWeather(
                        data.getProvince(),
                        data.getDistrict(),
                        getActivity());
            }

            try {
                new ReactiveLocationProvider(getContext())
                        .getGeocodeObservable(loc, 1)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<Address>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                locationDisposable = d;
                            }

                            @Override
                            public void onNext(List<Address> addresses) {
                                // Only the coordinates are stored here; unlike showUserLabel, no
                                // weather load follows.
                                try {
                                    latitude = addresses.get(0).getLatitude();
                                    longitude = addresses.get(0).getLongitude();
                                } catch (Exception ignored) {

                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The complete-farm prompt is hidden whether or not a district was present.
        lyCompleteFarm.setVisibility(View.GONE);
    }

    @Override
    public void showLowestPrice(ApiResource<Double> lowestPriceApiResource) {
        switch (lowestPriceApiResource.getStatus()) {
            case SUCCESS:
                // balance is stored before fetchRecommendation runs because showVelbeDorPoint
                // compares against it. On ERROR it is reset to 0 so a stale value does not hide
                // the card.
                balance = lowestPriceApiResource.getData();
                velbeDorPresenter.fetchRecommendation();
                break;
            case ERROR:
                balance = 0;
                velbeDorPresenter.fetchRecommendation();
                break;
            // LOADING only hides the premium loading layout. EXCEPTION shows an error without
            // requesting a recommendation, so the card stays as it was.
            case LOADING:
                hideVelbeDorLoading();
                break;
            case EXCEPTION:
                MessageUtil.showError(getContext(), lowestPriceApiResource);
                break;
        }
    }


    @Override
    public void showHighestPrice(ApiResource<HigestPriceToday> higestPriceTodayApiResource) {
        // Only SUCCESS changes anything: the result is kept and drawn. ERROR, LOADING and
        // EXCEPTION leave the price card untouched.
        switch (higestPriceTodayApiResource.getStatus()) {
            case SUCCESS:
                higestPriceToday = higestPriceTodayApiResource.getData();
                showTodayPrice(higestPriceToday);
                break;
            case ERROR:
            case LOADING:
                break;
            case EXCEPTION:
                break;
        }
    }

    @Override
    public void showAvailability(ApiResource<MibeRiaAvailabilityModel> availabilityModelApiResource) {
        switch (availabilityModelApiResource.getStatus()) {
            case SUCCESS:
                // The menu list is cleared, and setupDashboard rebuilds it with the availability
                // flag, which decides whether the insurance entry is added.
                menus.clear();

                setupDashboard(availabilityModelApiResource.getData().getAvailable());
                break;
            case ERROR:
            case LOADING:
                break;
            case EXCEPTION:
                break;
        }
    }

    @Override
    public void showPdf(String documentId, ResponseBody response) {
    }

    /**
     * Builds the menu grid and restarts the feed loads. updateJoinBanner calls it with false and
     * showAvailability with the real flag, so one pull to refresh can run it twice. Each call
     * requests videos, news, device weather and field agents again and rebinds the click handlers.
     */
    public void setupDashboard(boolean serviceAvailable) {
        // Without the service the highlight shimmer is shown; showHighlights hides it again.
        if (!serviceAvailable) {
            highlight_shimmer.setVisibility(View.VISIBLE);
        }

        // Highlights load only once per resume or refresh because of the loadingHighlights gate.
        // Later calls skip that request.
        loadHighlights(false);
        loadVideos(false);
        loadNews(false);
        showWeatherWithLocation();
        parentFieldAgent.setVisibility(View.VISIBLE);
        loadFieldAgents("", 0, 100);

        mViewAllVideo.setOnClickListener(this::openVideoList);
        mViewAllNews.setOnClickListener(this::openNewsList);

        mViewAllAgent.setOnClickListener(this::openFieldAgentList);

        mRvClickNotif.setOnClickListener(this::openMessages);

        cardWeather.setOnClickListener(this::openForecast);

        iv_avatar.setOnClickListener(this::openProfile);

        // Defaults apply when the keys are missing, so these four fields are never null after this
        // point.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        phoneMerchant = prefs.getString("phoneAlredexMerchant", "telpon");
        merchantToken = prefs.getString("MerchantToken", "token_Merchant");
        phoneMember = prefs.getString("phoneAlredexMember", "telponMember");
        memberToken = prefs.getString("MemberToken", "token_Member");

        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.bg_color_garden_1),
                getResources().getColor(R.color.bg_color_garden_2),
                getResources().getColor(R.color.bg_color_garden_5),
                getResources().getColor(R.color.bg_color_garden_4));

        userRole = AppPreferences.getDefaultInstance().getCommodity();
        partnerId = "";
        if (userSession.getUser() != null) {
            partnerId = userSession.getUser().partnerId();
        }

        isCollector = CommodityUtil.isCocoaSubtype9(CommodityUtil.getAppConfigValue(),
                AppPreferences.getDefaultInstance().getPartnerId());
        // Both need commodity code "1" and a session user, and then the partner id decides.
        // Example: "49" sets isPartner49 and leaves isPartner8 false.
        isPartner49 = "1".equals(userRole) && userSession.getUser() != null && "49".equals(userSession.getUser().partnerId());
        isPartner8 = "1".equals(userRole) && userSession.getUser() != null && "8".equals(userSession.getUser().partnerId());

        String titleKiosk = getActivity().getString(R.string.dashboard_btn_kiosk);
        String titleTrader = getActivity().getString(R.string.dashboard_btn_traders);
        String subtitleTrader = getActivity().getString(R.string.description_menu_trader);
        if (isCollector) {
            titleTrader = getString(R.string.dashboard_btn_collectors);
            subtitleTrader = getString(R.string.description_menu_trader_mars);
        }

        String titleBuyItem = getActivity().getString(R.string.buy_item);

        // The slider auto-cycles every 3000 ms between slides; onStop stops the cycle.
        mSliderView.setPresetTransformer(SliderLayout.Transformer.Default);
        mSliderView.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mSliderView.getPagerIndicator().setVisibility(View.VISIBLE);
        mSliderView.setDuration(3000);

        menus = new ArrayList<>();

        melveLixMenu = DashMenu.create(R.id.btn_home_farmer_profile, R.drawable.ic_menu_farmer_profile, getActivity().getString(R.string.dashboard_btn_profile), "");
        farmProfileMenu = DashMenu.create(R.id.btn_home_farm_profile, R.drawable.ic_menu_farm_profile, getActivity().getString(R.string.dashboard_btn_farms), "");
        traderMenu = DashMenu.create(R.id.btn_home_trader, R.drawable.ic_menu_trader, titleTrader, subtitleTrader);
        kioskMenu = DashMenu.create(R.id.btn_home_kiosk, R.drawable.ic_menu_kiosk, titleBuyItem, getString(R.string.description_menu_buy_item));
        trainingMenu = DashMenu.create(R.id.btn_home_training, R.drawable.ic_menu_training, getActivity().getString(R.string.dashboard_btn_trainings), getString(R.string.description_menu_training));
        certificationMenu = DashMenu.create(R.id.btn_home_certification, R.drawable.ic_menu_certification, getActivity().getString(R.string.dashboard_btn_certification), getString(R.string.menu_certification_description));
        transactionMenu = DashMenu.create(R.id.btn_home_transaction, R.drawable.ic_menu_transaction, getActivity().getString(R.string.dashboard_btn_transactions), getString(R.string.menu_sales_description));
        expenseMenu = DashMenu.create(R.id.btn_home_expense, R.drawable.ic_menu_expense, getActivity().getString(R.string.dashboard_btn_expense), getString(R.string.menu_expense_description));
        loanMenu = DashMenu.create(R.id.btn_home_loan, R.drawable.ic_menu_loan, getActivity().getString(R.string.dashboard_btn_loan), getString(R.string.menu_loan_description));

        // This entry uses a string resource id as its menu id, and onMenuItemClick passes that id
        // to selectMenu when it is tapped.
        agriInputMenu = DashMenu.create(R.string.agri_input_inventory, R.drawable.ic_agriinput, getActivity().getString(R.string.agri_input_inventory), "");

        insuranceMenu = DashMenu.create(R.id.btn_home_insurance, R.drawable.ic_miberia, getActivity().getString(R.string.dashboard_btn_insurance), getString(R.string.menu_insurance_description));
        aoStatusMenu = DashMenu.create(R.id.btn_home_ao_status, R.drawable.ic_menu_ao_status, getActivity().getString(R.string.ao_status_activity_title), getString(R.string.menu_ao_status_description));
        priceInfoMenu = DashMenu.create(R.id.btn_home_price_info, R.drawable.ic_menu_price_info, getActivity().getString(R.string.dashboard_btn_price_info), "");

        // These two reuse the ids of the price-info and AO-status buttons, so tapping them selects
        // the same target as those ids.
        DashMenu menuFinancialCalendar = DashMenu.create(R.id.btn_home_price_info, R.drawable.ic_menu_financial_calendar, getActivity().getString(R.string.financial_calendar), getString(R.string.description_menu_financial_calendar));

        DashMenu myfarm = DashMenu.create(R.id.btn_home_ao_status, R.drawable.ic_my_farm_new, getActivity().getString(R.string.my_farm), getString(R.string.description_menu_my_farm));

        moreMenu = DashMenu.create(R.id.btn_home_more, R.drawable.ic_menu_all_features, getString(R.string.all_features), "");

        kpMainViewV2.setVisibility(View.VISIBLE);
        alredex_frame.setVisibility(View.VISIBLE);

        // The frame ends hidden here while the widget view itself stays visible.
        alredex_frame.setVisibility(View.GONE);
        // Grid order: agri input and my farm when their flags are set, then trader, financial
        // calendar, training and kiosk, then loan and insurance when allowed.
        if (AppPreferences.getDefaultInstance().isMenuAgriInput()) {
            menus.add(agriInputMenu);
        }

        if (AppPreferences.getDefaultInstance().isMenuMyFarm()) {
            menus.add(myfarm);
        }

        menus.add(traderMenu);
        menus.add(menuFinancialCalendar);
        menus.add(trainingMenu);
        menus.add(kioskMenu);

        AppPreferences.getDefaultInstance().getCommodity();
        AppPreferences.getDefaultInstance().getPartnerId();

        // LoanUtil.clearAndCheckSession decides whether the loan entry is added.
        if (LoanUtil.clearAndCheckSession()) {
            menus.add(loanMenu);
        }

        if (serviceAvailable) {
            menus.add(insuranceMenu);
        }

        // fullMenu keeps every entry, so the more dialog can list the ones cut from the grid.
        List<DashMenu> fullMenu = new ArrayList<>();
        fullMenu.addAll(menus);

        // At most seven entries are shown, the last slot opens all features
        int limit = menus.size() >= 8 ? 7 : menus.size();
        List<DashMenu> defaultMenu = new ArrayList<>();
        for (int i = 0; i < limit; i++) {
            defaultMenu.add(menus.get(i));
        }
        defaultMenu.add(moreMenu);

        // The count is the size of the full list, not the number of cells shown. It is hidden when
        // GPSNRUtil.isEnabled returns true.
        tvCountMenu.setText(getString(R.string.count_service_are_available, String.valueOf(menus.size())));

        if (GPSNRUtil.isEnabled()) {
            tvCountMenu.setVisibility(View.GONE);
        } else {
            tvCountMenu.setVisibility(View.VISIBLE);
        }

        menuAdapter = new DashMenuAdapter(defaultMenu);
        // Clicks are resolved against fullMenu so the more entry can open the complete list.
        menuAdapter.setOnMenuClickListener(menuId -> onMenuItemClick(fullMenu, menuId));

        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        rvMenu.setLayoutManager(layoutManager);
        rvMenu.setAdapter(menuAdapter);
    }

    public void showBankAccountMessage(String banks) {

    }

    @Override
    public void onTransactionsLoaded(ListTransactionPpobModel history) {

    }

    @Override
    public void showBankAccounts(ApiResource<List<BankAccount>> listApiResource) {

    }

    private void updateChatbotVisibility() {
        // GPSNRUtil.isEnabled wins over the chatbot menu flag: the card is visible only when that
        // returns false and the flag is set.
        if (GPSNRUtil.isEnabled()) {
            cvChatbot.setVisibility(View.GONE);
        } else if (AppPreferences.getDefaultInstance().isMenuChatbot()) {
            cvChatbot.setVisibility(View.VISIBLE);
            tvChatbotDescription.setText(getString(R.string.chatbot_dashboard_desciption));
        } else {
            cvChatbot.setVisibility(View.GONE);
        }
    }

    private void updateHeaderLogo() {
        // Rubber builds swap the normal header for the logo header with its own welcome text.
        if (CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())) {
            ivLogo.setImageResource(R.drawable.ic_logo_nestle);
            tvLogoWelcome.setText(HtmlUtil.toSpanned(getString(R.string.welcome_to_farmcloud_nestle)));
            layoutHeaderLogo.setVisibility(View.VISIBLE);
            layoutHeader.setVisibility(View.GONE);
        } else {
            layoutHeaderLogo.setVisibility(View.GONE);
            layoutHeader.setVisibility(View.VISIBLE);
        }
    }

    private void openTraderList(View view) {
        startActivity(TraderListActivity.newIntent(getContext()));
    }

    private void showTodayPrice(HigestPriceToday price) {
        // A missing name or type shows "-", a missing currency shows nothing, and a missing unit
        // falls back to Kg. Example: currency "Rp", price "15000" and unit null fill the template
        // with "Rp", the formatted 15000 and "/Kg".
        layoutHigestPriceToday.setVisibility(View.VISIBLE);
        tvTraderCommodity.setText(StringUtils.orDefault(price.getCommodityName(), "-"));
        tvTraderCommodityType.setText(StringUtils.orDefault(price.getCommodityType(), "-"));
        tvTraderPriceInfo.setText(HtmlUtil.toSpanned(getString(
                R.string.price_info_dashboard_price,
                StringUtils.orDefault(price.getCurrency(), ""),
                NumberUtil.formatNumberString(StringUtils.orDefault(price.getPrice(), "-")),
                "/" + StringUtils.orDefault(price.getUom(), "Kg"))));
        tvTraderPriceInfoDate.setText(getString(R.string.price_updated_at_value, StringUtils.orEmpty(price.getTime())));
        // Tapping the card opens the trader list.
        cvHigestPriceToday.setOnClickListener(this::openTraderList);
    }

    public void showFieldAgents(ApiResource<List<FieldAgentNew>> action) {
        // Appends one row per agent to mLayFieldAgent without clearing it. loadFieldAgents removes
        // the old rows first; a caller that skipped that step would add rows on top of the old
        // ones.
        for (final FieldAgentNew agent : action.getData()) {
            LayoutInflater layoutInflater = getLayoutInflater();
            LinearLayout layout = (LinearLayout) layoutInflater.inflate(R.layout.row_field_agent, null, false);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = NewMapFieldAgentActivity.createCallIntent(getContext(), agent);
                    startActivity(intent);
                }
            });
            ImageView photo = (ImageView) layout.findViewById(R.id.img_field_agent);
            TextView name = (TextView) layout.findViewById(R.id.txt_field_agent);
            name.setText(agent.getName());

            // Any pending load on the image view is cleared before the new request is set.
            Glide.with(this)
                    .clear(photo);

            // Agents with a photo load it with the placeholder used both while loading and on
            // error. Agents without one get the placeholder cropped to a circle.
            if (!TextUtils.isEmpty(agent.getPhotoUrl())) {
                Glide.with(this)
                        .load(agent.getPhotoUrl())
                        .apply(RequestOptions.errorOf(R.drawable.ic_avatar_placeholder)
                                .placeholder(R.drawable.ic_avatar_placeholder)
                                .clone())
                        .into(photo);
            } else {
                Glide.with(this)
                        .load(R.drawable.ic_avatar_placeholder)
                        .apply(RequestOptions.circleCropTransform())
                        .into(photo);
            }

            mLayFieldAgent.addView(layout);
        }
    }

    public void showHighlights(List<CmsHighLight> data) {
        // An empty list hides the section. Otherwise a new pager adapter replaces the old one and
        // the dots are rebound to it.
        if (data.isEmpty()) {
            highlight_shimmer.setVisibility(View.GONE);
            lyHighlight.setVisibility(View.GONE);
        } else {
            cmsHighlightPagerAdapter = new CmsHighlightPagerAdapter(getActivity(), data);
            layHighlight.setAdapter(cmsHighlightPagerAdapter);
            dot1.setViewPager(layHighlight);

            // A right padding of 80 with clipToPadding off lets the next page peek in; pages sit 5
            // pixels apart.
            layHighlight.setClipToPadding(false);
            layHighlight.setPadding(0, 0, 80, 0);
            layHighlight.setPageMargin(5);

            highlight_shimmer.setVisibility(View.GONE);
            lyHighlight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * EventBus delivers this only while the fragment is registered, between onResume and onPause.
     * With the default thread mode it runs on the posting thread.
     */
    @Subscribe
    public void onTodayPriceInfoReceivedEvent(TodayPriceInfoReceivedEvent event)
    {
        highestPricePresenter.loadHighestPrice();
    }

    private void openLocationSettings(View view) {
        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    private void requestLocationPermission() {
        // The result is observed on the main thread and feeds onLocationPermissionResult; the new
        // disposable replaces the stored one.
        locationPermissionDisposable = new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onLocationPermissionResult);

        // Hides the five topic labels each time permission is requested.
        wm.setVisibility(View.GONE);
        wn.setVisibility(View.GONE);
        wtm.setVisibility(View.GONE);
        pushNotif1.setVisibility(View.GONE);
        pushNotif2.setVisibility(View.GONE);
    }

    private void showWeatherWithLocation() {
        // Shows the weather block first; the permission check then either fetches the location or
        // writes the no-GPS message.
        newWheater.setVisibility(View.VISIBLE);
        checkLocationPermission();
    }

    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchDeviceLocation();
        } else {
            tvWeatherLocationNew.setText(R.string.message_warning_smart_weather_gps_not_found);
            // INVISIBLE rather than GONE keeps the temperature area's space in the layout.
            layoutDegree.setVisibility(View.INVISIBLE);
        }
    }

    private void onLocationPermissionResult(Boolean granted) throws Exception {
        // A grant takes the same path as showWeatherWithLocation, so weather can be requested here
        // and again on resume.
        if (granted) {
            showWeatherWithLocation();
        } else {
            tvWeatherLocationNew.setText(R.string.message_warning_smart_weather_gps_not_found);
            layoutDegree.setVisibility(View.INVISIBLE);
        }
    }

    private void openFieldAgentList(View view) {
        startActivity(ListFieldAgentActivity.getStartIntent(getContext()));
    }

    private void openMessages(View view) {
        startActivity(MessageActivity.getStartIntent(getContext()));
    }

    private void openForecast(View view) {
        startActivity(ForecastActivity.newIntent(getContext()));
    }

    private void openProfile(View view) {
        startActivity(ProfileNewActivity.newIntent(getContext()));
    }
    private void updateJoinBanner() {
        setupDashboard(false);

        if (PublicUserUtil.hasLoggedInUser()) {
            tvTextGreenBg.setText("Chat with agriculture expert and get all the agro-help you need.");
            tvJoinNows.setText("Chat Now");
        } else {
            tvJoinNows.setText("Join Now");
            tvTextGreenBg.setText("Join the FarmCloud community");
        }
    }

    private void onMenuItemClick(List<DashMenu> menus, int menuId) {
        // The more entry opens the dialog with the full list. Any other id goes to the host's
        // selectMenu, which needs a MainActivity host.
        if(menuId == R.id.btn_home_more) {
            showMoreMenu(menus);
        } else {
            ((MainActivity) getActivity()).selectMenu(menuId);
        }
    }

    private void openNewsDetail(MediaNewNews newNews) {
        startActivity(MediaNewNewsDetailActivity.newIntentWithId(getContext(), newNews.getId()));
    }

    private void openNewsList(View view) {
        startActivity(MediaNewNewsActivity.createIntent(getContext()));
    }

    private void openVideoDetail(MediaNewVideo video, boolean openYoutube) {
        startActivity(MediaNewVideoDetailActivity.createIntent(getContext(), video.getId()));
    }

    private void openVideoList(View view) {
        startActivity(MediaNewVideoActivity.createIntent(getContext()));
    }

    private void fetchDeviceLocation() {
        // With the GPS provider off, a bottom sheet offers the location settings unless
        // GPSNRUtil.isEnabled is true, the no-GPS message is written, and the method returns. A
        // null LocationManager skips this check and goes straight to the fused client.
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            boolean locationGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            if (!locationGPS) {
                if (!GPSNRUtil.isEnabled()) {
                    confirmationDialog = BottomSheetConfirmConfirmationDialog.newInstance("GPS",
                            getString(R.string.message_gps_enable), getString(R.string.open_setting));
                    confirmationDialog.setSaveListener(this::openLocationSettings);
                    // The tag lookup stops a second sheet from stacking when this runs again on
                    // resume while one is still showing.
                    if (getChildFragmentManager().findFragmentByTag("BottomSheetConfirmConfirmationDialog") == null) {
                        confirmationDialog.show(getChildFragmentManager(), "BottomSheetConfirmConfirmationDialog");
                    }
                }

                tvWeatherLocationNew.setText(R.string.message_warning_smart_weather_gps_not_found);
                layoutDegree.setVisibility(View.INVISIBLE);
                return;
            }
        }

        layoutDegree.setVisibility(View.VISIBLE);
        final FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(getContext());
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        try {
                            // When the fused provider has no last location,
                            // LocationService.updateLocation is tried instead. With neither,
                            // nothing else happens.
                            if (location == null) {
                                LocationService locationService = new LocationService(getContext());
                                location = locationService.updateLocation();
                            }
                            if (location != null) {
                                // the forecast and its workers read this position
                                AppPreferences.getDefaultInstance().setLatLonWeather(location.getLatitude() + "," + location.getLongitude());
                                // The position is stored as "lat,lon", for example "1.5,2.25".
                                // These final locals shadow the latitude and longitude fields,
                                // which this path leaves unchanged.
                                final double latitude = location.getLatitude();
                                final double longitude = location.getLongitude();

                                new ReactiveLocationProvider(getContext())
                                        .getReverseGeocodeObservable(location.getLatitude(), location.getLongitude(), 1)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<List<Address>>() {
                                            @Override
                                            public void onSubscribe(Disposable d) {
                                                locationDisposable = d;
                                            }

                                            @Override
                                            public void onNext(List<Address> addresses) {
                                                try {
                                                    // Admin areas are saved before loadWeather so
                                                    // showCurrentWeather can build its label from them.
                                                    // Guests also subscribe to weather topics for these
                                                    // areas, which replaces locationDisposable. Both
                                                    // weather blocks are then hidden, and
                                                    // showCurrentWeather makes newWheater visible when
                                                    // it renders a result. An empty address list throws
                                                    // and is swallowed, so no weather load happens.
                                                    adminArea = addresses.get(0).getAdminArea();
                                                    subAdminArea = addresses.get(0).getSubAdminArea();

                                                    weatherPresenter.loadWeather(latitude, longitude);

                                                    if (!PublicUserUtil.hasLoggedInUser()) {
                                                        locationDisposable = MyFirebaseMessagingService.geocodeAndSubscribeWeather(adminArea, subAdminArea, getActivity());
                                                    }

                                                    newWheater.setVisibility(View.GONE);
                                                    oldWheater.setVisibility(View.GONE);
                                                } catch (Exception e) {

                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {

                                            }

                                            @Override
                                            public void onComplete() {

                                            }
                                        });
                            }
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    private void dismissTooltip() {
        // Reaches the tooltip held by the host. A non-MainActivity host or a detached fragment
        // throws, and the exception is caught.
        try {
            MainActivity activity = (MainActivity) requireActivity();
            SimpleTooltip tooltip = activity.tooltip;
            if (tooltip != null && tooltip.isShowing()) {
                tooltip.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // The slider stops cycling before the fragment stops.
        mSliderView.stopAutoCycle();
        super.onStop();
    }

    @OnClick(R.id.chatbot_layout)
    void goToChatbot() {
        // Builds matched by CommodityUtil.isKoltiTraceSubtype fetch the AI agriculture room and
        // send it a greeting once it arrives. All other builds open the agri bot room directly.
        String appBuild = CommodityUtil.getAppConfigValue();
        String partnerId = AppPreferences.getDefaultInstance().getPartnerId();

        if (CommodityUtil.isKoltiTraceSubtype(appBuild, partnerId)) {
            PeldavikChatUtil.fetchChatRoom(getContext(),
                    PeldavikChatUtil.getOpenAiAgricultureRoomName(),
                    DashboardFragment::sendChatbotGreeting);
        } else {
            PeldavikChatUtil.startChatWithUser(getContext(), PeldavikChatUtil.getAgriBotRoomName());
        }
    }

    /**
     * The card only becomes visible after showVelbeDorPoint has assigned velbeDorPoint
     * with a non-empty status. "new" opens the home screen. "submit", "close" and "completed" open
     * the detail screen, first showing a product-change notice when statusFr is "new" and
     * statusWebSubmit is "updated". Other statuses do nothing.
     */
    @OnClick(R.id.layoutVelbeDor)
    void goToVelbeDor() {
        if (velbeDorPoint.getStatus().equalsIgnoreCase("new")) {
            startActivity(VelbeDorHomeActivity.newIntent(getContext(), velbeDorPoint));
        } else if (velbeDorPoint.getStatus().equalsIgnoreCase("submit") ||
                velbeDorPoint.getStatus().equalsIgnoreCase("close") ||
                velbeDorPoint.getStatus().equalsIgnoreCase("completed")) {
            String statusFr = StringUtils.orEmpty(velbeDorPoint.getStatusFr());
            String statusWebSubmit = StringUtils.orEmpty(velbeDorPoint.getStatusWebSubmit());
            if (statusFr.equalsIgnoreCase("new") && statusWebSubmit.equalsIgnoreCase("updated")) {
                DialogFactory.showSuccessDialogWithButton(getContext(),
                        R.drawable.ic_info_circle_green_large,
                        getString(R.string.product_change),
                        getString(R.string.message_velbedor_product_change),
                        null, this::openVelbeDorDetail);
            } else {
                startActivity(VelbeDorDetailActivity.createIntent(getContext()));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Forwards taps only when setClickListener has provided a listener.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @OnClick(R.id.btnGoToMyFarm)
    void goToMyFarm() {
        startActivity(MyFarmListActivity.createIntent(getContext()));
    }

    @OnClick(R.id.btnGoToTrainingManual)
    void goToTrainingManual() {
        // The event is logged before the screen opens.
        analytics.logEvent("Beranda", "Home Banner Mobile Training");
        startActivity(TrainingManualHomeActivity.createIntent(getContext()));
    }

    private void openVelbeDorDetail(View view) {
        startActivity(VelbeDorDetailActivity.createIntent(getContext()));
    }

    @Override
    public void showPoint(VelbeDorPoint point) {
        // Delegates to showVelbeDorPoint, which applies the balance rule.
        showVelbeDorPoint(point);
    }

    private void checkInsuranceAvailability() {
        // The result arrives in showAvailability, which rebuilds the menu grid with or without the
        // insurance entry.
        mibeRiaPresenter.checkAvailability(AppPreferences.getDefaultInstance().getFarmerId());
    }

    public void loadHighlights(final boolean refresh) {
        // A second call returns at once until onResume or a refresh clears the gate, even after
        // the first request has finished.
        if (loadingHighlights) {
            return;
        }

        loadingHighlights = true;

        // The refresh spinner is shown only when asked for; onNext turns it off after handling the
        // body.
        if (refresh) {
            mRefreshLayout.setRefreshing(true);
        }

        // Logged-in users hit the private endpoint and guests the public one, and each keeps its
        // own disposable.
        if (PublicUserUtil.hasLoggedInUser()) {
            userSession.getCmsHighlight2()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            highlightDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            try {
                                if (jsonObject != null) {
                                    // A body without "success" is an error carrying
                                    // "error_message", so {"error_message":"x"} becomes "Error,
                                    // x". A body with "success" is parsed into highlights. A body
                                    // with neither key throws on the missing message and becomes
                                    // an error built from the exception. A null body is ignored.
                                    if (!jsonObject.has("success")) {
                                        String message = jsonObject.get("error_message").getAsString();
                                        onHighlightsResult(ApiResource.error("Error, " + message));
                                    } else {
                                        onHighlightsResult(ApiResource.success(CmsHighLight.fromJson(jsonObject)));
                                    }
                                }
                            } catch (Exception e) {
                                onHighlightsResult(ApiResource.error(e));
                            }

                            if (mRefreshLayout != null) {
                                mRefreshLayout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onHighlightsResult(ApiResource.error(e));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Same handling as the logged-in branch, against the public highlight endpoint.
            userSession.getCmsHighlightPublic2()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            publicHighlightDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            try {
                                if (jsonObject != null) {
                                    if (!jsonObject.has("success")) {
                                        String message = jsonObject.get("error_message").getAsString();
                                        onHighlightsResult(ApiResource.error("Error, " + message));
                                    } else {
                                        onHighlightsResult(ApiResource.success(CmsHighLight.fromJson(jsonObject)));
                                    }
                                }
                            } catch (Exception e) {
                                onHighlightsResult(ApiResource.error(e));
                            }

                            if (mRefreshLayout != null) {
                                mRefreshLayout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            onHighlightsResult(ApiResource.error(e));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    public void onHighlightsResult(ApiResource<List<CmsHighLight>> apiResource) {
        try {
            // Errors show a toast, exceptions go to MessageUtil, and LOADING only sets the flag.
            // Any exception thrown while doing this is swallowed.
            switch (apiResource.getStatus()) {
                case SUCCESS:
                    highlightsLoading = false;
                    cmsHighlights = apiResource.getData();
                    showHighlights(apiResource.getData());
                    break;
                case ERROR:
                    highlightsLoading = false;
                    Toast.makeText(getContext(), apiResource.getMessage(getContext()), Toast.LENGTH_SHORT).show();
                    break;
                case LOADING:
                    highlightsLoading = true;
                    break;
                case EXCEPTION:
                    MessageUtil.showError(getContext(), apiResource);
                    break;
            }
        } catch (Exception e) {

        }
    }

    public void loadFieldAgents(String name, int page, int perPage) {
        // The cached agent list is cleared before the request and again when a list arrives.
        userSession.clearAgents();
        userSession.getAgentList("", 0, 100)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        fieldAgentDisposable = d;
                    }

                    @Override
                    public void onNext(JsonObject jsonObject) {
                        try {
                            if (jsonObject != null) {
                                // Here a body that carries "success" shows the empty-state layout,
                                // and the agent list is read in the other branch.
                                if (jsonObject.has("success")) {

                                    //lay empty
                                    jsonObject.get("error_message").getAsString();
                                    String errorMsg = getString(R.string.error);
                                    layEmptyFieldAgent.setVisibility(View.VISIBLE);
                                } else {

                                    userSession.clearAgents();
                                    JsonArray arr = jsonObject.getAsJsonArray("data");
                                    for (JsonElement e : arr) {
                                        JsonObject o = e.getAsJsonObject();
                                        // Only entries of type "field_agent" go into the cached
                                        // list: an entry {"type":"field_agent","attributes":{...}}
                                        // is kept and other types are skipped. The rows drawn
                                        // below come from FieldAgentNew.fromJsonObject on the
                                        // whole body, not from this filtered cache.
                                        if ("field_agent".equals(o.get("type").getAsString())) {
                                            Agent agent = Agent.Builder.fromJson(o.getAsJsonObject("attributes"));
                                            userSession.addAgent(agent);
                                        }
                                    }
                                    userSession.commitAgents();

                                    // Old rows are removed before showFieldAgents appends the new
                                    // ones.
                                    mLayFieldAgent.removeAllViews();

                                    showFieldAgents(ApiResource.success(FieldAgentNew.fromJsonObject(jsonObject)));

                                    // An empty data array shows the empty-state layout next to the
                                    // empty row list.
                                    if (arr.size() < 1) {
                                        layEmptyFieldAgent.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or stream error shows the empty-state layout.
                        layEmptyFieldAgent.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void loadNews(boolean showLoading) {
        // The shimmer stands in for the list until showNews reports success; the first page of
        // three items is requested.
        shimmer_news.setVisibility(View.VISIBLE);
        lynews.setVisibility(View.GONE);

        String query = "";
        int page = 1;
        int perPage = 3;

        fetchNews(showLoading, perPage, page, query);

    }

    public void loadVideos(boolean showLoading) {
        // The shimmer stands in for the list until showVideos reports success; the first page of
        // three videos is requested.
        shimmer_video.setVisibility(View.VISIBLE);
        lyVideo.setVisibility(View.GONE);

        String query = "";
        int page = 1;
        int perPage = 3;

        fetchVideos(showLoading, perPage, page, query);
    }

    public void loadWeatherForArea(String what, boolean reloadAll, String district, String subDistrict) {
        // Returns when detached, because the steps below need the activity.
        if (getActivity() == null) {
            return;
        }

        try {
            // Requests the highest price and points the named Retrofit domain at the base URL. It
            // then hides the slider and premium card and fetches the lowest price for the
            // profile's district id, whose result leads on to the premium recommendation.
            highestPricePresenter.loadHighestPrice();

            String url = AppHelper.getBaseUrl(getActivity());
            SentryLogcatAdapter.d("APP", "URL TARGET: " + url);

            if (!TextUtils.isEmpty(url)) {
                // An empty base URL leaves the existing domain mapping in place.
                RetrofitUrlManager.getInstance().putDomain("farmcloud", url);
            }

            SentryLogcatAdapter.d("DASH", what + " " + reloadAll);

            mSliderView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
            mLaySliderContainer.setVisibility(View.GONE);
            layoutVelbeDor.setVisibility(View.GONE);
            hideVelbeDorLoading();

            String p = LabelValue.safeString(userSession.loadProfileLabel().districtId());
            lowestPricePresenter.fetchLowestPrice(p);

            profilePresenter.loadProfile();
        } catch (Exception e) {
            // Any exception stops the remaining steps and is printed.
            e.printStackTrace();
        }
    }

    /**
     * The offset is (page - 1) * limit: page 1 with limit 3 asks for offset 0, and page 2 for
     * offset 3.
     */
    public void fetchNews(boolean refresh, int limit, int page, String query) {
        if (refresh) {
            mRefreshLayout.setRefreshing(true);
        }

        if (PublicUserUtil.hasLoggedInUser()) {
            userSession.getNewsPage(limit, (page - 1) * limit)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            newsDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            try {
                                if (jsonObject != null) {
                                    // Same response convention as loadHighlights: a body without a
                                    // "success" key is an error taken from "error_message", and a
                                    // success body is parsed by MediaNewNews.fromJson.
                                    if (!jsonObject.has("success")) {
                                        String message = jsonObject.get("error_message").getAsString();
                                        showNews(ApiResource.error("Error, " + message));
                                    } else {
                                        showNews(ApiResource.success(MediaNewNews.fromJson(jsonObject)));
                                    }
                                }
                            } catch (Exception e) {
                                showNews(ApiResource.error(e));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showNews(ApiResource.error(e));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Guests use the public news endpoint with the same paging.
            userSession.getNewsPublic2(limit, (page - 1) * limit)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            publicNewsDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            try {
                                if (jsonObject != null) {
                                    if (!jsonObject.has("success")) {
                                        String message = jsonObject.get("error_message").getAsString();
                                        showNews(ApiResource.error("Error, " + message));
                                    } else {
                                        showNews(ApiResource.success(MediaNewNews.fromJson(jsonObject)));
                                    }
                                }
                            } catch (Exception e) {
                                showNews(ApiResource.error(e));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showNews(ApiResource.error(e));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Same paging and response rules as fetchNews, ending in showVideos.
     */
    public void fetchVideos(boolean refresh, int limit, int page, String query) {
        if (refresh) {
            mRefreshLayout.setRefreshing(true);
        }

        if (PublicUserUtil.hasLoggedInUser()) {
            userSession.getVideo2(limit, (page - 1) * limit)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            videoDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            try {
                                if (jsonObject != null) {
                                    if (!jsonObject.has("success")) {
                                        String message = jsonObject.get("error_message").getAsString();
                                        showVideos(ApiResource.error("Error, " + message));
                                    } else {
                                        showVideos(ApiResource.success(MediaNewVideo.fromJson(jsonObject)));
                                    }
                                }
                            } catch (Exception e) {
                                showVideos(ApiResource.error(e));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showVideos(ApiResource.error(e));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            // Guests use the public video endpoint with the same paging.
            userSession.getVideoPublic2(limit, (page - 1) * limit)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            publicVideoDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject jsonObject) {
                            try {
                                if (jsonObject != null) {
                                    if (!jsonObject.has("success")) {
                                        String message = jsonObject.get("error_message").getAsString();
                                        showVideos(ApiResource.error("Error, " + message));
                                    } else {
                                        showVideos(ApiResource.success(MediaNewVideo.fromJson(jsonObject)));
                                    }
                                }
                            } catch (Exception e) {
                                showVideos(ApiResource.error(e));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showVideos(ApiResource.error(e));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    private void onRetryClick(View view) {
        // Rebuilds the grid and restarts the feed loads through setupDashboard.
        updateJoinBanner();
    }

    @OnClick(R.id.lyNewsWeather)
    void showBrileLor() {
        // Opens the BrileLor screen with a null second argument.
        startActivity(BrileLorNewActivity.createIntent(getContext(), null));
    }

    public void setClickListener(View.OnClickListener listener) {
        clickListener = listener;
    }

    private void hideVelbeDorLoading() {
        layoutLoadingVelbeDor.setVisibility(View.GONE);
    }

    /**
     * Stores the point for goToVelbeDor, then decides the card. It is hidden for an empty status
     * or when point plus used point is below balance, and otherwise drawn according to its status.
     */
    private void showVelbeDorPoint(VelbeDorPoint point) {
        hideVelbeDorLoadingIndicator();

        velbeDorPoint = point;

        if (StringUtils.isEmptyText(point.getStatus())) {
            layoutVelbeDor.setVisibility(View.GONE);
        } else if (point.getPoint() + point.getUsedPoint() < balance) {
            layoutVelbeDor.setVisibility(View.GONE);
        } else {
            // Example: status "submit", point 100, used 30 and balance 120 give 130, which is not
            // below 120, so the card shows 30 used points with the statusFr colours. "new" shows
            // the point, and "close" or "completed" show the remaining point with the done badge.
            // Any other status leaves the card's visibility as it was.
            if (point.getStatus().equalsIgnoreCase("new")) {
                layoutVelbeDor.setVisibility(View.VISIBLE);
                tvVelbeDorTitle.setText(R.string.your_premium_point);
                tvVelbeDorCheckNow.setText(R.string.claim_now);
                cvVelbeDorStatus.setVisibility(View.GONE);
                tvVelbeDorPoint.setText(NumberUtil.formatNumber(point.getPoint()));
            } else if (point.getStatus().equalsIgnoreCase("submit")) {
                layoutVelbeDor.setVisibility(View.VISIBLE);
                tvVelbeDorTitle.setText(R.string.your_premium_submission);
                tvVelbeDorCheckNow.setText(R.string.check_details);
                cvVelbeDorStatus.setVisibility(View.VISIBLE);
                tvVelbeDorStatus.setText(VelbeDorStatus.getStatusString(getContext(), point.getStatusFr()));
                tvVelbeDorStatus.setTextColor(VelbeDorStatus.getStatusColor(getContext(), point.getStatusFr()));
                tvVelbeDorStatus.setBackgroundColor(VelbeDorStatus.getStatusColorLight(getContext(), point.getStatusFr()));
                tvVelbeDorPoint.setText(NumberUtil.formatNumber(point.getUsedPoint()));
            } else if (point.getStatus().equalsIgnoreCase("close") ||
                    point.getStatus().equalsIgnoreCase("completed")) {
                layoutVelbeDor.setVisibility(View.VISIBLE);
                tvVelbeDorTitle.setText(R.string.premium_balance);
                tvVelbeDorCheckNow.setText(R.string.check_details);
                cvVelbeDorStatus.setVisibility(View.VISIBLE);
                tvVelbeDorStatus.setText(R.string.done);
                tvVelbeDorStatus.setTextColor(ContextCompat.getColor(getContext(), R.color.accent_green));
                tvVelbeDorStatus.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.accent_light_green));
                tvVelbeDorPoint.setText(NumberUtil.formatNumber(point.getRemainPoint()));
            }
        }

        // The period is reformatted as a range from yyyy-MM-dd to dd MMM yyyy, and is hidden when
        // empty.
        if (StringUtils.isEmptyText(point.getPeriod())) {
            tvVelbeDorPeriod.setVisibility(View.GONE);
        } else {
            tvVelbeDorPeriod.setVisibility(View.VISIBLE);
            String period = DateUtil.formatDateRange("yyyy-MM-dd", "dd MMM yyyy", point.getPeriod());
            tvVelbeDorPeriod.setText(period);
        }
    }

    private void hideVelbeDorLoadingIndicator() {
        layoutLoadingVelbeDor.setVisibility(View.GONE);
    }

    /**
     * Sends the fetched room a custom comment whose payload is
     * {"type":"empty","content":{"text":"Hi"}}. This chain uses the RxJava 1 schedulers from the
     * rx package, and both outcomes go to the empty callbacks.
     */
    private static void sendChatbotGreeting(PeldavikChatRoom room) {
        PeldavikComment comment = new PeldavikComment();
        comment.setRoomId(room.getId());
        comment.setRawType("custom");

        JSONObject json = new JSONObject();
        try {
            json.put("type", "empty");

            JSONObject data = new JSONObject();
            data.put("text", "Hi");
            json.put("content", data);
        } catch (Exception ignored) {
        }

        comment.setExtraPayload(json.toString());

        PeldavikApi.getInstance()
                .sendMessage(comment)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(DashboardFragment::onGreetingSent, DashboardFragment::onGreetingError);
    }

    private void onAlreDexLoginState(Boolean isLoggedIn) {
        // Only the first logged-in report triggers the widget tooltip step. A logged-out report
        // before that marks the tooltip as pending.
        if (isLoggedIn) {
            if (!alreDexLoggedIn) {
                alreDexLoggedIn = true;
                handleTooltipStep(MainActivity.MenuEntry.KP_MAIN_VIEW);
            }
        } else if (!alreDexLoggedIn) {
            pendingTooltip = true;
        }
    }

    /**
     * Each step is gated by its preference flag. Step 2 needs step 1 done and a loan entry in the
     * grid, and its flag is saved before the delayed check runs. The delayed tooltip is skipped
     * when the fragment has been detached by then.
     */
    private void handleTooltipStep(MainActivity.MenuEntry entry) {
        AppPreferences prefs = AppPreferences.getDefaultInstance();
        switch (entry) {
            case KP_MAIN_VIEW:
                if (!prefs.isAmarTooltip1() &&
                    kpMainViewV2.getBannerRegistrationAmarBank().getVisibility() == View.VISIBLE) {
                    // The no-argument Handler posts after 300 ms on the calling thread's looper.
                    new Handler().postDelayed(this::showAmarRegistrationTooltip, 300);
                }
                break;

            case MENU_LOAN:
                if (prefs.isAmarTooltip1() && !prefs.isAmarTooltip2() &&
                    menuAdapter.hasLoanHolder()) {
                    // Scrolls the grid into view before the delayed tooltip check.
                    nsv.smoothScrollTo(0, rvMenu.getTop() + rvMenu.getScrollY());
                    new Handler(Looper.getMainLooper()).postDelayed(this::scheduleTooltipCheck, 300);
                    prefs.setAmarTooltip2(true);
                    pendingTooltip = false;
                }
                break;

            case BOT_NAV_ACCOUNT:
                // Step 3 is shown by the host activity's showAccountTooltip when the widget
                // reports transfer eligibility.
                if (!prefs.isAmarTooltip3() && kpMainViewV2.isTransferEligible()) {
                    MainActivity activity = (MainActivity) requireActivity();
                    activity.showAccountTooltip();
                }
                break;

            default:
                break;
        }
    }

    private void showAmarRegistrationTooltip() {
        // The delayed call may arrive after detachment, so it stops when the fragment is no longer
        // added.
        if (!isAdded()) {
            return;
        }
        MainActivity activity = (MainActivity) requireActivity();
        activity.showTooltip(kpMainViewV2.getBannerRegistrationAmarBank(), Gravity.BOTTOM,
                getString(R.string.tooltip_title_amar_registration),
                getString(R.string.tooltip_body_amar_registration),
                getString(R.string.got_it),
                new DashboardListener(this));
    }

    private void scheduleTooltipCheck() {
        // The adapter anchors the tooltip to its loan entry; the completion callback is empty.
        menuAdapter.showLoanTooltip(DashboardFragment::onTooltipCheckDone);
    }

    private void onAlreDexResult(ActivityResult result) {
        // RESULT_OK marks the widget account upgraded and verified. Any result then resends the
        // register status and shows the refresh spinner, and setRefreshing does this without
        // calling the refresh listener.
        if (result.getResultCode() == Activity.RESULT_OK) {
            alreDexApp.setUpgraded(true);
            alreDexApp.setVerified(true);
        }

        AlreDexApp.sendRegisterStatus();
        mRefreshLayout.setRefreshing(true);
    }

    private void onMenuSelect(int id) {
        // Items picked in the more dialog are handed to the host's selectMenu.
        MainActivity activity = (MainActivity) getActivity();
        activity.selectMenu(id);
    }

    private void showMoreMenu(List<DashMenu> menus) {
        // Lists the full menu in a dialog, shown on the child fragment manager under a fixed tag.
        DialogDashboardMore more = DialogDashboardMore.newInstance(menus);
        more.setListener(this::onMenuSelect);
        more.show(getChildFragmentManager(), "TAG_SHOW_MORE");
    }

    /** The main screen that holds this dashboard (set before the fragment is attached). */
    private MainActivity mainActivity;

    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
