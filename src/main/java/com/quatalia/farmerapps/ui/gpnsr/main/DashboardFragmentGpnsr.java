/*
 * Drives the home dashboard for both logged-in and public users. It binds views with ButterKnife
 * in onViewCreated, injects and attaches several presenters, then fills the highlight, news,
 * video, price and weather sections as results arrive. Presenters report back through the view
 * interfaces (showProfile, renderDashboard, showWeather, showUserLabel). Highlights, news and
 * videos are fetched straight from the repository through RxJava observers whose Disposables sit
 * in fields and are disposed in onDestroy. Most fetches choose between a logged-in and a public
 * endpoint with PublicUserUtil.hasLoggedInUser(). Weather needs the fine-location permission, an
 * enabled GPS provider and a reverse geocode that fills adminArea and subAdminArea before
 * loadWeather is called.
 */
package com.quatalia.farmerapps.ui.gpnsr.main;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import certificate.AnalyticsTracker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.freshchat.consumer.sdk.Freshchat;
import com.glide.slider.library.SliderLayout;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.JsonObject;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.AppVersion;
import com.quatalia.farmerapps.data.model.CmsHighLight;
import com.quatalia.farmerapps.data.model.DashMenu;
import com.quatalia.farmerapps.data.model.LabelValue;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.bankaccount.BankAccount;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;
import com.quatalia.farmerapps.data.model.medianew.MediaNewVideo;
import com.quatalia.farmerapps.data.model.price_info_new.PriceInfoGpnsr;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNew;
import com.quatalia.farmerapps.data.model.priceinfonew.PriceInfoNewDashboard;
import com.quatalia.farmerapps.data.model.profilenew.ProfileFarmerDetail;
import com.quatalia.farmerapps.data.model.brilelor.CurrentWeatherResponse;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.ui.adapter.DashMenuAdapter;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.forecast.ForecastActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.PriceInfoUtil;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.global.PriceInfoNewGlobalActivity;
import com.quatalia.farmerapps.ui.gpnsr.priceinfonew.local.province.PriceInfoNewLocalProvinceActivity;
import com.quatalia.farmerapps.ui.main.MainActivity;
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
import com.quatalia.farmerapps.ui.training.manual.home.TrainingManualHomeActivity;
import com.quatalia.farmerapps.util.AppHelper;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogDashboardMore;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.HtmlUtil;
import com.quatalia.farmerapps.util.LocaleExt;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.RxUtil;
import com.quatalia.farmerapps.util.BrileLorUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.model.PeldavikAccount;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.model.PeldavikComment;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.profile4.CmsHighlightPagerAdapter;
import app.profile4.ProfilePresenter;
import app.profile4.ProfileView;
import app.profile4.TokenPresenter;
import app.profile4.TokenView;

import app.data.ApiRepository;

import melvelix.MelveLixPresenter;
import melvelix.MelveLixView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.sentry.android.core.SentryLogcatAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.local.AppPreferences;
import app.local.LocationService;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import app.media.MediaVideoPresenter;
import app.media.MediaVideoView;

import app.bralarel.BralaRelPresenter;
import app.bralarel.BralaRelView;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

import priceinfo.PriceInfoPresenter;
import priceinfo.PriceInfoView;

import pricelist.PriceListPresenter;
import pricelist.PriceListView;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.sync.WorkSchedulerViewModel;

import weather.WeatherPresenter;
import weather.WeatherView;

/**
 * Implements nine callback interfaces so that each injected presenter can report back to this one
 * fragment. Several of those callbacks have empty bodies because the dashboard does not use the
 * matching presenter output.
 */
public class DashboardFragmentGpnsr extends Fragment implements ProfileView, View.OnClickListener, TokenView,
        WeatherView, BralaRelView,
        MediaVideoView, MelveLixView, PriceListView, PriceInfoView {
    /**
     * Grid entries built in setupDashboardUi; trainingMenu and communityMenu are the ones added to
     * dashMenus, and moreMenu is the slot placed in the grid when the list overflows past six
     * entries.
     */
    DashMenu trainingMenu;
    DashMenu moreMenu;
    DashMenu communityMenu;
    /**
     * Its loadProfile is called from onResume, showProfile and showIdToken, and its loadUserLabels
     * from switchServerDomain. It is attached in onViewCreated and released with detach(), not
     * detachView(), in onDestroy.
     */
    @Inject
    ProfilePresenter dashboardPresenter;
    @Inject
    TokenPresenter priceInfoPresenter;
    /**
     * Receives loadWeather(lat, lng) from the reverse-geocode observer in requestCurrentLocation.
     * It is released through onDestroy() rather than a detach method.
     */
    @Inject
    WeatherPresenter locationPresenter;
    CmsHighlightPagerAdapter highlightAdapter;
    /**
     * Handles for in-flight subscriptions, each disposed in onDestroy when non-null.
     * highlightPublicDisposable holds the logged-in highlight subscription and
     * highlightPrivateDisposable the public one, and the news and video pairs are assigned the
     * same way.
     */
    Disposable permissionDisposable;
    Disposable pendingDisposable;
    Disposable highlightPublicDisposable;
    Disposable highlightPrivateDisposable;
    Disposable videoPublicDisposable;
    Disposable videoPrivateDisposable;
    Disposable newsPublicDisposable;
    Disposable newsPrivateDisposable;
    /**
     * Reused by the reverse geocode, both district geocodes and the weather-topic subscription
     * helper; each assignment replaces the previous handle, and onDestroy disposes it through
     * RxUtil.
     */
    Disposable locationDisposable;
    @BindView(R.id.cardWeather)
    CardView cardWeather;
    @BindView(R.id.cardWeatherNew)
    CardView cardWeatherNew;
    @BindView(R.id.cdGlobal)
    CardView cdGlobal;
    @BindView(R.id.cdLocal)
    CardView cdLocal;
    /**
     * Badge whose visibility and text come from the numeric session-token value parsed in
     * showUserLabel.
     */
    @BindView(R.id.tvCountNotif)
    TextView countNotif;
    @BindView(R.id.cvChatbot)
    View cvChatbot;
    @BindView(R.id.dot1)
    DotsIndicator dot1;
    @BindView(R.id.highlight_shimmer)
    ShimmerFrameLayout highlight_shimmer;
    @BindView(R.id.ivFlagGlobal)
    ImageView ivFlagGlobal;
    @BindView(R.id.ivFlagLocal)
    ImageView ivFlagLocal;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.ivStatusGlobal)
    ImageView ivStatusGlobal;
    @BindView(R.id.ivStatusLocal)
    ImageView ivStatusLocal;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    /**
     * Attached and detached together with the other presenters; it is not otherwise called here.
     */
    @Inject
    PriceListPresenter profilePresenter;
    /**
     * Its loadDashboard is called with PriceInfoUtil.getCountry() on view creation, on
     * pull-to-refresh and when a logged-in farmer profile arrives in
     * showProfile(ProfileFarmerDetail).
     */
    @Inject
    PriceInfoPresenter priceInfoLoader;
    /**
     * Rebuilt on every setupDashboardUi call, so a previous adapter and its click listener are
     * dropped each time.
     */
    private DashMenuAdapter menuAdapter;
    @BindView(R.id.layArticleOld)
    View layArticleOld;
    @BindView(R.id.layEmptyNews)
    LinearLayout layEmptyNews;
    @BindView(R.id.layEmptyVideo)
    LinearLayout layEmptyVideo;
    /**
     * Pager for the highlight cards, paired with the dot1 indicator in bindHighlights.
     */
    @BindView(R.id.layHighlight)
    ViewPager layHighlight;
    @BindView(R.id.layVideoOld)
    View layVideoOld;
    @BindView(R.id.layoutDegree)
    View layoutDegree;
    @BindView(R.id.layoutHeader)
    View layoutHeader;
    @BindView(R.id.layoutHeaderLogo)
    View layoutHeaderLogo;
    /**
     * The two loading placeholders toggled by showPriceInfoLoading and hidePriceInfoLoading, one
     * per price card.
     */
    @BindView(R.id.layoutLoadingPriceInfoGlobal)
    View layoutLoadingPriceInfoGlobal;
    @BindView(R.id.layoutLoadingPriceInfoLocal)
    View layoutLoadingPriceInfoLocal;
    @BindView(R.id.layoutPriceInfoGlobal)
    View layoutPriceInfoGlobal;
    @BindView(R.id.layoutPriceInfoLocal)
    View layoutPriceInfoLocal;
    @BindView(R.id.layoutTraining)
    ViewGroup layoutTraining;
    @BindView(R.id.layoutWeather)
    View layoutWeather;
    @BindView(R.id.lyCompleteFarm)
    LinearLayout lyCompleteFarm;
    @BindView(R.id.lyHighlight)
    LinearLayout lyHighlight;
    @BindView(R.id.lyHighlightFull)
    LinearLayout lyHighlightFull;
    @BindView(R.id.ly_join)
    LinearLayout lyJoin;
    @BindView(R.id.lyPriceGlobal)
    LinearLayout lyPriceGlobal;
    @BindView(R.id.lyPriceGlobalEmpty)
    LinearLayout lyPriceGlobalEmpty;
    @BindView(R.id.lyPriceGlobalInfo)
    TextView lyPriceGlobalInfo;
    @BindView(R.id.lyPriceLocal)
    LinearLayout lyPriceLocal;
    @BindView(R.id.lyPriceLocalEmpty)
    LinearLayout lyPriceLocalEmpty;
    @BindView(R.id.lyPriceLocalInfo)
    TextView lyPriceLocalInfo;
    @BindView(R.id.lyVideo)
    LinearLayout lyVideo;
    @BindView(R.id.lyNews)
    LinearLayout lynews;
    private Unbinder unbinder;
    @BindView(R.id.img_cloud)
    ImageView mImgCloudView;
    @BindView(R.id.img_cloudNew)
    ImageView mImgCloudViewNew;
    @BindView(R.id.lay_article)
    LinearLayout mLayArticle;
    @BindView(R.id.lay_slider_container)
    LinearLayout mLaySliderContainer;
    @BindView(R.id.lay_video)
    LinearLayout mLayVideo;
    @BindView(R.id.pb_slider)
    ProgressBar mProgressView;
    /**
     * Pull-to-refresh container; its spinner is switched on by the loaders only when their
     * isPullToRefresh argument is true.
     */
    @BindView(R.id.dash_container)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.rvClickNotif)
    View mRvClickNotif;
    @BindView(R.id.slider_home)
    SliderLayout mSliderView;
    @BindView(R.id.txt_degree)
    TextView mTxtDegreeView;
    @BindView(R.id.txt_degreeNew)
    TextView mTxtDegreeViewNew;
    @BindView(R.id.txt_weather_report)
    TextView mTxtWeatherReportView;
    @BindView(R.id.txt_weather_reportNew)
    TextView mTxtWeatherReportViewNew;
    @BindView(R.id.lblNewsViewAll)
    TextView mViewAllNews;
    @BindView(R.id.lblVideoViewAll)
    TextView mViewAllVideo;
    /**
     * Taken from the application component in onViewCreated instead of being injected, so every
     * method that reads it assumes the view has already been created.
     */
    private ApiRepository dashboardApi;
    /**
     * Weather card container that requestCurrentLocation hides and bindCurrentWeather shows again.
     */
    @BindView(R.id.newWheater)
    LinearLayout newWheater;
    /**
     * Receives every click routed through onClick; set from outside with setClickListener.
     */
    private View.OnClickListener clickListener;
    @BindView(R.id.oldWheater)
    LinearLayout oldWheater;
    @BindView(R.id.pushNotif1)
    TextView pushNotif1;
    @BindView(R.id.pushNotif2)
    TextView pushNotif2;
    @BindView(R.id.rubberPrice)
    LinearLayout rubberPrice;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rvNews)
    RecyclerView rvNews;
    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.shimmer_news)
    ShimmerFrameLayout shimmer_news;
    @BindView(R.id.shimmer_video)
    ShimmerFrameLayout shimmer_video;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    View tv3;
    @BindView(R.id.tvChatbotDescription)
    TextView tvChatbotDescription;
    @BindView(R.id.tvCountMenu)
    TextView tvCountMenu;
    @BindView(R.id.tvCurrencyGlobal)
    TextView tvCurrencyGlobal;
    @BindView(R.id.tvCurrencyLocal)
    TextView tvCurrencyLocal;
    @BindView(R.id.btnJoinNow)
    TextView tvJoinNows;
    @BindView(R.id.tvLogoWelcome)
    TextView tvLogoWelcome;
    @BindView(R.id.tvNameGlobal)
    TextView tvNameGlobal;
    @BindView(R.id.tvNameLocal)
    TextView tvNameLocal;
    @BindView(R.id.tvPriceGlobal)
    TextView tvPriceGlobal;
    @BindView(R.id.tvPriceInfoDateGlobal)
    TextView tvPriceInfoDateGlobal;
    @BindView(R.id.tvPriceInfoDateLocal)
    TextView tvPriceInfoDateLocal;
    @BindView(R.id.tvPriceInfoProductTypeGlobal)
    TextView tvPriceInfoProductTypeGlobal;
    @BindView(R.id.tvPriceInfoProductTypeLocal)
    TextView tvPriceInfoProductTypeLocal;
    @BindView(R.id.tvPriceLocal)
    TextView tvPriceLocal;
    @BindView(R.id.tvTextGreenBg)
    TextView tvTextGreenBg;
    @BindView(R.id.tvTypeGlobal)
    TextView tvTypeGlobal;
    @BindView(R.id.tvTypeLocal)
    TextView tvTypeLocal;
    @BindView(R.id.tvWeatherDate)
    TextView tvWeatherDate;
    @BindView(R.id.tvWeatherDateNew)
    TextView tvWeatherDateNew;
    @BindView(R.id.tvWheaterLocation)
    TextView tvWeatherLocation;
    @BindView(R.id.tvWheaterLocationNew)
    TextView tvWeatherLocationNew;
    @BindView(R.id.tvWeightGlobal)
    TextView tvWeightGlobal;
    @BindView(R.id.tvWeightLocal)
    TextView tvWeightLocal;
    @BindView(R.id.tvWelcomeToFarmCloud)
    TextView tvWelcomeToFarmCloud;
    @BindView(R.id.tv_greetings)
    TextView tv_greetings;
    @BindView(R.id.txtHumidity)
    TextView txtHumidity;
    @BindView(R.id.txtRainVolume)
    TextView txtRainVolume;
    /**
     * Attached in onViewCreated; showProfile(JsonObject) calls its loadProfile right after the
     * profile presenter's.
     */
    @Inject
    MelveLixPresenter farmPresenter;
    /**
     * Records the dashboard, price-card and training-banner events under category and action
     * names.
     */
    @Inject
    AnalyticsTracker analyticsTracker;
    @Inject
    BralaRelPresenter chatbotPresenter;
    @Inject
    MediaVideoPresenter bannerPresenter;
    /**
     * These three labels and the two pushNotif labels get their text from stored topic preferences
     * in onViewCreated and are hidden again every time requestLocationPermission runs.
     */
    @BindView(R.id.wm)
    TextView wm;
    @BindView(R.id.wn)
    TextView wn;
    @BindView(R.id.wtm)
    TextView wtm;
    /**
     * Last highlight list delivered with SUCCESS; it is replaced on each successful load.
     */
    List<CmsHighLight> highlights;
    List<DashMenu> dashMenus;
    /**
     * Filled from the first reverse-geocoded address in requestCurrentLocation and read by
     * bindCurrentWeather to build the location label.
     */
    String adminArea;
    String subAdminArea;
    /**
     * Copied from the profile labels in showUserLabel.
     */
    String province;
    String district;
    /**
     * Reset to an empty string in setupDashboardUi and replaced by the repository user's partner
     * id when a user is present.
     */
    String partnerId;
    /**
     * Holds the stored commodity value, refreshed on every setupDashboardUi call.
     */
    String sessionValue;
    String provinceName = "";
    /**
     * Stay at 0 until a district geocode in showUserLabel or showProfile returns at least one
     * address.
     */
    double latitude = 0;
    double longitude = 0;
    String language;
    /**
     * Label shown on the weather card and passed to the weather screen by showBrileLor; it stays
     * "-" until bindCurrentWeather computes it.
     */
    String weatherLocation = "-";
    String provinceLabel;

    /**
     * Calls setupDashboardUi first, which reissues the highlight, news and video requests and
     * restarts the weather flow, so every caller of this method also triggers all of those loads.
     * It then sets the join card text by login state.
     */
    private void updateChatSection() {
        setupDashboardUi();
        if (PublicUserUtil.hasLoggedInUser()) {
            tvTextGreenBg.setText("Chat with agriculture expert and get all the agro-help you need.");
            tvJoinNows.setText("Chat Now");
        } else {
            tvJoinNows.setText("Join Now");
            tvTextGreenBg.setText("Join the Acme Rubber Smallholders community");
        }
    }

    /**
     * The card is made visible before the permission check, so the warning text written by
     * checkLocationPermission appears inside a visible card. With no logged-in user, onResume
     * reaches this method twice: once through updateChatSection and setupDashboardUi, then
     * directly.
     */
    private void showWeatherSection() {
        newWheater.setVisibility(View.VISIBLE);
        checkLocationPermission();
    }

    /**
     * Hides only the two spinners; which content or empty panel is shown is left to bindPriceInfo
     * or to the error branch of renderDashboard.
     */
    private void hidePriceInfoLoading() {
        layoutLoadingPriceInfoLocal.setVisibility(View.GONE);
        layoutLoadingPriceInfoGlobal.setVisibility(View.GONE);
    }

    /**
     * Declared to throw Exception so that it fits the RxJava 2 Consumer used in
     * requestLocationPermission. A denial writes the GPS warning and makes the degree row
     * INVISIBLE, which keeps its space in the layout, unlike GONE.
     */
    private void onLocationPermissionResult(Boolean isGranted) throws Exception {
        if (isGranted) {
            showWeatherSection();
        } else {
            tvWeatherLocationNew.setText(R.string.message_warning_smart_weather_gps_not_found);
            layoutDegree.setVisibility(View.INVISIBLE);
        }
    }

    private static void onGreetingError(Throwable error) {
    }

    private static void onGreetingSent(PeldavikComment comment) {
    }

    /**
     * Builds a custom chat message for the given room and sends it without touching the fragment,
     * which is why it can be static. Given a room, the payload becomes
     * {"type":"empty","content":{"text":"Hi"}}.
     */
    private static void sendGreetingMessage(PeldavikChatRoom room) {
        PeldavikComment comment = new PeldavikComment();
        comment.setRoomId(room.getId());
        comment.setRawType("custom");

        JSONObject payload = new JSONObject();

        // A failing put is caught and ignored, so the payload may hold fewer keys than intended.
        try {
            payload.put("type", "empty");

            JSONObject content = new JSONObject();
            content.put("text", "Hi");

            payload.put("content", content);

        } catch (Exception e) {
        }
        // Serialized after the try block, so whatever the payload holds at this point is what gets
        // sent.
        comment.setExtraPayload(payload.toString());
        // The send is scheduled with the RxJava 1 schedulers imported at the top of the file,
        // while the other streams in this class name the io.reactivex schedulers explicitly; the
        // two sets cannot be swapped.
        PeldavikApi.getInstance()
                .sendMessage(comment)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(peldavikComment -> DashboardFragmentGpnsr.onGreetingSent(peldavikComment),
                        throwable -> DashboardFragmentGpnsr.onGreetingError(throwable));
    }

    /**
     * The View argument is there only so the method fits setOnClickListener as a method reference.
     * The analytics event is logged before the province price screen starts.
     */
    private void onLocalPriceClick(View view) {
        analyticsTracker.logEvent("Dashboard", "Click Nationality Price");
        startActivity(PriceInfoNewLocalProvinceActivity.createIntent(getContext()));
    }

    private void onViewAllVideoClick(View view) {
        startActivity(MediaNewVideoActivity.createIntent(getContext()));
    }

    private void onViewAllNewsClick(View view) {
        startActivity(MediaNewNewsActivity.createIntent(getContext()));
    }

    private void onNotificationClick(View view) {
        startActivity(MessageActivity.getStartIntent(getContext()));
    }

    private void onWeatherCardClick(View view) {
        startActivity(ForecastActivity.newIntent(getContext()));
    }

    private void onAvatarClick(View view) {
        startActivity(ProfileNewActivity.newIntent(getContext()));
    }

    /**
     * The position argument is really a menu id compared against R.id.btn_home_more. The "more" id
     * opens the overflow dialog with the given list. Every other id goes to
     * MainActivity.selectMenu, so the host activity must be a MainActivity or the cast fails.
     */
    private void onMenuItemClick(List menus, final int position) {
        if (position == R.id.btn_home_more) {
            showMoreMenuDialog(menus);
        } else {
            ((MainActivity) getActivity()).selectMenu(position);
        }
    }

    private void onGlobalPriceClick(View view) {
        analyticsTracker.logEvent("Dashboard", "Click Global Price");
        startActivity(PriceInfoNewGlobalActivity.createIntent(getContext()));
    }

    private void openNewsDetail(MediaNewNews news) {
        startActivity(MediaNewNewsDetailActivity.newIntentWithId(getContext(), news.getId()));
    }

    /**
     * Only the video id reaches the detail screen.
     */
    private void openVideoDetail(MediaNewVideo video, boolean isDirectLiveStreaming) {
        startActivity(MediaNewVideoDetailActivity.createIntent(getContext(), video.getId()));
    }

    /**
     * Chooses between a warning and a location lookup. If a LocationManager exists and GPS is off,
     * it shows the warning and hides the degree row. Otherwise it shows the row and asks the fused
     * client for the last location. If no LocationManager can be obtained, the lookup still runs.
     */
    private void requestCurrentLocation() {
        LocationManager mgr = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);

        if (mgr != null && !mgr.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            tvWeatherLocationNew.setText(R.string.message_warning_smart_weather_gps_not_found);
            layoutDegree.setVisibility(View.INVISIBLE);
            return;
        }
        layoutDegree.setVisibility(View.VISIBLE);
        LocationServices.getFusedLocationProviderClient(getContext())
                .getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        try {
                            // getLastLocation can deliver null when no fix is cached;
                            // LocationService.updateLocation is then tried, and a second null
                            // simply ends the flow with nothing shown.
                            if (location == null) {
                                LocationService locationWeatherService = new LocationService(getContext());
                                location = locationWeatherService.updateLocation();
                            }
                            if (location != null) {
                                final double lat = location.getLatitude();
                                final double lng = location.getLongitude();
                                // Stored as "lat,lon" text, so a fix at 1.5 and 103.25 is saved as
                                // "1.5,103.25".
                                AppPreferences.getDefaultInstance().setLatLonWeather(location.getLatitude() + "," + location.getLongitude());
                                Geocoder geocoder = new Geocoder(getContext());
                                // Asks for at most one address, using the locale constant from
                                // LocaleExt, on the io scheduler; results come back on the main
                                // thread.
                                new ReactiveLocationProvider(getContext())
                                        .getReverseGeocodeObservable(LocaleExt.INDONESIA_LOCALE, location.getLatitude(), location.getLongitude(), 1)
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribe(new Observer<List<Address>>() {
                                            public void onNext(List<Address> list) {
                                                try {
                                                    // An empty address list throws here, the catch
                                                    // swallows it, and loadWeather is never called, so
                                                    // the weather card keeps whatever it showed before.
                                                    adminArea = list.get(0).getAdminArea();
                                                    subAdminArea = list.get(0).getSubAdminArea();
                                                    locationPresenter.loadWeather(lat, lng);
                                                    // Only public users are subscribed to the area
                                                    // weather topic from this path; logged-in users get
                                                    // it in showProfile(ProfileFarmerDetail) from their
                                                    // profile district.
                                                    if (!PublicUserUtil.hasLoggedInUser()) {
                                                        locationDisposable = MyFirebaseMessagingService.geocodeAndSubscribeWeather(adminArea, subAdminArea, getActivity());
                                                    }
                                                    // Both containers are hidden while the weather
                                                    // request is in flight; bindCurrentWeather makes
                                                    // newWheater visible again once a SUCCESS arrives.
                                                    newWheater.setVisibility(View.GONE);
                                                    oldWheater.setVisibility(View.GONE);
                                                } catch (Exception ignored) {

                                                }
                                            }

                                            public void onComplete() {

                                            }

                                            // The handle replaces any earlier one in
                                            // locationDisposable so that onDestroy can dispose
                                            // this geocode.
                                            public void onSubscribe(Disposable disposable) {
                                                locationDisposable = disposable;
                                            }

                                            public void onError(Throwable error) {
                                            }
                                        });
                            }
                        } catch (Exception unused) {
                        }
                    }
                });


    }

    /**
     * The local and global cards are handled independently: each shows its data only when its
     * PriceInfoNew is non-null and its price text is not empty, and otherwise shows its empty
     * panel with a fixed message. For example, a null local entry with a filled global price gives
     * an empty local panel beside a full global card.
     */
    private void bindPriceInfo(PriceInfoNewDashboard priceInfoDashboard) {
        if (priceInfoDashboard.getPriceInfoLocal() != null && !StringUtils.isEmptyText(priceInfoDashboard.getPriceInfoLocal().getPrice())) {
            // price info local available
            layoutPriceInfoLocal.setVisibility(View.VISIBLE);
            final PriceInfoNew priceInfoLocal = priceInfoDashboard.getPriceInfoLocal();
            lyPriceLocal.setVisibility(View.VISIBLE);
            lyPriceLocalEmpty.setVisibility(View.GONE);
            // The flag is cropped to a circle, and one drawable serves as both placeholder and
            // error image, so a missing or failing flag URL looks the same as one that is still
            // loading.
            Glide.with(getActivity()).load(priceInfoLocal.getFlag())
                    .apply((RequestOptions.errorOf(R.drawable.ic_no_flag_price_info).placeholder(R.drawable.ic_no_flag_price_info)).circleCrop()).into(ivFlagLocal);
            tvNameLocal.setText(priceInfoLocal.getLocation());
            tvTypeLocal.setText(priceInfoLocal.getProductName());

            // Status is compared without regard to case: "up" gives a green price with an up
            // arrow, "down" a red price with a down arrow, and any other value hides the arrow and
            // uses the neutral color.
            if (priceInfoLocal.getStatus().equalsIgnoreCase("up")) {
                ivStatusLocal.setImageResource(R.drawable.ic_price_up);
                ivStatusLocal.setVisibility(View.VISIBLE);
                tvPriceLocal.setTextColor(getActivity().getResources().getColor(R.color.accent_green));
            } else if (priceInfoLocal.getStatus().equalsIgnoreCase("down")) {
                ivStatusLocal.setImageResource(R.drawable.ic_price_down);
                ivStatusLocal.setVisibility(View.VISIBLE);
                tvPriceLocal.setTextColor(getActivity().getResources().getColor(R.color.accent_red));
            } else {
                ivStatusLocal.setVisibility(View.GONE);
                tvPriceLocal.setTextColor(getActivity().getResources().getColor(R.color.black_100));
            }
            tvCurrencyLocal.setText(priceInfoLocal.getCurrency());
            tvPriceLocal.setText(priceInfoLocal.getPrice());
            tvWeightLocal.setText(priceInfoLocal.getUnit());
            String updateDate = priceInfoLocal.getDate();
            // Dates come in yyyy-MM-dd form and are shown day first with an abbreviated month name
            // and a four-digit year.
            tvPriceInfoDateLocal.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", updateDate));
            tvPriceInfoProductTypeLocal.setText(StringUtils.orEmpty(priceInfoLocal.getProductType()));
        } else {
            // show empty price local
            layoutPriceInfoLocal.setVisibility(View.GONE);
            lyPriceLocal.setVisibility(View.GONE);
            lyPriceLocalInfo.setText(getString(R.string.empty_local_price));
            lyPriceLocalEmpty.setVisibility(View.VISIBLE);
        }
        // Same rules as the local block, written against the global views.
        if (priceInfoDashboard.getPriceInfoGlobal() != null && !StringUtils.isEmptyText(priceInfoDashboard.getPriceInfoGlobal().getPrice())) {
            // price info global available
            layoutPriceInfoGlobal.setVisibility(View.VISIBLE);
            final PriceInfoNew priceInfoGlobal = priceInfoDashboard.getPriceInfoGlobal();
            lyPriceGlobal.setVisibility(View.VISIBLE);
            lyPriceGlobalEmpty.setVisibility(View.GONE);
            Glide.with(getActivity()).load(priceInfoGlobal.getFlag())
                    .apply((RequestOptions.errorOf(R.drawable.ic_no_flag_price_info).placeholder(R.drawable.ic_no_flag_price_info)).circleCrop()).into(ivFlagGlobal);
            tvNameGlobal.setText(priceInfoGlobal.getLocation());
            tvTypeGlobal.setText(priceInfoGlobal.getProductName());

            if (priceInfoGlobal.getStatus().equalsIgnoreCase("up")) {
                ivStatusGlobal.setImageResource(R.drawable.ic_price_up);
                ivStatusGlobal.setVisibility(View.VISIBLE);
                tvPriceGlobal.setTextColor(getActivity().getResources().getColor(R.color.accent_green));
            } else if (priceInfoGlobal.getStatus().toString().equalsIgnoreCase("down")) {
                ivStatusGlobal.setImageResource(R.drawable.ic_price_down);
                ivStatusGlobal.setVisibility(View.VISIBLE);
                tvPriceGlobal.setTextColor(getActivity().getResources().getColor(R.color.accent_red));
            } else {
                ivStatusGlobal.setVisibility(View.GONE);
                tvPriceGlobal.setTextColor(getActivity().getResources().getColor(R.color.black_100));
            }
            tvCurrencyGlobal.setText(priceInfoGlobal.getCurrency());
            tvPriceGlobal.setText(priceInfoGlobal.getPrice());
            tvWeightGlobal.setText(priceInfoGlobal.getUnit());
            String updateDate = priceInfoGlobal.getDate();
            tvPriceInfoDateGlobal.setText(DateUtil.convertDate("yyyy-MM-dd", "dd MMM yyyy", updateDate));
            tvPriceInfoProductTypeGlobal.setText(StringUtils.orEmpty(priceInfoGlobal.getProductType()));
        } else {
            // show empty price global
            layoutPriceInfoGlobal.setVisibility(View.GONE);
            lyPriceGlobal.setVisibility(View.GONE);
            lyPriceGlobalInfo.setText(getString(R.string.message_no_global_price_information));
            lyPriceGlobalEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checked in a fixed order: GPSNRUtil.isEnabled() hides the card no matter what else holds.
     * Otherwise the card is shown when the build value is a rubber code, or when the config value
     * and stored partner id match subtype 37. Every other case hides it.
     */
    private void updateChatbotVisibility() {
        if (GPSNRUtil.isEnabled()) {
            cvChatbot.setVisibility(View.GONE);
        } else if (CommodityUtil.isRubberCode(CommodityUtil.getAppBuildValue())
                || CommodityUtil.isSubtype37(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())) {
            cvChatbot.setVisibility(View.VISIBLE);

            tvChatbotDescription.setText(getString(R.string.chatbot_dashboard_desciption));
        } else {
            cvChatbot.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the plain header for the logo header and fills the welcome text from an HTML string
     * resource.
     */
    private void showLogoHeader() {
        ivLogo.setImageResource(R.drawable.ic_logo_gpsnr);
        tvLogoWelcome.setText(HtmlUtil.toSpanned(getString(R.string.welcome_to_gpnsr)));
        layoutHeaderLogo.setVisibility(View.VISIBLE);
        layoutHeader.setVisibility(View.GONE);
    }

    /**
     * The dialog's listener routes the chosen id through openMainTab, and the tag identifies the
     * dialog in the child fragment manager.
     */
    private void showMoreMenuDialog(List<DashMenu> moreMenus) {
        DialogDashboardMore dialog = DialogDashboardMore.newInstance(moreMenus);
        dialog.setListener((id) -> DashboardFragmentGpnsr.this.openMainTab(id));
        dialog.show(getChildFragmentManager(), "TAG_SHOW_MORE");
    }

    /**
     * Casts the host to MainActivity, so this works only while the fragment is attached to one.
     */
    private void openMainTab(int id) {
        ((MainActivity) DashboardFragmentGpnsr.this.getActivity()).selectMenu(id);
    }

    /**
     * For the KoltiTrace subtype, the agriculture room is fetched first and a greeting is sent
     * into it once the room is returned. Every other configuration opens a chat with the bot room
     * directly.
     */
    @OnClick(R.id.cvChatbot)
    void goToChatbot() {
        if (CommodityUtil.isKoltiTraceSubtype(CommodityUtil.getAppConfigValue(), AppPreferences.getDefaultInstance().getPartnerId())) {
            final String roomName = PeldavikChatUtil.getOpenAiAgricultureRoomName();
            PeldavikChatUtil.fetchChatRoom(getContext(), roomName, peldavikChatRoom -> sendGreetingMessage(peldavikChatRoom));
        } else {
            PeldavikChatUtil.startChatWithUser(getContext(), PeldavikChatUtil.getAgriBotRoomName());
        }
    }

    @OnClick(R.id.btn_menu_my_farm)
    void goToMyFarm() {
        startActivity(MyFarmListActivity.createIntent(getContext()));
    }

    /**
     * Builds the location label in priority order. When subAdminArea is empty, it uses the
     * response city name, then the response name, then "-,-". Otherwise it uses "subAdminArea,
     * adminArea" with "-" for a missing part, so a null adminArea gives "X, -" for sub-area X. Any
     * exception, such as an empty weather list, stops binding at that point and is swallowed.
     */
    private void bindCurrentWeather(CurrentWeatherResponse weather) {
        try {
            CurrentWeatherResponse.WeatherItem weatherItem = weather.getWeather().get(0);
            newWheater.setVisibility(View.VISIBLE);
            tvWeatherDateNew.setText(DateUtil.formatDate("EEEE, dd MMMM", new Date()));
            if (subAdminArea == null || subAdminArea.isEmpty()) {
                if (weather.getCity() != null && weather.getCity().name() != null) {
                    weatherLocation = weather.getCity().name();
                } else if (weather.getName() != null && !weather.getName().isEmpty()) {
                    weatherLocation = weather.getName();
                } else {
                    weatherLocation = "-,-";
                }
            } else {
                weatherLocation = StringUtils.orDefault(subAdminArea, "-") + ", " + StringUtils.orDefault(adminArea, "-");
            }
            tvWeatherLocationNew.setText(weatherLocation);
            // The temperature is shown exactly as String.valueOf prints it, so 27.5 is shown as
            // "27.5", with no rounding or unit.
            mTxtDegreeViewNew.setText(String.valueOf(weather.getMain().getTemp()));
            mTxtWeatherReportViewNew.setText(StringUtils.capitalizeWords(StringUtils.orDefault(weatherItem.getDescription(), "-")));
            Glide.with(getActivity()).load(BrileLorUtil.getIconUrl(weatherItem.getIcon())).into(mImgCloudViewNew);
            mImgCloudViewNew.setVisibility(View.GONE);
            // The background banner is picked from the weather item's main condition through
            // BrileLorUtil.
            layoutWeather.setBackgroundResource(
                    BrileLorUtil.getWeatherBannerRes(getContext(), weatherItem.getMain()));
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows both spinners and hides both content cards; the empty panels are left as they were.
     */
    private void showPriceInfoLoading() {
        layoutLoadingPriceInfoLocal.setVisibility(View.VISIBLE);
        layoutLoadingPriceInfoGlobal.setVisibility(View.VISIBLE);
        layoutPriceInfoLocal.setVisibility(View.GONE);
        layoutPriceInfoGlobal.setVisibility(View.GONE);
    }

    /**
     * Prompts for fine location through RxPermissions and hands the answer to
     * onLocationPermissionResult on the main thread. Each call replaces permissionDisposable. The
     * topic labels below are hidden right away, without waiting for the answer.
     */
    private void requestLocationPermission() {
        permissionDisposable = new RxPermissions(this)
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe((permissionGranted) -> this.onLocationPermissionResult(permissionGranted));
        wm.setVisibility(View.GONE);
        wn.setVisibility(View.GONE);
        wtm.setVisibility(View.GONE);
        pushNotif1.setVisibility(View.GONE);
        pushNotif2.setVisibility(View.GONE);
    }

    /**
     * Only checks the current grant and never prompts; the prompt lives in
     * requestLocationPermission, so the lookup runs here only if permission was already granted.
     */
    private void checkLocationPermission() {
        int check = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (check == PackageManager.PERMISSION_GRANTED) {
            requestCurrentLocation();
        } else {
            tvWeatherLocationNew.setText(R.string.message_warning_smart_weather_gps_not_found);
            layoutDegree.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Picks the logged-in or public highlight endpoint and routes the outcome to showHighlights. A
     * response counts as a success when it contains a "success" key; its value is not read.
     * Otherwise the error_message text is wrapped as "Error, " plus that text. A parse failure, or
     * a missing error_message, becomes an error resource through the catch.
     */
    public void loadHighlights(boolean isPullToRefresh) {
        if (isPullToRefresh) {
            mRefreshLayout.setRefreshing(true);
        }
        if (PublicUserUtil.hasLoggedInUser()) {
            dashboardApi
                    .getCmsHighlight2()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            highlightPublicDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject json) {
                            if (json != null) {
                                try {
                                    boolean isSuccess = json.has("success");
                                    if (isSuccess) {
                                        showHighlights(ApiResource.success(CmsHighLight.fromJson(json)));
                                    } else {
                                        String errorMessage = json.get("error_message").getAsString();
                                        showHighlights(ApiResource.error("Error, " + errorMessage));
                                    }
                                } catch (Exception exc) {
                                    showHighlights(ApiResource.error(exc));
                                }
                            }

                            // The spinner is cleared after every delivered response, whether it
                            // succeeded or not, and the view reference is checked first in case it
                            // is no longer bound.
                            SwipeRefreshLayout layout = mRefreshLayout;
                            if (layout != null) {
                                layout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showHighlights(ApiResource.error(e));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        } else {
            dashboardApi
                    .getCmsHighlightPublic2()
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            highlightPrivateDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject json) {
                            if (json != null) {
                                try {
                                    boolean isSuccess = json.has("success");
                                    if (isSuccess) {
                                        showHighlights(ApiResource.success(CmsHighLight.fromJson(json)));
                                    } else {
                                        String errorMessage = json.get("error_message").getAsString();
                                        showHighlights(ApiResource.error("Error, " + errorMessage));
                                    }
                                } catch (Exception exc) {
                                    showHighlights(ApiResource.error(exc));
                                }
                            }

                            SwipeRefreshLayout layout = mRefreshLayout;
                            if (layout != null) {
                                layout.setRefreshing(false);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showHighlights(ApiResource.error(e));
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Requests the first page of three items: page 1 gives offset (1 - 1) * 3 = 0.
     */
    public void loadNews(boolean isPullToRefresh) {
        shimmer_news.setVisibility(View.VISIBLE);
        lynews.setVisibility(View.GONE);
        fetchNewsPage(isPullToRefresh, 3, 1, "");
    }

    /**
     * Converts a 1-based page into an offset: page 3 with 3 items per page asks for offset 6. The
     * logged-in and public endpoints share the same success-key rule as loadHighlights, and
     * results go to showNews.
     */
    public void fetchNewsPage(boolean isPullToRefresh, int itemsPerPage, int currentPage, String searchQuery) {
        if (isPullToRefresh) {
            mRefreshLayout.setRefreshing(true);
        }
        if (PublicUserUtil.hasLoggedInUser()) {
            dashboardApi
                    .getNewsPage(itemsPerPage, (currentPage - 1) * itemsPerPage)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            newsPublicDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject json) {
                            if (json != null) {
                                try {
                                    boolean isSuccess = json.has("success");
                                    if (isSuccess) {
                                        showNews(ApiResource.success(MediaNewNews.fromJson(json)));
                                    } else {
                                        String errorMessage = json.get("error_message").getAsString();
                                        showNews(ApiResource.error("Error, " + errorMessage));
                                    }
                                } catch (Exception exc) {
                                    showNews(ApiResource.error(exc));
                                }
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
            dashboardApi
                    .getNewsPublic2(itemsPerPage, (currentPage - 1) * itemsPerPage)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            newsPrivateDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject json) {
                            if (json != null) {
                                try {
                                    boolean isSuccess = json.has("success");
                                    if (isSuccess) {
                                        showNews(ApiResource.success(MediaNewNews.fromJson(json)));
                                    } else {
                                        String errorMessage = json.get("error_message").getAsString();
                                        showNews(ApiResource.error("Error, " + errorMessage));
                                    }
                                } catch (Exception exc) {
                                    showNews(ApiResource.error(exc));
                                }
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
     * Same paging as loadNews: three items from offset 0.
     */
    public void loadVideos(boolean isPullToRefresh) {
        shimmer_video.setVisibility(View.VISIBLE);
        lyVideo.setVisibility(View.GONE);
        fetchVideoPage(isPullToRefresh, 3, 1, "");
    }

    /**
     * Only SUCCESS swaps the shimmer for the list. ERROR is logged and leaves the shimmer showing,
     * and other statuses change nothing.
     */
    @Override
    public void showVideos(ApiResource<List<MediaNewVideo>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                shimmer_video.setVisibility(View.GONE);
                lyVideo.setVisibility(View.VISIBLE);
                bindVideoList(response.getData());
                break;

            case ERROR:
                SentryLogcatAdapter.d("Error", response.getMessage(this.getContext()));
                break;
        }
    }

    /**
     * Mirrors fetchNewsPage with the video endpoints, and sends every outcome to showVideos.
     */
    public void fetchVideoPage(boolean isPullToRefresh, int itemsPerPage, int currentPage, String searchQuery) {
        if (isPullToRefresh) {
            mRefreshLayout.setRefreshing(true);
        }
        if (PublicUserUtil.hasLoggedInUser()) {
            dashboardApi
                    .getVideo2(itemsPerPage, (currentPage - 1) * itemsPerPage)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            videoPublicDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject json) {
                            if (json != null) {
                                try {
                                    boolean isSuccess = json.has("success");
                                    if (isSuccess) {
                                        showVideos(ApiResource.success(MediaNewVideo.fromJson(json)));
                                    } else {
                                        String errorMessage = json.get("error_message").getAsString();
                                        showVideos(ApiResource.error("Error, " + errorMessage));
                                    }
                                } catch (Exception exc) {
                                    showVideos(ApiResource.error(exc));
                                }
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
            dashboardApi
                    .getVideoPublic2(itemsPerPage, (currentPage - 1) * itemsPerPage)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .subscribe(new Observer<JsonObject>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            videoPrivateDisposable = d;
                        }

                        @Override
                        public void onNext(JsonObject json) {
                            if (json != null) {
                                try {
                                    boolean isSuccess = json.has("success");
                                    if (isSuccess) {
                                        showVideos(ApiResource.success(MediaNewVideo.fromJson(json)));
                                    } else {
                                        String errorMessage = json.get("error_message").getAsString();
                                        showVideos(ApiResource.error("Error, " + errorMessage));
                                    }
                                } catch (Exception exc) {
                                    showVideos(ApiResource.error(exc));
                                }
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


    /**
     * Copies the profile response into AppPreferences and then refreshes the dashboard. Every key
     * read here must be present in data and attributes, because get() returns null for a missing
     * key and the following getAsString or getAsBoolean call throws before later values are saved.
     * The partner id is read under the key "parterid", spelled exactly as the response uses it.
     */
    @Override
    public void showProfile(JsonObject response) {
        JsonObject dataJson = response.getAsJsonObject("data");
        final String farmerId = dataJson.get("farmerid").getAsString();
        final String partnerId = dataJson.get("parterid").getAsString();
        final String username = dataJson.get("username").getAsString();
        final String entityId = dataJson.get("EntityID").getAsString();
        final String commodity = dataJson.get("commodityid").getAsString();
        final String variant = dataJson.get("variantid").getAsString();
        JsonObject attributes = dataJson.getAsJsonObject("attributes");
        boolean profileMenu = attributes.get("profile").getAsBoolean();
        AppPreferences.getDefaultInstance().setProfile(profileMenu);
        boolean gardenMenu = attributes.get("garden").getAsBoolean();
        AppPreferences.getDefaultInstance().setGarden(gardenMenu);
        boolean transactionMenu = attributes.get("transaction").getAsBoolean();
        AppPreferences.getDefaultInstance().setTransaction(transactionMenu);
        boolean traderMenu = attributes.get("trader").getAsBoolean();
        AppPreferences.getDefaultInstance().setTradder(traderMenu);
        boolean trainingMenu = attributes.get("trainings").getAsBoolean();
        AppPreferences.getDefaultInstance().setTrainings(trainingMenu);
        boolean certivicationMenu = attributes.get("certification").getAsBoolean();
        AppPreferences.getDefaultInstance().setCertification(certivicationMenu);
        boolean notificationMenu = attributes.get("notification").getAsBoolean();
        AppPreferences.getDefaultInstance().setNotification(notificationMenu);
        boolean fieldAgentMenu = attributes.get("field-agent").getAsBoolean();
        AppPreferences.getDefaultInstance().setFieldAgent(fieldAgentMenu);
        boolean newsMenu = attributes.get("news").getAsBoolean();
        AppPreferences.getDefaultInstance().setNews(newsMenu);
        boolean videoMenu = attributes.get("video").getAsBoolean();
        AppPreferences.getDefaultInstance().setVideo(videoMenu);
        AppPreferences.getDefaultInstance().setNews(newsMenu);
        AppPreferences.getDefaultInstance().setVideo(videoMenu);
        boolean farmerTrainings = attributes.get("farmer-training").getAsBoolean();
        AppPreferences.getDefaultInstance().setFarmerTrainings(farmerTrainings);
        boolean dailyPrice = attributes.get("daily-price").getAsBoolean();
        AppPreferences.getDefaultInstance().setDailyPrice(dailyPrice);
        boolean adoptionObservation = attributes.get("adoption-observation").getAsBoolean();
        AppPreferences.getDefaultInstance().setAo(adoptionObservation);
        boolean collectorQuota = attributes.get("collector-quota").getAsBoolean();
        AppPreferences.getDefaultInstance().setCollectorQuota(collectorQuota);
        boolean farmerIncentive = attributes.get("farmer-incentive").getAsBoolean();
        AppPreferences.getDefaultInstance().setFarmerIncentive(farmerIncentive);
        boolean mivoTia = attributes.get("farmer-premium").getAsBoolean();
        AppPreferences.getDefaultInstance().setPremium(mivoTia);
        boolean collectorSchedule = attributes.get("collector-schedule").getAsBoolean();
        AppPreferences.getDefaultInstance().setCollectorSchedule(collectorSchedule);
        boolean certificationHistory = attributes.get("certification-ics-history").getAsBoolean();
        AppPreferences.getDefaultInstance().setCertificationIcsHistory(certificationHistory);
        boolean agent = attributes.get("agent").getAsBoolean();
        AppPreferences.getDefaultInstance().setAgent(agent);
        boolean kiosk = attributes.get("kiosk").getAsBoolean();
        AppPreferences.getDefaultInstance().setKiosk(kiosk);
        boolean cdc = attributes.get("cdc-adoption-observation").getAsBoolean();
        AppPreferences.getDefaultInstance().setCdcAo(cdc);
        AppPreferences.getDefaultInstance().setFarmerId(farmerId);
        AppPreferences.getDefaultInstance().setPartnerId(partnerId);
        AppPreferences.getDefaultInstance().setCommodity(commodity);
        AppPreferences.getDefaultInstance().setVariant(variant);
        // These commodity codes override the variant just stored from variantid: for example,
        // commodity "113" with variantid "5" ends with variant "0". Any other commodity keeps the
        // value sent by the server.
        if (commodity.equalsIgnoreCase("48")) {
            AppPreferences.getDefaultInstance().setVariant("1");
        } else if (commodity.equalsIgnoreCase("113")) {
            AppPreferences.getDefaultInstance().setVariant("0");
        } else if (commodity.equalsIgnoreCase("115")) {
            AppPreferences.getDefaultInstance().setVariant("2");
        }
        AppPreferences.getDefaultInstance().setUserLogin(username);
        AppPreferences.getDefaultInstance().setEntityId(entityId);
        // Both presenters are asked for the profile, then updateChatSection rebuilds the whole
        // dashboard with the new preferences before the chatbot card and the header are refreshed.
        dashboardPresenter.loadProfile();
        farmPresenter.loadProfile();
        updateChatSection();
        analyticsTracker.logEvent("Home", "Dashboard");
        updateChatbotVisibility();
        showLogoHeader();
    }

    /**
     * Fills the avatar, greeting and notification badge from the profile labels, registers the
     * user with the chat SDK, then geocodes the profile district before handing over to
     * switchServerDomain. Errors while filling the views are printed and do not stop the steps
     * that follow.
     */
    @Override
    public void showUserLabel(ProfileLabelValue data) {
        try {
            if (data != null) {
                String photo = LabelValue.safeString(data.picture());
                province = LabelValue.safeString(data.province());
                provinceLabel = LabelValue.safeString(data.province());
                district = LabelValue.safeString(data.district());
                AppPreferences.getDefaultInstance().setProvince(LabelValue.safeString(data.province()));
                // A photo value that does not start with "http" is treated as a path and placed
                // into a URL template. The stored mode replaces the mode slot, with "production"
                // written as "app", and the path replaces the image slot.
                if (!photo.startsWith("http")) {
                    String mode = AppPreferences.getDefaultInstance().getMode();
                    if (mode.equalsIgnoreCase("production")) {
                        mode = "app";
                    }
                    photo = "https://cdn.example/#mode#image".replace("#mode", mode).replace("#image", photo);
                }
                Glide.with(this)
                        .load(photo)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_profile_placeholder))
                        .apply(new RequestOptions().transforms(new CenterCrop(), new CircleCrop()))
                        .into(iv_avatar);
                tv_greetings.setText(String.format(getString(R.string.greeting_dashboard), LabelValue.safeString(data.nama())));
                int nCount = 0;
                // The session token is parsed as the unread count: "3" shows a badge reading "3",
                // while "0" or any non-numeric text leaves the count at 0 and hides the badge.
                try {
                    nCount = Integer.parseInt(dashboardApi.getSessionToken());

                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (nCount == 0) {
                    countNotif.setVisibility(View.GONE);
                } else {
                    countNotif.setVisibility(View.VISIBLE);
                    countNotif.setText(dashboardApi.getSessionToken());
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        String userName = dashboardApi.getUserNameOrEmail();
        String chatName = "farmCloud:" + userName;

        // The chat identity is the user name or email together with a fixed-prefix key, while the
        // display name and avatar come from the repository user. Success is only logged; on an
        // HTTP error the error body is read and then discarded.
        PeldavikCore.setUser(userName, chatName)
                .withUsername(dashboardApi.getUser().name())
                .withAvatarUrl(dashboardApi.getUser().foto())
                .save(new PeldavikCore.SetUserListener() {
                    @Override
                    public void onSuccess(PeldavikAccount peldavikAccount) {
                        SentryLogcatAdapter.d("SigninPresenter", peldavikAccount.toString());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (throwable instanceof HttpException) {
                            HttpException httpException = (HttpException) throwable;
                            try {
                                String errorJson = httpException.response().errorBody().string();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (throwable instanceof IOException) {

                        }
                    }
                });
        String province = LabelValue.safeString(dashboardApi.loadProfileLabel().province());
        String district = LabelValue.safeString(dashboardApi.loadProfileLabel().district());
        SentryLogcatAdapter.d("ProfileProvince", province);
        SentryLogcatAdapter.d("ProfileDistrict", district);
        // When a district is known, the first geocoded address supplies latitude and longitude and
        // then triggers switchServerDomain. An empty result throws inside onNext and is swallowed,
        // so the hand-over does not happen. The else branch calls switchServerDomain at once,
        // without coordinates.
        if (district != null) {
            Geocoder geocoder = new Geocoder(getActivity());
            provinceName = province;

            try {
                new ReactiveLocationProvider(getContext())
                        .getGeocodeObservable(district, 1)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<Address>>() {
                            public void onNext(List<Address> list) {
                                try {
                                    latitude = list.get(0).getLatitude();
                                    longitude = list.get(0).getLongitude();
                                    SentryLogcatAdapter.d("SubcribeLatLon", latitude + "/" + longitude);
                                    switchServerDomain("self", false, LabelValue.safeString(data.district()), LabelValue.safeString(data.subDistrict()));
                                } catch (Exception ignored) {

                                }
                            }

                            public void onComplete() {

                            }

                            public void onSubscribe(Disposable disposable) {
                                locationDisposable = disposable;
                            }

                            public void onError(Throwable error) {
                            }
                        });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            switchServerDomain("self", false, LabelValue.safeString(data.district()), LabelValue.safeString(data.subDistrict()));
        }

    }

    /**
     * Dismisses the progress dialog, then acts only when the profile has a district. Logged-in
     * users get a price reload and a weather-topic subscription for the profile province and
     * district. The district is then geocoded to latitude and longitude. The complete-farm prompt
     * is hidden in every case.
     */
    @Override
    public void showProfile(ProfileFarmerDetail profile) {
        DialogFactory.dismissProgressDialog();
        if (profile.getDistrict() != null) {
            Geocoder geocoder = new Geocoder(getActivity());
            String districtName = profile.getDistrict();
            provinceName = profile.getProvince();
            if (PublicUserUtil.hasLoggedInUser()) {
                priceInfoLoader.loadDashboard(PriceInfoUtil.getCountry());
                if (profile.getDistrict() != null) {
                    locationDisposable = MyFirebaseMessagingService.geocodeAndSubscribeWeather(profile.getProvince(), profile.getDistrict(), getActivity());
                }
            }
            try {
                new ReactiveLocationProvider(getContext())
                        .getGeocodeObservable(districtName, 1)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<Address>>() {
                            public void onNext(List<Address> list) {
                                try {
                                    latitude = list.get(0).getLatitude();
                                    longitude = list.get(0).getLongitude();
                                } catch (Exception ignored) {

                                }
                            }

                            public void onComplete() {

                            }

                            public void onSubscribe(Disposable disposable) {
                                locationDisposable = disposable;
                            }

                            public void onError(Throwable error) {
                            }
                        });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        lyCompleteFarm.setVisibility(View.GONE);
    }

    /**
     * LOADING shows the spinners. SUCCESS hides them and binds the data. ERROR hides them and puts
     * the network message in both empty panels. EXCEPTION hides them and shows an error through
     * MessageUtil, leaving the cards as they were.
     */
    @Override
    public void renderDashboard(ApiResource<PriceInfoNewDashboard> res) {
        switch (res.getStatus()) {
            case SUCCESS:
                hidePriceInfoLoading();
                bindPriceInfo(res.getData());
                break;

            case LOADING:
                showPriceInfoLoading();
                break;

            case ERROR:
                hidePriceInfoLoading();

                lyPriceLocal.setVisibility(View.GONE);
                lyPriceLocalInfo.setText(R.string.message_error_price_info_dashboard_network);
                lyPriceLocalEmpty.setVisibility(View.VISIBLE);

                lyPriceGlobal.setVisibility(View.GONE);
                lyPriceGlobalInfo.setText(R.string.message_error_price_info_dashboard_network);
                lyPriceGlobalEmpty.setVisibility(View.VISIBLE);
                break;

            case EXCEPTION:
                hidePriceInfoLoading();
                MessageUtil.showError(getContext(), res);
                break;
        }
    }

    /**
     * Only SUCCESS is handled; every other status leaves the weather card as it is, including the
     * warning text set earlier.
     */
    @Override
    public void showWeather(ApiResource<CurrentWeatherResponse> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                bindCurrentWeather(response.getData());
                break;
        }
    }

    /**
     * Returns early when the fragment has no activity, since the target URL is read through it. A
     * non-empty URL is registered with RetrofitUrlManager under a fixed domain key, so later
     * requests tagged with that key use it. The slider is then swapped for its progress bar and
     * the user labels are requested again. The modes and forceRefresh values are only logged.
     */
    public void switchServerDomain(String modes, boolean forceRefresh, String province, String district) {
        if (getActivity() == null) {
            return;
        }

        try {
            String currentUrl = AppHelper.getTargetUrl(getActivity());
            SentryLogcatAdapter.d("APP", "URL TARGET: " + currentUrl);
            if (!TextUtils.isEmpty(currentUrl)) {
                RetrofitUrlManager.getInstance().putDomain("farmcloud", currentUrl);
            }
            SentryLogcatAdapter.d("DASH", modes + " " + forceRefresh);
            mSliderView.setVisibility(View.GONE);
            mProgressView.setVisibility(View.VISIBLE);
            mLaySliderContainer.setVisibility(View.GONE);

            dashboardPresenter.loadUserLabels();
        } catch (Exception e) {
        }
    }

    /**
     * Rebuilds the whole dashboard in one pass. It starts the highlight load, styles the refresh
     * spinner, reads the commodity and partner id, configures the slider, builds the menu grid and
     * starts the weather flow. It then starts the video and news loads and wires the click
     * listeners. Each call reissues every one of these requests.
     */
    public void setupDashboardUi() {
        highlight_shimmer.setVisibility(View.VISIBLE);
        lyHighlight.setVisibility(View.GONE);
        loadHighlights(false);
        String.valueOf(false);
        lyHighlightFull.setVisibility(View.GONE);
        mRefreshLayout.setColorSchemeColors(getResources()
                        .getColor(R.color.bg_color_garden_1),
                getResources()
                        .getColor(R.color.bg_color_garden_2),
                getResources()
                        .getColor(R.color.bg_color_garden_5),
                getResources()
                        .getColor(R.color.bg_color_garden_4));
        sessionValue = AppPreferences.getDefaultInstance().getCommodity();
        partnerId = "";
        // getUser() can return null for a public session, which leaves partnerId empty.
        if (dashboardApi.getUser() != null)
            partnerId = dashboardApi.getUser().partnerId();
        mSliderView.setPresetTransformer(SliderLayout.Transformer.Default);
        mSliderView.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mSliderView.getPagerIndicator().setVisibility(View.VISIBLE);
        // The slider advances every 3000 ms, that is, every three seconds, until onStop calls
        // stopAutoCycle.
        mSliderView.setDuration(3000);
        dashMenus = new ArrayList<>();
        DashMenu.create(R.id.btn_home_ao_status, R.drawable.ic_my_farm_new, getActivity().getString(R.string.my_farm),
                "");
        DashMenu.create(R.id.btn_home_price_info, R.drawable.ic_menu_financial_calendar, getActivity().getString(R.string.financial_calendar), "");
        trainingMenu = DashMenu.create(R.id.btn_home_training, R.drawable.ic_menu_training, getActivity().getString(R.string.dashboard_btn_trainings), "");
        dashMenus.add(trainingMenu);
        communityMenu = DashMenu.create(R.id.btn_home_forum, R.drawable.ic_community, getString(R.string.community), "");
        dashMenus.add(communityMenu);
        List<DashMenu> dashboardMenusList = new ArrayList<>();
        List<DashMenu> moreMenusList = new ArrayList<>();
        // the first five menus go to the grid; a sixth one too if it is the last, else a "more" entry
        for (int i = 0, dashMenuSize = dashMenus.size(); i < dashMenuSize; i++) {
            DashMenu menuItem = dashMenus.get(i);
            if (i < 5) {
                dashboardMenusList.add(menuItem);
            } else if (i == 5) {
                if (dashMenuSize == 6) {
                    dashboardMenusList.add(menuItem);
                } else {
                    dashboardMenusList.add(moreMenu);
                    moreMenusList.add(menuItem);
                }
            } else {
                moreMenusList.add(menuItem);
            }
        }
        // The count text is filled with the full menu total and then hidden at once, so it is not
        // shown.
        tvCountMenu.setText(getString(R.string.count_service_are_available, String.valueOf(dashMenus.size())));
        tvCountMenu.setVisibility(View.GONE);
        menuAdapter = new DashMenuAdapter(dashboardMenusList);
        menuAdapter.setOnMenuClickListener((menuId) -> onMenuItemClick(moreMenusList, menuId));
        // Three columns, so six grid entries lay out as two rows of three.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        rvMenu.setLayoutManager(layoutManager);
        rvMenu.setAdapter(menuAdapter);
        rubberPrice.setVisibility(View.VISIBLE);
        newWheater.setVisibility(View.VISIBLE);
        showWeatherSection();
        shimmer_video.setVisibility(View.VISIBLE);
        lyVideo.setVisibility(View.GONE);
        loadVideos(false);
        shimmer_news.setVisibility(View.VISIBLE);
        lynews.setVisibility(View.GONE);
        loadNews(false);
        // Listeners are set through method references on each rebuild, replacing the previous ones
        // instead of stacking them.
        cdGlobal.setOnClickListener(this::onGlobalPriceClick);
        cdLocal.setOnClickListener(this::onLocalPriceClick);
        mViewAllVideo.setOnClickListener(this::onViewAllVideoClick);
        mViewAllNews.setOnClickListener(this::onViewAllNewsClick);
        mRvClickNotif.setOnClickListener(this::onNotificationClick);
        cardWeather.setOnClickListener(this::onWeatherCardClick);
        iv_avatar.setOnClickListener(this::onAvatarClick);
    }

    /**
     * An empty list hides both the shimmer and the section. A non-empty list gets a new pager
     * adapter, and the 80-pixel right padding with clipToPadding off lets the next card peek in.
     */
    public void bindHighlights(List<CmsHighLight> highlights) {
        if (highlights.isEmpty()) {
            highlight_shimmer.setVisibility(View.GONE);
            lyHighlight.setVisibility(View.GONE);
        } else {
            highlightAdapter = new CmsHighlightPagerAdapter(getActivity(), highlights);
            layHighlight.setAdapter(highlightAdapter);
            dot1.setViewPager(layHighlight);
            layHighlight.setClipToPadding(false);
            layHighlight.setPadding(0, 0, 80, 0);
            layHighlight.setPageMargin(5);
            highlight_shimmer.setVisibility(View.GONE);
            lyHighlight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A fresh adapter is created on every call. The empty placeholder is toggled in addition to
     * attaching the list, so an empty list still gets an empty adapter.
     */
    public void bindNewsList(List<MediaNewNews> news) {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        rvNews.setLayoutManager(layoutManager);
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

    /**
     * Same status handling as showVideos: only SUCCESS reveals the list, and ERROR is only logged.
     */
    @Override
    public void showNews(ApiResource<List<MediaNewNews>> response) {
        switch (response.getStatus()) {
            case SUCCESS:
                shimmer_news.setVisibility(View.GONE);
                lynews.setVisibility(View.VISIBLE);
                bindNewsList(response.getData());
                break;

            case ERROR:
                SentryLogcatAdapter.d("Error", response.getMessage(this.getContext()));
                break;
        }
    }

    /**
     * Horizontal list in display mode 0; the empty placeholder follows the same rule as
     * bindNewsList.
     */
    public void bindVideoList(List<MediaNewVideo> news) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvVideo.setLayoutManager(layoutManager);
        MediaNewVideoAdapter adapter = new MediaNewVideoAdapter();
        adapter.setDisplayMode(0);
        adapter.setVideos(news);
        adapter.setListener((video, isDirectLiveStreaming) -> openVideoDetail(video, isDirectLiveStreaming));
        rvVideo.setAdapter(adapter);
        if (news.isEmpty()) {
            layEmptyVideo.setVisibility(View.VISIBLE);
        } else {
            layEmptyVideo.setVisibility(View.GONE);
        }


    }

    /**
     * The message is matched without regard to case. "logout" tears down the session: it resets
     * both chat SDK users, clears cached repository data and files, restores font scale 1.0 and
     * the device language, clears the session and cancels four named work requests before
     * restarting MainActivity. "refresh" shows a snackbar whose action runs onRefreshRetry. Any
     * other message only dismisses the progress dialog.
     */
    @Override
    public void showMessage(String message) {
        DialogFactory.dismissProgressDialog();
        if (message.equalsIgnoreCase("logout")) {
            Toast.makeText(getActivity(), "Your refresh token has been expired, please relogin", Toast.LENGTH_LONG).show();
            Freshchat.resetUser(getActivity());
            Peldavik.clearUser();
            if (dashboardApi.getAgents() != null) {
                dashboardApi.clearAgents();
            }
            if (dashboardApi.getMediaList() != null) {
                dashboardApi.clearMediaList();
            }
            if (dashboardApi.getNewsList() != null) {
                dashboardApi.clearNews();
            }
            if (dashboardApi.getNewsList() != null) {
                dashboardApi.clearNews();
            }
            if (dashboardApi.getDraftMedia() != null) {
                dashboardApi.clearDraftMedia();
            }
            if (dashboardApi.getCachedNews() != null) {
                dashboardApi.clearCachedNews();
            }
            if (dashboardApi.getSyncMedia() != null) {
                dashboardApi.clearSyncMedia();
            }
            dashboardApi.clearExpenseTables();
            dashboardApi.clearCacheFiles();
            LocaleHelper.setFontScale(getActivity(), 1.0f);
            String language = Locale.getDefault().getLanguage();
            LocaleHelper.applyLocale(getActivity(), language, 1.0f);
            AppPreferences.getDefaultInstance().clearSession();
            // The ViewModel is scoped to the activity, so the same work scheduler instance that
            // queued the jobs is asked to cancel them by name.
            WorkSchedulerViewModel model = new ViewModelProvider(getActivity()).get(WorkSchedulerViewModel.class);
            model.cancelWork("anak_rajin");
            model.cancelWork("OUTPUT");
            model.cancelWork("downloadForecastRepeat");
            model.cancelWork("downloadForecast");

            startActivity(MainActivity.newIntent(getActivity(), "main"));
        } else if (message.equalsIgnoreCase("refresh")) {
            DialogFactory.showSnackbar(mRefreshLayout, getActivity().getString(R.string.check_internet_connection_message),
                    (view) -> DashboardFragmentGpnsr.this.onRefreshRetry(view));
        }
    }

    /**
     * Retry rebuilds the dashboard, which reissues every section load.
     */
    private void onRefreshRetry(View view) {
        updateChatSection();
    }

    /**
     * Once a token is delivered, the profile is requested again through the profile presenter.
     */
    @Override
    public void showIdToken(String token) {
        DialogFactory.dismissProgressDialog();
        dashboardPresenter.loadProfile();
    }

    @OnClick(R.id.btnTrainingNow)
    void goToTrainingManual() {
        analyticsTracker.logEvent("Beranda", "Home Banner Mobile Training");
        startActivity(TrainingManualHomeActivity.createIntent(getContext()));
    }

    /**
     * Matches by substring and with case, unlike the equalsIgnoreCase check in showMessage, so
     * "logout_required" opens this dialog but would not match in showMessage. Confirming the
     * dialog clears the session and restarts MainActivity.
     */
    @Override
    public void showConnectionError(String message) {
        if (message.contains("logout")) {
            Dialog dialog = DialogFactory.createWarningDialog(
                    getActivity(), "No Entity Id",
                    "You Dont Have Entity Id",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppPreferences.getDefaultInstance().clearSession();
                            Intent intent = MainActivity.newIntent(getActivity(), "main");
                            startActivity(intent);
                        }
                    });
            dialog.show();
        }

    }

    /**
     * Only SUCCESS stores and binds the list; error resources and any exception from binding leave
     * the shimmer and the section as they were.
     */
    public void showHighlights(ApiResource<List<CmsHighLight>> highlight) {
        try {
            switch (highlight.getStatus()) {
                case SUCCESS:
                    highlights = highlight.getData();
                    bindHighlights(highlight.getData());
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onPriceInfoLoaded(JsonObject result) {

    }

    /**
     * Compares a hard-coded local version name, with any " Debug" suffix removed, against the
     * server version. The force-update dialog appears only when the server marks the update as
     * forced and the local version is older.
     */
    @Override
    public void showAppVersion(AppVersion appVersion) {
        try {
            String appVersionName = "2.7.2";

            appVersionName = appVersionName.replace(" Debug", "");

            if (appVersion.isForceUpdate()) {
                if (StringUtils.isVersionOlder(appVersionName, appVersion.getVersion())) {
                    DialogFactory.showForceUpdateDialog(getContext(), appVersion.getUpdateUrl());
                }
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void showPdf(String fileName, ResponseBody body) {

    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @Override
    public void onPriceInfoFiltered(ApiResource<List<PriceInfoGpnsr>> priceInfo) {

    }

    @Override
    public void onPriceInfoListed(ApiResource<List<PriceInfoGpnsr>> priceInfo) {

    }

    @Override
    public void showBankAccounts(ApiResource<List<BankAccount>> response) {

    }

    @Override
    public void showWarning(String message) {
    }

    /**
     * Passes the current weatherLocation, which is "-" until bindCurrentWeather has run.
     */
    @OnClick(R.id.tv_smart_weather)
    void showBrileLor() {
        startActivity(BrileLorNewActivity.createIntentWithCity(getContext(), null, weatherLocation));
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Forwards to the listener set with setClickListener and does nothing while none is set.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Only inflates the layout; view binding, injection and loading all happen in onViewCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_gpnsr, container, false);
        return view;
    }

    /**
     * Each presenter is released with its own method name (detach, onDestroy or detachView), and
     * every stored subscription is disposed so that no late callback touches the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dashboardPresenter.detach();
        priceInfoPresenter.detach();
        locationPresenter.onDestroy();
        chatbotPresenter.detachView();
        bannerPresenter.detachView();
        profilePresenter.detachView();
        priceInfoLoader.detachView();
        farmPresenter.detachView();

        if (permissionDisposable != null) {
            permissionDisposable.dispose();
        }

        if (pendingDisposable != null) {
            pendingDisposable.dispose();
        }

        if (highlightPublicDisposable != null) {
            highlightPublicDisposable.dispose();
        }

        if (highlightPrivateDisposable != null) {
            highlightPrivateDisposable.dispose();
        }

        if (videoPublicDisposable != null) {
            videoPublicDisposable.dispose();
        }

        if (videoPrivateDisposable != null) {
            videoPrivateDisposable.dispose();
        }

        if (newsPublicDisposable != null) {
            newsPublicDisposable.dispose();
        }

        if (newsPrivateDisposable != null) {
            newsPrivateDisposable.dispose();
        }

        RxUtil.disposeIfNotDisposed(locationDisposable);


    }

    /**
     * Reapplies the saved locale, then refreshes by login state: logged-in users trigger a profile
     * request, while public users rebuild the dashboard directly. The weather flow is restarted in
     * both cases.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocaleHelper.wrapWithSavedLocale(getContext());
        if (PublicUserUtil.hasLoggedInUser()) {
            dashboardPresenter.loadProfile();
        } else {
            updateChatSection();
        }
        showWeatherSection();
    }

    /**
     * The slider's auto-cycle is stopped before super.onStop.
     */
    @Override
    public void onStop() {
        mSliderView.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first, since every later step in this method reads bound views.
        unbinder = ButterKnife.bind(this, view);
        BaseActivity activity = (BaseActivity) getActivity();
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().hide();
        }
        ((BaseActivity) getActivity()).getActivityComponent().injectDashboardFragmentGpnsr(DashboardFragmentGpnsr.this);
        dashboardPresenter.attachView(this);
        priceInfoPresenter.attachView(this);
        locationPresenter.attachView(this);
        chatbotPresenter.attachView(this);
        bannerPresenter.attachView(this);
        profilePresenter.attachView(this);
        priceInfoLoader.attachView(this);
        farmPresenter.attachView(this);
        // Set before any loader runs, because the highlight, news, video and profile paths all
        // read dashboardApi.
        dashboardApi = BoilerplateApplication.getInstance(BoilerplateApplication.appContext).getApplicationComponent().getApiRepository();
        language = Locale.getDefault().getLanguage();
        tvWelcomeToFarmCloud.setText(getString(R.string.welcome_to_gpnsr));
        tv2.setText(getString(R.string.complete_farm_gpsnr_description));
        requestLocationPermission();
        updateChatbotVisibility();
        showLogoHeader();

        priceInfoLoader.loadDashboard(PriceInfoUtil.getCountry());

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is cleared at once, and the reloads below run with it hidden because
                // setupDashboardUi passes false to its loaders. The refresh also asks for location
                // permission again, reloads prices and asks the host to update its notification
                // badge.
                mRefreshLayout.setRefreshing(false);
                updateChatSection();
                requestLocationPermission();
                priceInfoLoader.loadDashboard(PriceInfoUtil.getCountry());
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    activity.refreshNotifBadge();
                }
            }
        });
        pushNotif1.setText(AppPreferences.getDefaultInstance().getTopicRubberWikiFarmer());
        pushNotif2.setText(AppPreferences.getDefaultInstance().getTopicRubberWiki());
        wm.setText(AppPreferences.getDefaultInstance().getTopicMorning());
        wn.setText(AppPreferences.getDefaultInstance().getTopicNoon());
        wtm.setText(AppPreferences.getDefaultInstance().getTopicTomorrowMorning());

        // Runs any pending GPSNR sync when it is enabled; afterwards the first-time flag is
        // cleared so later launches see it as false.
        GPSNRUtil.syncIfEnabled();

        AppPreferences.getDefaultInstance().setFirstTime(false);
    }


    /** The main screen that holds this dashboard (set before the fragment is attached). */
    private MainActivity mainActivity;

    /**
     * Keeps the reference as given; the navigation methods here cast getActivity() to MainActivity
     * instead of reading this field.
     */
    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
}
