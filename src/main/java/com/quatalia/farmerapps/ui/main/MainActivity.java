/*
 * Hosts the app's main screen: a bottom bar of shortcuts that swaps single reused fragments into
 * the output container, plus a router that opens other screens from notification clicks, "page"
 * extras and menu ids. onCreate binds views, assigns the API repository and the AlreDex
 * repository, then routes any incoming "notificationFcm" or "page" extra before restoring the
 * saved tab, so the repositories must exist before routing and before the FCM token callback.
 * selectedMenuId is the shared state: selectMenu writes it, onSaveInstanceState saves it, and
 * onBackPressed reads it. onResume registers a broadcast receiver and the EventBus subscription
 * that keep the chat and notification badges current, and onPause removes both, so badges update
 * only while the screen is in the foreground.
 */
package com.quatalia.farmerapps.ui.main;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserDetails;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.GetDetailsHandler;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.data.model.AppVersion;
import com.quatalia.farmerapps.data.model.Media;
import com.quatalia.farmerapps.data.model.Message;
import com.quatalia.farmerapps.data.model.NotificationFcm;
import com.quatalia.farmerapps.data.model.ProfileLabelValue;
import com.quatalia.farmerapps.data.model.base.ApiResource;
import com.quatalia.farmerapps.data.model.base.ResponseCentral;
import com.quatalia.farmerapps.data.model.buyitem.response.BuyItemTransactionResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationResponse;
import com.quatalia.farmerapps.data.model.loan.response.LoanApplicationStatusResponse;
import com.quatalia.farmerapps.data.model.medianew.MediaNewNews;
import com.quatalia.farmerapps.data.model.medianew.MediaNewVideo;
import com.quatalia.farmerapps.data.model.trader.TraderNew;
import com.quatalia.farmerapps.data.model.training.TrainingManualBook;
import com.quatalia.farmerapps.data.model.transactionnew.response.TransactionNewSalesResponse;
import com.quatalia.farmerapps.data.remote.MyFirebaseMessagingService;
import com.quatalia.farmerapps.data.remote.worker.DailyForecastWorker;
import com.quatalia.farmerapps.ui.accountnew.AccountNewFragment;
import com.quatalia.farmerapps.ui.ao_status.AoStatusActivity;
import com.quatalia.farmerapps.ui.appreview.AppReviewBottomSheet;
import com.quatalia.farmerapps.ui.barcode.BarcodeActivity;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.ui.buyitem.main.BuyItemMainActivity;
import com.quatalia.farmerapps.ui.buyitem.transactiondetail.BuyItemTransactionDetailActivity;
import com.quatalia.farmerapps.ui.card.IdCardActivity;
import com.quatalia.farmerapps.ui.certification.CertificationActivity;
import com.quatalia.farmerapps.ui.change_phone_number.ChangePhoneNumberActivity;
import com.quatalia.farmerapps.ui.chat_historynew.ChatHistoryNewFragment;
import com.quatalia.farmerapps.ui.chatnew.home.ChatNewHomeFragment;
import com.quatalia.farmerapps.ui.miberia.disbuesementdetail.MibeRiaDisbursementDetailActivity;
import com.quatalia.farmerapps.ui.miberia.home.MibeRiaHomeActivity;
import com.quatalia.farmerapps.ui.miberia.policydetail.MibeRiaPolicyDetailActivity;
import com.quatalia.farmerapps.ui.emoney.list_transaction_fr.ListTransactionActivity;
import com.quatalia.farmerapps.ui.farmer_profile.MelveLixActivity;
import com.quatalia.farmerapps.ui.financialrecord.calendar.FinancialRecordCalendarActivity;
import com.quatalia.farmerapps.ui.garden_profile.GardenProfileActivity;
import com.quatalia.farmerapps.ui.gpnsr.community.home.GpsnrCommunityActivity;
import com.quatalia.farmerapps.ui.gpnsr.list_notification.ListNotificationGpnsrFragment;
import com.quatalia.farmerapps.ui.gpnsr.main.DashboardFragmentGpnsr;
import com.quatalia.farmerapps.ui.gpnsr.onboarding.ExploreActivity;
import com.quatalia.farmerapps.ui.landingpage.LandingPageActivity;
import com.quatalia.farmerapps.ui.loan.historydetail.LoanHistoryDetailActivity;
import com.quatalia.farmerapps.ui.loan.historypayment.LoanHistoryPaymentActivity;
import com.quatalia.farmerapps.ui.loan.home.LoanHomeActivity;
import com.quatalia.farmerapps.ui.medianew.newsdetail.MediaNewNewsDetailActivity;
import com.quatalia.farmerapps.ui.medianew.videodetail.MediaNewVideoDetailActivity;
import com.quatalia.farmerapps.ui.message.MessageFragment;
import com.quatalia.farmerapps.ui.myfarm.dallemex.home.AgriInputHomeActivity;
import com.quatalia.farmerapps.ui.news.NewsFragment;
import com.quatalia.farmerapps.ui.news_detail.NewsDetailActivity;
import com.quatalia.farmerapps.ui.player.YuuPlayerFullscreen;
import com.quatalia.farmerapps.ui.preference_font.PreferenceFontActivity;
import com.quatalia.farmerapps.ui.preference_language.PreferenceLanguageActivity;
import com.quatalia.farmerapps.ui.product.ProductFavoriteActivity;
import com.quatalia.farmerapps.ui.product.ProductListActivity;
import com.quatalia.farmerapps.ui.brilelor.home.BrileLorNewActivity;
import com.quatalia.farmerapps.ui.terms.TermsActivity;
import com.quatalia.farmerapps.ui.tradernew.list.TraderListActivity;
import com.quatalia.farmerapps.ui.tradernew.todayprice.TraderTodayPriceActivity;
import com.quatalia.farmerapps.ui.training.home.TrainingHomeActivity;
import com.quatalia.farmerapps.ui.training.manual.detail.TrainingManualDetailActivity;
import com.quatalia.farmerapps.ui.transaction.TransactionActivity;
import com.quatalia.farmerapps.ui.transactionnew.expense.TransactionNewExpenseActivity;
import com.quatalia.farmerapps.ui.transactionnew.home.TransactionNewHomeActivity;
import com.quatalia.farmerapps.ui.transactionnew.sales.TransactionNewSalesActivity;
import com.quatalia.farmerapps.ui.transactionnew.salesdetailnew.TransactionNewSalesDetailNewActivity;
import com.quatalia.farmerapps.ui.update_password.UpdatePasswordActivity;
import com.quatalia.farmerapps.util.DateUtil;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.GPSNRUtil;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.NumberUtil;
import com.quatalia.farmerapps.util.PublicUserUtil;
import com.quatalia.farmerapps.util.PeldavikChatUtil;
import com.quatalia.farmerapps.util.StringUtils;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.ui.ppob.list_transaction.KpDetailTransactionPpobActivity;
import com.quatalia.koltipaylib.ui.ppob_v2.history.KpListTransactionPpobV2Activity;
import com.quatalia.koltipaylib.util.KpDialogFactory;
import com.peldavik.sdk.Peldavik;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.peldavik.sdk.chat.core.data.model.PeldavikAccount;
import com.peldavik.sdk.chat.core.data.model.PeldavikChatRoom;
import com.peldavik.sdk.chat.core.data.remote.PeldavikApi;

import app.appreview.AppReviewPresenter;
import app.appreview.AppReviewView;
import com.peldavik.sdk.chat.core.event.PeldavikCommentReceivedEvent;
import app.local.AppPreferences;
import app.profile4.ProfilePresenter;
import app.profile4.ProfileView;
import app.data.ApiRepository;
import certificate.AnalyticsTracker;
import analytics.AnalyticsEvent;
import app.sync.WorkSchedulerViewModel;

import io.reactivex.Observer;
import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Timer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.slf4j.LoggerFactory;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Presenter callbacks arrive through ProfileView and AppReviewView. Every bottom-bar click arrives
 * through onClick, which passes the clicked view's id to selectMenu, so a layout id doubles as the
 * key for a tab or an action.
 */
public class MainActivity extends BaseActivity implements ProfileView, View.OnClickListener, AppReviewView {

    private static final org.slf4j.Logger logger = LoggerFactory.getLogger(MainActivity.class);

    @BindView(R.id.main_container)
    RelativeLayout mContainer;
    /**
     * Attached in onCreate and detached in onDestroy. Its loadAppVersion call ends in
     * showAppVersion.
     */
    @Inject ProfilePresenter presenter;
    /**
     * Not injected. onCreate assigns it from the application component before the first badge
     * request, and refreshNotifBadge and loadGuestNotifBadge both dereference it, so neither may
     * run before that assignment.
     */
    ApiRepository api;
    /**
     * Attached near the end of onCreate, after the notification routing, and detached in
     * onDestroy.
     */
    @Inject AppReviewPresenter pushHelper;
    /**
     * Parameters added with addParam pile up until clearParams, so each tracked event here first
     * clears them and then adds its own.
     */
    @Inject AnalyticsTracker analytics;
    /**
     * Stays null until setProfileLabelValue is called. selectMenu sends it unchanged as the
     * "farmer" extra to the ID card screen.
     */
    ProfileLabelValue profileLabelValue;
    /**
     * Each shortcut layout's id is the value that onClick hands to selectMenu and that
     * selectedMenuId stores, for example R.id.btn_shortcut_home for the home tab.
     */
    @BindView(R.id.btn_shortcut_home)
    LinearLayout mShorcutHomeView;
    @BindView(R.id.btn_shortcut_inbox)
    LinearLayout mShorcutInboxView;
    @BindView(R.id.btn_shortcut_account)
    LinearLayout mShorcutAccountView;
    @BindView(R.id.btn_shortcut_chat)
    LinearLayout mShorcutChatView;
    @BindView(R.id.btn_shortcut_news)
    LinearLayout mShorcutNewsView;
    /**
     * Icon and label pairs that updateShortcutMenu resets to idle and then highlights for the
     * chosen tab.
     */
    @BindView(R.id.img_shortcut_home)
    ImageView mImgHomeView;
    @BindView(R.id.img_shortcut_account)
    ImageView mImgAccountView;
    @BindView(R.id.img_shortcut_inbox)
    ImageView mImgInboxView;
    @BindView(R.id.img_shortcut_chat)
    ImageView mImgChatView;
    @BindView(R.id.img_shortcut_news)
    ImageView mImgNewsView;
    @BindView(R.id.txt_shortcut_home)
    TextView mTxtHomeView;
    @BindView(R.id.txt_shortcut_account)
    TextView mTxtAccountView;

    /**
     * Unread chat badge. refreshChatCount sets its text and hides it when the count is zero.
     */
    @BindView(R.id.tvCountChat)
    TextView tvCountChat;

    @BindView(R.id.txt_shortcut_inbox)
    TextView mTxtInboxView;
    @BindView(R.id.txt_shortcut_chat)
    TextView mTxtChatView;
    @BindView(R.id.txt_shortcut_notif_gpnsr)
    TextView mTxtNotifGpnsrView;

    @BindView(R.id.txt_shortcut_news)
    TextView mTxtNewsView;
    @BindView(R.id.btn_shortcut_notif)
    LinearLayout mShortcutNotif;
    @BindView(R.id.img_shortcut_notif_gpnsr)
    ImageView mImgNotifGpnsr;

    /**
     * Notification badge. Both badge loaders hide it or show it once their response arrives.
     */
    @BindView(R.id.tvCountNotif)
    TextView tvCountNotif;
    /**
     * Spinner shown while a badge request is in flight and hidden again in onNext or onError.
     */
    @BindView(R.id.loadingNotif)
    ProgressBar loadingNotif;

    /**
     * Every tab fragment is created once with the activity. The FragmentTransaction replace calls
     * reuse these instances, so whatever a fragment keeps in its fields survives switching tabs.
     */
    private final DashboardFragment dashboardFragment = new DashboardFragment();

    private final DashboardFragmentGpnsr gpnsrDashboardFragment = new DashboardFragmentGpnsr();

    /**
     * Holds only the disposable from loadGuestNotifBadge. It stays null if that method never
     * subscribed, and onDestroy disposes it.
     */
    io.reactivex.disposables.Disposable notifSubscription;
    private final AccountNewFragment accountFragment = new AccountNewFragment();
    private final NewsFragment newsFragment = new NewsFragment();

    private final MessageFragment messageFragment = new MessageFragment();

    /**
     * The broadcast receiver calls onFragmentVisible on this instance when the notification tab is
     * the selected one.
     */
    private final ListNotificationGpnsrFragment notificationFragment = new ListNotificationGpnsrFragment();
    private final ChatHistoryNewFragment chatHistoryFragment = new ChatHistoryNewFragment();
    private final ChatNewHomeFragment chatHomeFragment = new ChatNewHomeFragment();

    /**
     * A new receiver is created on every onResume and unregistered in onPause.
     */
    private BroadcastReceiver refreshReceiver;

    /**
     * Assigned in onCreate before the FCM token callback and the PPOB detail request, both of
     * which use it.
     */
    private KpRepository kpRepository;

    /**
     * onDestroy cancels it, which discards any tasks still scheduled on it.
     */
    private final Timer refreshTimer = new Timer();
    private final HashMap<String, Message> messagesById = new HashMap<>();
    private final AppReviewBottomSheet appReviewSheet = AppReviewBottomSheet.newInstance();

    /**
     * Holds the tooltip built most recently. onTooltipNext dismisses this field, so a second
     * showTooltip call replaces the one the "next" button acts on.
     */
    public io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip tooltip;

    GetDetailsHandler getDetailsHandler = new GetDetailsHandler() {
        @Override
        public void onSuccess(CognitoUserDetails cognitoUserDetails) {
        }

        @Override
        public void onFailure(Exception e) {

        }
    };

    AuthenticationHandler authHandler = new AuthenticationHandler() {
        @Override
        public void onSuccess(CognitoUserSession cognitoUserSession, CognitoDevice device) {
        }

        @Override
        public void getAuthenticationDetails(AuthenticationContinuation authenticationContinuation, String userId) {
        }

        @Override
        public void getMFACode(MultiFactorAuthenticationContinuation multiFactorAuthenticationContinuation) {
        }

        @Override
        public void authenticationChallenge(ChallengeContinuation challengeContinuation) {
        }

        @Override
        public void onFailure(Exception e) {

        }
    };

    /**
     * Releases what onCreate and onResume set up: the presenters, the analytics tracker, the
     * timer, the guest badge subscription and the receiver.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        analytics.detach();
        pushHelper.detachView();
        refreshTimer.cancel();
        // Null when loadGuestNotifBadge never subscribed, as happens when a logged-in user opens
        // the screen.
        if (notifSubscription != null) {
            notifSubscription.dispose();
        }
        // onPause has usually unregistered the receiver already, and unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered. The catch stops that
        // from breaking teardown.
        try {
            if (refreshReceiver != null) {
                unregisterReceiver(refreshReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Undoes onResume's registrations, so EventBus events and notification broadcasts reach this
     * activity only while it is resumed.
     */
    @Override
    public void onPause() {
        super.onPause();
        // EventBus rejects a second register of the same subscriber, so each onResume register
        // must be matched by this unregister.
        EventBus.getDefault().unregister(this);
        try {
            if (refreshReceiver != null) {
                unregisterReceiver(refreshReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each resume registers a fresh receiver for "BROADCAST_NOTIFICATION", refreshes the badges
     * for the current login state and subscribes to EventBus chat events.
     */
    @Override public void onResume() {
        super.onResume();
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A broadcast without the "is_refresh_notif" flag, or with it false, only logs a
                // debug line.
                boolean isNotiReceive = intent.getBooleanExtra("is_refresh_notif",false);
                if (isNotiReceive){
                    // The notification list reloads only when its tab is showing. The badge
                    // refreshes either way.
                    if (selectedMenuId == R.id.btn_shortcut_notif) {
                        notificationFragment.onFragmentVisible();
                    }
                    refreshNotifBadge();
                }else {
                    SentryLogcatAdapter.d("Broadcast","Failed Broadcast");
                }
            }
        };

        // From API 26 the overload that takes flags is used, with RECEIVER_EXPORTED, so broadcasts
        // sent from outside the app are accepted too. Older versions use the two-argument call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            registerReceiver(refreshReceiver, new IntentFilter("BROADCAST_NOTIFICATION"),RECEIVER_EXPORTED);
        } else {
            registerReceiver(refreshReceiver, new IntentFilter("BROADCAST_NOTIFICATION"));
        }
        // Logged-in users get the chat count and the unread-notification count. Guests get only
        // the list-based badge.
        if(PublicUserUtil.hasLoggedInUser()){
            refreshChatCount();
            refreshNotifBadge();
        }else{
            loadGuestNotifBadge();
        }
        EventBus.getDefault().register(this);
    }


    /**
     * Only the selected tab id is saved. onCreate reads it back and reselects that tab when it is
     * not 0.
     */
    @Override protected void onSaveInstanceState(Bundle outSate) {
        outSate.putInt("bottomViewIdSelected", selectedMenuId);
        super.onSaveInstanceState(outSate);
    }

    /**
     * The clear-task flags leave the new MainActivity alone in its task. The "page" extra is read
     * in onCreate. For example, the logout flow passes "logout", which contains none of the routed
     * substrings, so no screen opens.
     */
    public static Intent newIntent(Context context, String data){
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("page",data);
        return intent;
    }

    /**
     * Stays 0 until a tab is chosen. Only the home, news, notification, chat and inbox ids set it,
     * plus account when a user is logged in; every other id opens an activity and leaves it
     * unchanged. Because it starts at 0 while the dashboard is already showing, the first back
     * press reselects home and a second one finishes the activity.
     */
    private int selectedMenuId = 0;
    /**
     * The token comes either from the task or, on the other branch, from the FCM ID stored in
     * preferences. An empty token is neither stored nor sent anywhere. idToken is the saved ID
     * token captured in onCreate and handed to the AlreDex repository.
     */
    private void handleFcmToken(String idToken, Task<String> task) {
        // When the task failed, the last token saved in preferences is used instead.
        String token;
        if (!task.isSuccessful()) {
            token = AppPreferences.getDefaultInstance().getFcmId();
        } else {
            token = task.getResult();
        }
        // Storing, sending to the server and registering with AlreDex all happen together or not
        // at all.
        if (!StringUtils.isEmptyText(token)) {
            AppPreferences.getDefaultInstance().setFcmId(token);
            MyFirebaseMessagingService.sendTokenToServer(this, token);
            // koltiPayment
            AlreDexApp.registerFcmToken(token);
            // koltiPayment
            kpRepository.setFcmToken(idToken);
        }
    }


    /**
     * Setup runs in a fixed order. It injects and binds, places the dashboard, shows the
     * registration popup, assigns the repositories and loads the badges, then handles logged-in
     * and guest setup. After that it requests the FCM token, routes notification and page extras,
     * restores the tab and asks for permissions.
     */
    @SuppressLint("UnspecifiedRegisterReceiverFlag")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to come before presenter.attachView, and ButterKnife.bind has to follow
        // setContentView so that the bound shortcut views exist before listeners are set on them.
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMainActivity(this);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        presenter.attachView(this);
        analytics.attach(this);
        mShorcutHomeView.setOnClickListener(this);
        mShorcutAccountView.setOnClickListener(this);
        mShorcutNewsView.setOnClickListener(this);
        mShorcutInboxView.setOnClickListener(this);
        mShorcutChatView.setOnClickListener(this);
        mShortcutNotif.setOnClickListener(this);

        // Hands this activity to the dashboard fragments so they can call back into it, for
        // example selectMenu or showTooltip.
        dashboardFragment.setMainActivity(this);
        gpnsrDashboardFragment.setMainActivity(MainActivity.this);
        // Must be set before the FCM token callback and the PPOB request, both of which use
        // kpRepository.
        kpRepository = AlreDexApp.getAppComponent().getComponent();
        // Freshchat
        Freshchat.notifyAppLocaleChange(MainActivity.this);

        // The startup dashboard uses the same container and tag that selectMenu uses for the home
        // tab.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.output, dashboardFragment, "DASHBOARD");
        ft.commit();

        if (getSupportActionBar() != null) {

            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayUseLogoEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setDisplayShowCustomEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(false);
        }

        // On a fresh start the message comes from the intent's "Dashboard" extra. On recreation it
        // comes from the saved bundle under the same key.
        String msg = null;
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                msg= null;
            } else {
                msg= extras.getString("Dashboard");
            }
        } else {
            msg= (String) savedInstanceState.getSerializable("Dashboard");
        }

        if (msg != null){
            // Only "success_registration_alredex" shows the popup; any other message is ignored.
            if (msg.equals("success_registration_alredex")) {
                // Touches outside the popup and the back key are both disabled, so only its close
                // button dismisses it.
                final Dialog popupRegisteredAlreDex = new Dialog(MainActivity.this);
                popupRegisteredAlreDex.setCanceledOnTouchOutside(false);
                popupRegisteredAlreDex.setCancelable(false);
                popupRegisteredAlreDex.requestWindowFeature(Window.FEATURE_NO_TITLE);
                popupRegisteredAlreDex.setContentView(R.layout.popup_after_registration_alredex);

                // The window can be null, so the layout, gravity, background and keyboard settings
                // are applied only when it exists.
                Window window = popupRegisteredAlreDex.getWindow();
                if (window != null) {
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    window.setGravity(Gravity.CENTER);
                    window.setBackgroundDrawableResource(android.R.color.transparent);
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                }

                Button btnClose = popupRegisteredAlreDex.findViewById(R.id.btnCLose);
                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        popupRegisteredAlreDex.dismiss();
                    }
                });

                popupRegisteredAlreDex.show();
            }
        }

        // Must come before the badge loaders just below, which dereference api.
        api = BoilerplateApplication.getInstance(this).getApplicationComponent().getApiRepository();
        // The ID token is read once here and captured for the later FCM callback, which passes
        // this value to the AlreDex repository.
        String savedToken = AppPreferences.getDefaultInstance().getIdToken();


        if (PublicUserUtil.hasLoggedInUser()){
            refreshNotifBadge();
        } else {
            loadGuestNotifBadge();
        }


        mShorcutChatView.setVisibility(View.VISIBLE);
        // The result comes back asynchronously through showAppVersion.
        presenter.loadAppVersion();
        if (PublicUserUtil.hasLoggedInUser()) {
            // The initial-data flag is set once and left true on later launches.
            if (!AppPreferences.getDefaultInstance().isInitialData()) {
                AppPreferences.getDefaultInstance().setInitialData(true);
            }

            // Cancels the work named "downloadForecast" before scheduleDailyForecast runs further
            // down.
            new ViewModelProvider(this).get(WorkSchedulerViewModel.class).cancelWork("downloadForecast");

            // Asks for the battery-optimization exemption and, on API 31 and up, the exact-alarm
            // permission. Either request can open a settings screen. Any exception is swallowed so
            // that the rest of onCreate still runs.
            try {

                int verSdk = Build.VERSION.SDK_INT;

                Intent powerSaverIntent = new Intent();
                String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                // The exemption request is sent only while the package is still under battery
                // optimization.
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    powerSaverIntent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    powerSaverIntent.setData(Uri.parse("package:" + packageName));
                    startActivity(powerSaverIntent);
                }

                // canScheduleExactAlarms exists only from API 31, hence the version check.
                if (verSdk >= Build.VERSION_CODES.S) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(this, AlarmManager.class);
                    if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                        powerSaverIntent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                        startActivity(powerSaverIntent);
                    }
                }

            } catch (Exception e) { }

            // Runs right after the permission screens are launched and does not wait for the
            // user's choice.
            DailyForecastWorker.scheduleDailyForecast(getApplicationContext());

            // The chat SDK user is keyed by the username or email, and the second argument is that
            // value with a fixed prefix. The unread chat badge is refreshed from onSuccess, once
            // the account has been saved.
            String username = api.getUserNameOrEmail();
            Peldavik.setUser(username, "farmCloud:" + username)
                    .withUsername(api.getUser().name())
                    .withAvatarUrl(api.getUser().foto())
                    .save(new PeldavikCore.SetUserListener() {
                        @Override public void onSuccess(PeldavikAccount peldavikAccount) {
                            SentryLogcatAdapter.d("Peldavik Account ", peldavikAccount.toString());
                            refreshChatCount();

                        }

                        @Override public void onError(Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    });

            // Falls back to the intent action when the "page" extra is empty or missing.
            String page = getIntent().getStringExtra("page");
            if (TextUtils.isEmpty(page)){
                page = getIntent().getAction();
                new StringBuilder().append("page: ").append(page);
            }
            // Removing the extra stops the shared block further down from handling the same click
            // a second time. Click actions that none of these branches match put it back, so that
            // block handles them.
            if (getIntent().hasExtra("notificationFcm")){
                String fcmJson = getIntent().getStringExtra("notificationFcm");
                NotificationFcm notificationFcm = new Gson().fromJson(fcmJson,NotificationFcm.class);
                getIntent().removeExtra("notificationFcm");
                // The push-click event always carries the topic and the click time. The visitor id
                // is added only when no user is logged in.
                analytics.clearParams();
                if (!PublicUserUtil.hasLoggedInUser()) {
                    analytics.addParam(new AnalyticsEvent("visitor_uid", PublicUserUtil.getVisitorUid()));
                }
                analytics.addParam(new AnalyticsEvent("push_notification_topic", notificationFcm.getClickAction()));
                analytics.addParam(new AnalyticsEvent("push_notification_clicked_date_time", DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new Date())));

                if (GPSNRUtil.isEnabled()) {
                    analytics.trackEvent("Rubber WIki Push Notification", null);
                } else {
                    analytics.trackEvent("Push Notification", null);
                }

                // Click actions are compared case-insensitively, so "News" and "news" take the
                // same branch.
                if (notificationFcm.getClickAction().equalsIgnoreCase("training_new")) {
                    TrainingManualBook trainingManualBook = new TrainingManualBook();
                    trainingManualBook.setId(notificationFcm.getId());
                    Intent i = TrainingManualDetailActivity.createNotificationIntent(this, trainingManualBook, false, true);
                    startActivity(i);
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("farmerTip")) {
                    Intent i = TransactionNewSalesActivity.newIntent(this, "farmerTip");
                    startActivity(i);
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("ONLINE_ORDER_CUSTOMER")) {
                    // Opens the buy-item screen directly on page 2.
                    Intent i = BuyItemMainActivity.createIntentWithPage(this, 2);
                    startActivity(i);
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("news")) {
                    // Without JSON data the news detail opens by CMS id. With JSON the article is
                    // built from it, and any parse or build error is swallowed, so nothing opens.
                    if (StringUtils.isEmptyText(notificationFcm.getJsonData())){
                        MediaNewNews news = new MediaNewNews();
                        news.setId(notificationFcm.getCmsId());
                        Intent i = MediaNewNewsDetailActivity.newIntentWithIdAndNotif(this, news.getId(), true);
                        startActivity(i);
                    }else{
                        String json = notificationFcm.getJsonData();
                        try {
                            Intent i = NewsDetailActivity.createIntentFromMedia(this, Media.Builder.fromJsonArticle(JsonParser.parseString(json).getAsJsonObject()));
                            startActivity(i);
                        } catch (Throwable ex) {

                        }
                    }
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("video")) {
                    if (StringUtils.isEmptyText(notificationFcm.getJsonData())){
                        MediaNewVideo video = new MediaNewVideo();
                        video.setId(notificationFcm.getCmsId());
                        Intent i = MediaNewVideoDetailActivity.createIntentFromNotification(this, video.getId(), true);
                        startActivity(i);
                    }else{
                        String json = notificationFcm.getJsonData();
                        try {
                            JsonObject element = JsonParser.parseString(json).getAsJsonObject();
                            // The JSON must hold VidID.value and VideoUrl.value. A missing key
                            // throws, the outer catch swallows it, and no player opens.
                            String id = element.get("VidID").getAsJsonObject().get("value").getAsString();
                            String url = element.get("VideoUrl").getAsJsonObject().get("value").getAsString();

                            // "watch?v=" has 8 characters, so for a URL ending "watch?v=abc123"
                            // the id is "abc123". Without that marker the id is the text after the
                            // last slash, so "…/abc123" also gives "abc123".
                            String youtubeId = url.contains("watch?v=") ? url.substring(url.indexOf("watch?v=") +8) : url.substring(url.lastIndexOf('/') +1);


                            // Anything from the first space onward is dropped, so "abc123 extra"
                            // becomes "abc123".
                            if (youtubeId.contains(" ")) {
                                try {
                                    youtubeId = youtubeId.substring(0, youtubeId.indexOf(" "));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            Intent intent = new Intent(this, YuuPlayerFullscreen.class);
                            intent.putExtra(YuuPlayerFullscreen.EXTRA_VIDEO_ID, youtubeId);
                            intent.putExtra(YuuPlayerFullscreen.EXTRA_ID, id);
                            // Playback always starts from time 0.
                            intent.putExtra(YuuPlayerFullscreen.EXTRA_TIME, 0);
                            startActivity(intent);
                        } catch (Throwable ex) {

                        }
                    }
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("morning")) {
                    // The morning, noon and tomorrow_morning actions each pass their own action
                    // name to the same screen.
                    Intent i = BrileLorNewActivity.createIntent(this, "morning");
                    startActivity(i);
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("noon")) {
                    Intent i = BrileLorNewActivity.createIntent(this, "noon");
                    startActivity(i);
                }else if (notificationFcm.getClickAction().equalsIgnoreCase("tomorrow_morning")) {
                    Intent i = BrileLorNewActivity.createIntent(this, "tomorrow_morning");
                    startActivity(i);
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("Transaction_FG_FC")) {
                    // Only the transaction id is filled in. The detail screen receives it inside
                    // an otherwise empty response object.
                    TransactionNewSalesResponse transactionSales = new TransactionNewSalesResponse();
                    transactionSales.setTransactionID(notificationFcm.getTransactionId());
                    Intent i = TransactionNewSalesDetailNewActivity.createIntent(this, transactionSales, false);
                    startActivity(i);
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("payment_buy_agri_input")) {
                    BuyItemTransactionResponse buyItemTransactionResponse = new BuyItemTransactionResponse();
                    buyItemTransactionResponse.setOrderID(notificationFcm.getTransactionId());
                    Intent i = BuyItemTransactionDetailActivity.newIntent(this, buyItemTransactionResponse);
                    startActivity(i);
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("payment_ppob")) {
                    Intent i = KpListTransactionPpobV2Activity.createIntent(this);
                    startActivity(i);
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("dalleMex")) {
                    Intent i = AgriInputHomeActivity.createIntent(this);
                    startActivity(i);
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("trader_price_info")) {
                    // After the generic push event above, a second "Push Notif Price Info" event
                    // is tracked with fresh parameters.
                    analytics.clearParams();
                    analytics.addParam(new AnalyticsEvent("price_info_notif", "true"));
                    analytics.trackEvent("Push Notif Price Info", "Visitor");
                    TraderNew trader = new TraderNew();
                    trader.setId(notificationFcm.getTraderId());
                    Intent i = TraderTodayPriceActivity.newIntent(this, trader);
                    this.startActivity(i);
                } else if (notificationFcm.getClickAction().equalsIgnoreCase("loan_notification")) {
                    // The loan notification's status decides the screen. "PaymentDueDate7Days",
                    // "PaymentDueDateToday" and "PaymentOverdue1Days" open the payment history
                    // with status "repayment". "repayment" and "closed" open it with their own
                    // status. Any other status opens the loan detail instead.
                    LoanApplicationResponse loanApplicationResponse = new LoanApplicationResponse();
                    loanApplicationResponse.setLoanApplicationId(notificationFcm.getLoanApplicationId());
                    loanApplicationResponse.setLoanContractId(notificationFcm.getLoanContractId());
                    if (notificationFcm.getStatus().equalsIgnoreCase("repayment") || notificationFcm.getStatus().equalsIgnoreCase("closed")
                            || notificationFcm.getStatus().equalsIgnoreCase("PaymentDueDate7Days") || notificationFcm.getStatus().equalsIgnoreCase("PaymentDueDateToday")
                            || notificationFcm.getStatus().equalsIgnoreCase("PaymentOverdue1Days")){
                        LoanApplicationStatusResponse loanApplicationStatusResponse = new LoanApplicationStatusResponse();
                        loanApplicationResponse.setApplicationStatus(loanApplicationStatusResponse);
                        if (notificationFcm.getStatus().equalsIgnoreCase("PaymentDueDate7Days") || notificationFcm.getStatus().equalsIgnoreCase("PaymentDueDateToday")
                                || notificationFcm.getStatus().equalsIgnoreCase("PaymentOverdue1Days")) {
                            loanApplicationStatusResponse.setLoanContractStatusDesc("repayment");
                        } else {
                            loanApplicationStatusResponse.setLoanContractStatusDesc(notificationFcm.getStatus());
                        }
                        Intent i = LoanHistoryPaymentActivity.createIntent(this, loanApplicationResponse);
                        this.startActivity(i);
                    }else{
                        Intent i = LoanHistoryDetailActivity.newIntent(this, loanApplicationResponse);
                        this.startActivity(i);
                    }
                } else {
                    // Puts the JSON back so that the shared routing block, which runs later in
                    // onCreate for every user, can handle actions such as "ppob" or
                    // "broadcast_list_notification".
                    getIntent().putExtra("notificationFcm", fcmJson);
                }
            }

            // Matching uses substrings and the first match wins, so a page containing both
            // "Transaction_FR_FC" and "Transaction_FG_FC" opens the transaction list.
            if(!TextUtils.isEmpty(page)){
                if (page.contains("Transaction_FR_FC")){
                    Intent i = ListTransactionActivity.createIntent(this, "All_Transaction");
                    this.startActivity(i);
                }
                else if(page.contains("Transactional_FC")){
                    Intent i = TransactionNewExpenseActivity.createIntent(this);
                    this.startActivity(i);
                } else if (page.contains("Transaction_FG_FC")) {
                    Intent i = TransactionActivity.newIntent(this);
                    this.startActivity(i);
                } else if (page.contains("http://localhost:8080")) {
                    Intent i = TransactionNewSalesActivity.newIntent(this, "farmerTip");
                    this.startActivity(i);
                } else if (page.contains("NOTIF_PPOB")) {
                    // The page must split into at least two "/"-separated tokens: the first is the
                    // page name and the second the bill id. For example, "NOTIF_PPOB/123" gives
                    // "NOTIF_PPOB" and "123".
                    StringTokenizer st = new StringTokenizer(page, "/");
                    String page_new = st.nextToken();
                    String bills_id = st.nextToken();
                    // The bill ID is passed first and the page name second. The current AlreDex
                    // dialog is dismissed only when a non-null response arrives. Errors are
                    // printed, and nothing opens.
                    kpRepository.fetchPpobDetail(bills_id, page_new, "")
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .subscribe(new Observer<JsonObject>() {
                                @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                }

                                @Override
                                public void onNext(JsonObject response) {
                                    // Only a non-null response dismisses the current AlreDex
                                    // dialog and opens the PPOB transaction detail.
                                    if (response != null) {
                                        KpDialogFactory.dismissCurrent();
                                        Intent intent = KpDetailTransactionPpobActivity.newIntent(MainActivity.this, response);
                                        startActivity(intent);
                                    }
                                }

                                @Override public void onError(Throwable e) {
                                    e.printStackTrace();
                                }

                                @Override public void onComplete() {
                                }
                            });
                }
            }


            // Restores the tab saved by onSaveInstanceState. A value of 0 leaves the dashboard in
            // place.
            if (savedInstanceState != null && savedInstanceState.containsKey("bottomViewIdSelected")) {
                selectedMenuId = savedInstanceState.getInt("bottomViewIdSelected", 0);
                if (selectedMenuId != 0) {
                    selectMenu(selectedMenuId);
                }
            }

        } else {
            // Guests get the same battery and exact-alarm requests as logged-in users, but no
            // forecast scheduling and no chat account.
            if (TextUtils.isEmpty(getIntent().getStringExtra("page"))){
                String action = getIntent().getAction();
                new StringBuilder().append("page: ").append(action);
            }

            try {

                int verSdk = Build.VERSION.SDK_INT;

                Intent powerSaverIntent = new Intent();
                String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                    powerSaverIntent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    powerSaverIntent.setData(Uri.parse("package:" + packageName));
                    startActivity(powerSaverIntent);
                }

                if (verSdk >= Build.VERSION_CODES.S) {
                    AlarmManager alarmManager = ContextCompat.getSystemService(this, AlarmManager.class);
                    if (alarmManager != null && !alarmManager.canScheduleExactAlarms()) {
                        powerSaverIntent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
                        startActivity(powerSaverIntent);
                    }
                }
            } catch (Exception e) { }
        }

        // Runs for guests and logged-in users alike. The listener sees both success and failure,
        // and handleFcmToken falls back to the stored token on failure.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> handleFcmToken(savedToken, task));

        // Worked out again here because the guest page routing below needs it.
        String page = getIntent().getStringExtra("page");
        if (TextUtils.isEmpty(page)){
            page = getIntent().getAction();
            new StringBuilder().append("page: ").append(page);
        }
        // This routing runs for guests, and for logged-in users only when the logged-in block
        // above left the extra in place.
        if (getIntent().hasExtra("notificationFcm")){
            // Reads the same JSON shape as the logged-in block, then removes the extra so the
            // notification is handled once.
            NotificationFcm notificationFcm = new Gson().fromJson(getIntent().getStringExtra("notificationFcm"),NotificationFcm.class);

            getIntent().removeExtra("notificationFcm");

            // Logged-in clicks were already tracked by the logged-in block above.
            if (!PublicUserUtil.hasLoggedInUser()) {
                analytics.clearParams();
                analytics.addParam(new AnalyticsEvent("visitor_uid", PublicUserUtil.getVisitorUid()));
                analytics.addParam(new AnalyticsEvent("push_notification_topic", notificationFcm.getClickAction()));
                analytics.addParam(new AnalyticsEvent("push_notification_clicked_date_time", DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", new Date())));

                if (GPSNRUtil.isEnabled()) {
                    analytics.trackEvent("Rubber WIki Push Notification", null);
                } else {
                    analytics.trackEvent("Push Notification", null);
                }
            }

            // Shares its first branches with the logged-in block. The broadcast-list, MibeRia and
            // "ppob" actions exist only here.
            if (notificationFcm.getClickAction().equalsIgnoreCase("training_new")) {
                TrainingManualBook trainingManualBook = new TrainingManualBook();
                trainingManualBook.setId(notificationFcm.getId());
                Intent i = TrainingManualDetailActivity.createNotificationIntent(this, trainingManualBook, false, true);
                startActivity(i);
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("farmerTip")) {
                Intent i = TransactionNewSalesActivity.newIntent(this, "farmerTip");
                startActivity(i);
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("ONLINE_ORDER_CUSTOMER")) {
                Intent i = BuyItemMainActivity.createIntentWithPage(this, 2);
                startActivity(i);
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("news")) {
                if (StringUtils.isEmptyText(notificationFcm.getJsonData())){
                    MediaNewNews news = new MediaNewNews();
                    news.setId(notificationFcm.getCmsId());
                    Intent i = MediaNewNewsDetailActivity.newIntentWithIdAndNotif(this, news.getId(), true);
                    startActivity(i);
                }else{
                    String json = notificationFcm.getJsonData();
                    try {
                        Intent i = NewsDetailActivity.createIntentFromMedia(this, Media.Builder.fromJsonArticle(JsonParser.parseString(json).getAsJsonObject()));
                        startActivity(i);
                    } catch (Throwable ex) {

                    }
                }
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("video")) {
                if (StringUtils.isEmptyText(notificationFcm.getJsonData())){
                    MediaNewVideo video = new MediaNewVideo();
                    video.setId(notificationFcm.getCmsId());
                    Intent i = MediaNewVideoDetailActivity.createIntentFromNotification(this, video.getId(), true);
                    startActivity(i);
                }else{
                    String json = notificationFcm.getJsonData();
                    try {
                        JsonObject element = JsonParser.parseString(json).getAsJsonObject();
                        String id = element.get("VidID").getAsJsonObject().get("value").getAsString();
                        String url = element.get("VideoUrl").getAsJsonObject().get("value").getAsString();

                        String youtubeId = url.contains("watch?v=") ? url.substring(url.indexOf("watch?v=") +8) : url.substring(url.lastIndexOf('/') +1);

                        if (youtubeId.contains(" ")) {
                            try {
                                youtubeId = youtubeId.substring(0, youtubeId.indexOf(" "));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        Intent intent = new Intent(this, YuuPlayerFullscreen.class);
                        intent.putExtra(YuuPlayerFullscreen.EXTRA_VIDEO_ID, youtubeId);
                        intent.putExtra(YuuPlayerFullscreen.EXTRA_ID, id);
                        intent.putExtra(YuuPlayerFullscreen.EXTRA_TIME, 0);
                        startActivity(intent);
                    } catch (Throwable ex) {

                    }
                }
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("morning")) {
                Intent i = BrileLorNewActivity.createIntent(this, "morning");
                startActivity(i);
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("noon")) {
                Intent i = BrileLorNewActivity.createIntent(this, "noon");
                startActivity(i);
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("tomorrow_morning")) {
                Intent i = BrileLorNewActivity.createIntent(this, "tomorrow_morning");
                startActivity(i);
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("loan_notification")) {
                LoanApplicationResponse loanApplicationResponse = new LoanApplicationResponse();
                loanApplicationResponse.setLoanApplicationId(notificationFcm.getLoanApplicationId());
                loanApplicationResponse.setLoanContractId(notificationFcm.getLoanContractId());
                if (notificationFcm.getStatus().equalsIgnoreCase("repayment") || notificationFcm.getStatus().equalsIgnoreCase("closed")
                        || notificationFcm.getStatus().equalsIgnoreCase("PaymentDueDate7Days") || notificationFcm.getStatus().equalsIgnoreCase("PaymentDueDateToday")
                        || notificationFcm.getStatus().equalsIgnoreCase("PaymentOverdue1Days")){
                    LoanApplicationStatusResponse loanApplicationStatusResponse = new LoanApplicationStatusResponse();
                    loanApplicationResponse.setApplicationStatus(loanApplicationStatusResponse);
                    if (notificationFcm.getStatus().equalsIgnoreCase("PaymentDueDate7Days") || notificationFcm.getStatus().equalsIgnoreCase("PaymentDueDateToday")
                            || notificationFcm.getStatus().equalsIgnoreCase("PaymentOverdue1Days")) {
                        loanApplicationStatusResponse.setLoanContractStatusDesc("repayment");
                    } else {
                        loanApplicationStatusResponse.setLoanContractStatusDesc(notificationFcm.getStatus());
                    }
                    Intent i = LoanHistoryPaymentActivity.createIntent(this, loanApplicationResponse);
                    this.startActivity(i);
                }else{
                    Intent i = LoanHistoryDetailActivity.newIntent(this, loanApplicationResponse);
                    this.startActivity(i);
                }
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("broadcast_list_notification")) {
                if(!StringUtils.isEmptyText(notificationFcm.getMobileMenu()) && notificationFcm.getMobileMenu().equalsIgnoreCase("ListNotification")){
                    selectMenu(R.id.btn_shortcut_notif);
                }
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("miberia_policy_issued")) {
                // A logged-in user sees the policy only when the notification's farmer id is
                // non-empty and equals the stored farmer id, and otherwise nothing opens. A guest
                // is sent to the landing page in a cleared task.
                if (PublicUserUtil.hasLoggedInUser()) {
                    if (notificationFcm.getFarmerID() != null && !notificationFcm.getFarmerID().isEmpty() && notificationFcm.getFarmerID().equals(AppPreferences.getDefaultInstance().getFarmerId())) {
                        Intent i = MibeRiaPolicyDetailActivity.newIntent(this, notificationFcm.getMibeRiaPolicyID());
                        startActivity(i);
                    }
                } else {
                    Intent intent = LandingPageActivity.createIntent(this);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("miberia_disbursement")) {
                // Applies the same farmer-id match to disbursements. A guest again goes to the
                // landing page.
                if (PublicUserUtil.hasLoggedInUser()) {
                    if (notificationFcm.getFarmerID() != null && !notificationFcm.getFarmerID().isEmpty() && notificationFcm.getFarmerID().equals(AppPreferences.getDefaultInstance().getFarmerId())) {
                        Intent i = MibeRiaDisbursementDetailActivity.createIntent(this, notificationFcm.getMibeRiaDisbursementID());
                        startActivity(i);
                    }
                } else {
                    Intent intent = LandingPageActivity.createIntent(this);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } else if (notificationFcm.getClickAction().equalsIgnoreCase("ppob")) {

                Intent intent = KpListTransactionPpobV2Activity.createIntent(MainActivity.this);
                startActivity(intent);

            }
        }

        // This is the same substring routing as in the logged-in block, but here it runs only for
        // guests.
        if (!PublicUserUtil.hasLoggedInUser() && !TextUtils.isEmpty(page)){
            if (page.contains("Transaction_FR_FC")){
                Intent i = ListTransactionActivity.createIntent(this, "All_Transaction");
                this.startActivity(i);
            }
            else if(page.contains("Transactional_FC")){
                Intent i = TransactionNewExpenseActivity.createIntent(this);
                this.startActivity(i);
            } else if (page.contains("Transaction_FG_FC")) {
                Intent i = TransactionActivity.newIntent(this);
                this.startActivity(i);
            } else if (page.contains("http://localhost:8080")) {
                Intent i = TransactionNewSalesActivity.newIntent(this, "farmerTip");
                this.startActivity(i);
            } else if (page.contains("NOTIF_PPOB")) {
                StringTokenizer st = new StringTokenizer(page, "/");
                String page_new = st.nextToken();
                String bills_id = st.nextToken();
                kpRepository.fetchPpobDetail(bills_id, page_new, "")
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(new Observer<JsonObject>() {
                            @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {
                            }

                            @Override
                            public void onNext(JsonObject response) {
                                if (response != null) {
                                    KpDialogFactory.dismissCurrent();
                                    Intent intent = KpDetailTransactionPpobActivity.newIntent(MainActivity.this, response);
                                    startActivity(intent);
                                }
                            }

                            @Override public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override public void onComplete() {
                            }
                        });
            }
        }

        // A logged-in user's saved tab is restored a second time here, so selectMenu runs again
        // with the same id.
        if (savedInstanceState != null && savedInstanceState.containsKey("bottomViewIdSelected")) {
            selectedMenuId = savedInstanceState.getInt("bottomViewIdSelected", 0);
            if (selectedMenuId != 0) {
                selectMenu(selectedMenuId);
            }
        }

        int verSdk = Build.VERSION.SDK_INT;

        // POST_NOTIFICATIONS is a runtime permission only from API 33. The request is made only
        // while notifications are disabled, and its result is not used.
        if (verSdk >= Build.VERSION_CODES.TIRAMISU) {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                com.tbruyelle.rxpermissions2.RxPermissions compat = new com.tbruyelle.rxpermissions2.RxPermissions(this);
                compat.request("android.permission.POST_NOTIFICATIONS")
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe(MainActivity::onNotificationPermissionResult);
            }
        }

        // Runs after the tab restore, so these extras win over a restored tab. For a guest,
        // choosing the account tab opens the landing page instead.
        if (getIntent().hasExtra("changeLang")) {
            selectMenu(R.id.btn_shortcut_account);
        } else if (getIntent().hasExtra("changeEnv")) {
            selectMenu(R.id.btn_shortcut_account);
        }
        pushHelper.attachView(this);
        saveLaunchTime();
    }


    /**
     * Stores the current epoch time in milliseconds, as a decimal string, as the app-review
     * check-in time on every creation of this activity.
     */
    private void saveLaunchTime() {
        String timeNow = String.valueOf(System.currentTimeMillis());
        AppPreferences.getDefaultInstance().setAppReviewStatusCheckInTime(timeNow);
    }

    @Override public void showProfile(JsonObject result) { }

    @Override public void showUserLabel(ProfileLabelValue profileLabelValue) {

    }

    public void setProfileLabelValue(ProfileLabelValue profileLabelValue) {
        this.profileLabelValue = profileLabelValue;
    }

    /**
     * Writes each fetched room into the chat SDK's local data store before it is filtered.
     */
    private static void syncChatRoom(PeldavikChatRoom room) {
        PeldavikCore.getDataStore().addOrUpdate(room);
    }
    /**
     * True when the room's last comment has a non-zero id and the room passes the chat util's
     * validity check. The unread count itself is tested later.
     */
    private static Boolean hasUnreadMessages(PeldavikChatRoom room) {
        return room.getLastComment().getId() != 0 && PeldavikChatUtil.isValidChatRoom(room);
    }


    /**
     * Fetches the rooms, stores each one locally, keeps those that pass hasUnreadMessages, and
     * sets the badge on the main thread. Errors leave the badge as it was.
     */
    private void refreshChatCount() {
        PeldavikApi.getInstance()
                .getAllChatRooms(true, false, true, 1, 100)
                .flatMap(rx.Observable::from)
                .doOnNext((PeldavikChatRoom room) -> syncChatRoom(room))
                .filter((PeldavikChatRoom room) -> hasUnreadMessages(room))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<PeldavikChatRoom>>() {
                    @Override public void onCompleted() {

                    }

                    @Override public void onError(Throwable e) {

                    }

                    @Override public void onNext(List<PeldavikChatRoom> rooms) {
                        // Counts rooms, not messages. Rooms with unread counts 5, 0 and 2 give a
                        // badge of "2".
                        long countTotalChatRoomUnread = 0;
                        for (PeldavikChatRoom room : rooms) {
                            if (room.getUnreadCount() > 0) {
                                countTotalChatRoomUnread += 1;
                            }
                        }

                        // Counts above 99 show as "99+". A count of 0 hides the badge.
                        if (countTotalChatRoomUnread > 99) {
                            tvCountChat.setText("99+");
                        } else {
                            tvCountChat.setText(NumberUtil.formatNumber(countTotalChatRoomUnread));
                        }

                        if (countTotalChatRoomUnread > 0) {
                            tvCountChat.setVisibility(View.VISIBLE);
                        } else {
                            tvCountChat.setVisibility(View.GONE);
                        }

                    }
                });

        PeldavikApi.getInstance().getTotalUnreadCount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> onUnreadCountLoaded(count), throwable -> onUnreadCountError(throwable));
    }

    private static void onUnreadCountLoaded(Long count) {
    }

    private static void onUnreadCountError(Throwable throwable) {
    }

    /**
     * Shows presenter messages in a dialog built by DialogFactory.
     */
    @Override public void showMessage(String message) {
        DialogFactory.createMessageDialog(this, message).show();
    }

    @Override public void showConnectionError(String message) {
    }


    /**
     * The count is hidden and the spinner shown until a response arrives. The spinner is hidden
     * in onNext and onError.
     */
    public void refreshNotifBadge(){
        // The count text is set only when a response arrives. If "results" is missing or parsing
        // throws, the badge stays hidden because it was hidden here first.
        tvCountNotif.setVisibility(View.GONE);
        loadingNotif.setVisibility(View.VISIBLE);
        api.getNotifCountGpnsr2().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {

                    }

                    @Override
                    public void onNext(JsonObject result) {
                        loadingNotif.setVisibility(View.GONE);
                        if (result != null){
                            try {

                                if (result.has("results")) {
                                    // Reads results.CountUnread as a string. "0" hides the badge,
                                    // and any other value such as "7" is shown exactly as
                                    // received.
                                    String notifCount = result.getAsJsonObject("results").getAsJsonObject().get("CountUnread").getAsString();
                                    // Even with a count present, the badge is shown only to
                                    // logged-in users.
                                    if (PublicUserUtil.hasLoggedInUser()) {
                                        if (notifCount.equalsIgnoreCase("0")) {
                                            tvCountNotif.setVisibility(View.GONE);
                                        } else {
                                            tvCountNotif.setVisibility(View.VISIBLE);
                                            tvCountNotif.setText(notifCount);
                                        }
                                    } else {
                                        tvCountNotif.setVisibility(View.GONE);
                                    }
                                }

                            }catch (Exception e){
                                e.printStackTrace();
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        loadingNotif.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Unlike refreshNotifBadge, this never sets the badge text. It only shows or hides the badge
     * according to whether the results array is empty.
     */
    public void loadGuestNotifBadge(){
        loadingNotif.setVisibility(View.VISIBLE);
        api.getNotificationList(99, 0).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(new Observer<JsonObject>() {
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Kept so that onDestroy can dispose the request if it is still running.
                        notifSubscription = disposable;
                    }

                    @Override public void onNext(JsonObject response) {
                        loadingNotif.setVisibility(View.GONE);
                        if (response != null) {

                            try {

                                JsonArray notificationJson = response.getAsJsonArray("results");
                                if (PublicUserUtil.hasLoggedInUser()) {

                                    if (notificationJson.size() > 0) {
                                        tvCountNotif.setVisibility(View.VISIBLE);
                                    } else {
                                        tvCountNotif.setVisibility(View.GONE);
                                    }

                                } else {
                                    // Guests, the usual callers, always end with the badge hidden.
                                    tvCountNotif.setVisibility(View.GONE);
                                }


                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override public void onError(Throwable e) {
                        loadingNotif.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override public void renderState(ApiResource<ResponseCentral> responseApiResource) {

    }

    /**
     * Builds a modal tooltip that ignores touches inside and outside it. It closes through the
     * "next" button or through a dismiss, and each path reports to the callback. The title, body
     * and button text are set on views from the custom layout.
     */
    public void showTooltip(View anchor, int position, String title,
                            String text, String btnText,  TooltipCallback callback) {

        io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip tooltip = new io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip.Builder(this)
                .anchorView(anchor)
                .gravity(position)
                .dismissOnOutsideTouch(false)
                .dismissOnInsideTouch(false)
                .modal(true)
                .showArrow(true)
                .animated(false)
                .contentView(R.layout.tooltip_custom)
                .focusable(true)
                .backgroundColor(ContextCompat.getColor(this, R.color.white))
                .textColor(ContextCompat.getColor(this, R.color.black))
                .highlightShape(2)
                .margin(16f)
                .padding(6f)
                .transparentOverlay(false)
                .onDismissListener(t -> {
                    onTooltipDismissed(callback, t);
                })
                .build();

        // Stored before show so that onTooltipNext can dismiss this same instance.
        this.tooltip = tooltip;

        TextView tvTitle = (TextView) tooltip.findViewById(R.id.tooltip_title);
        TextView tvBody = (TextView) tooltip.findViewById(R.id.tooltip_body);
        Button btnNext = (Button) tooltip.findViewById(R.id.btn_next);
        tvTitle.setText(title);
        tvBody.setText(text);
        btnNext.setText(btnText);
        // findViewById on the button with its own id returns the button itself, so the click
        // listener lands on btnNext.
        btnNext.findViewById(R.id.btn_next).setOnClickListener(t -> onTooltipNext(callback, t));
        this.tooltip.show();
    }

    /**
     * Points at the account shortcut. "Next" clicks that shortcut, which sends the account id
     * through onClick into selectMenu.
     */
    public void showAccountTooltip() {
        showTooltip(mShorcutAccountView,
                Gravity.TOP,
                getString(R.string.tooltip_title_menu_account),
                getString(R.string.tooltip_body_menu_account),
                getString(R.string.btn_continue),
                new TooltipCallback() {
                    @Override
                    public void onNext() {
                        // Goes through onClick, so a guest is sent to the landing page rather than
                        // the account tab.
                        mShorcutAccountView.performClick();
                    }

                    @Override
                    public void onDismiss() {

                    }
                });
    }

    /**
     * Acts only while the tooltip shows, so repeated taps call onNext once. Dismissing also fires
     * the dismiss listener, so callback.onDismiss runs on this path as well.
     */
    private void onTooltipNext(TooltipCallback callback, View view) {
        if (this.tooltip.isShowing()) {
            this.tooltip.dismiss();
            callback.onNext();
        }
    }

    /**
     * Dismisses the tooltip if it is still showing, then always calls onDismiss.
     */
    private static void onTooltipDismissed(TooltipCallback callback, io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip tooltip) {
        if (tooltip.isShowing()) {
            tooltip.dismiss();
        }
        callback.onDismiss();
    }

    /**
     * Every icon and label is reset to idle first, and then the tab matching showMenu is
     * highlighted. An id that matches no tab leaves all of them idle. The notification and chat
     * tabs also set their label text.
     */
    private void updateShortcutMenu(int showMenu) {
        LocaleHelper.wrapWithSavedLocale(this);
        mImgHomeView.setImageResource(R.drawable.ic_home_inactive_alredex);
        mImgAccountView.setImageResource(R.drawable.ic_account_inactive_alredex);
        mImgNewsView.setImageResource(R.drawable.ic_news_inactive_alredex);
        mImgInboxView.setImageResource(R.drawable.ic_inbox_inactive_alredex);

        mImgNotifGpnsr.setImageResource(R.drawable.ic_bell_inactive);
        mTxtNotifGpnsrView.setTextColor(getResources().getColor(R.color.colorMenuIdle));
        mImgChatView.setImageResource(R.drawable.ic_chat_inactive);
        mTxtChatView.setTextColor(getResources().getColor(R.color.colorMenuIdle));
        mTxtHomeView.setTextColor(getResources().getColor(R.color.colorMenuIdle));
        mTxtAccountView.setTextColor(getResources().getColor(R.color.colorMenuIdle));
        mTxtNewsView.setTextColor(getResources().getColor(R.color.colorMenuIdle));
        mTxtInboxView.setTextColor(getResources().getColor(R.color.colorMenuIdle));

        if (showMenu == R.id.btn_shortcut_home) {
            mTxtHomeView.setTextColor(getResources().getColor(R.color.colorMenuActive));
            mImgHomeView.setImageResource(R.drawable.ic_home_active_alredex);
        } else if (showMenu == R.id.btn_shortcut_account) {
            mTxtAccountView.setTextColor(getResources().getColor(R.color.colorMenuActive));
            mImgAccountView.setImageResource(R.drawable.ic_account_active_alredex);
        }  else if (showMenu == R.id.btn_shortcut_news) {
            mTxtNewsView.setTextColor(getResources().getColor(R.color.colorMenuActive));
            mImgNewsView.setImageResource(R.drawable.ic_news_active_alredex);
        } else if (showMenu == R.id.btn_shortcut_inbox) {
            mTxtInboxView.setTextColor(getResources().getColor(R.color.colorMenuActive));
            mImgInboxView.setImageResource(R.drawable.ic_inbox_active_alredex);
        } else if (showMenu == R.id.btn_shortcut_notif) {
            mImgNotifGpnsr.setImageResource(R.drawable.ic_bell_active);
            mTxtNotifGpnsrView.setTextColor(getResources().getColor(R.color.colorMenuActive));
            mTxtNotifGpnsrView.setText(getResources().getString(R.string.notification));
        }else if (showMenu == R.id.btn_shortcut_chat) {
            mImgChatView.setImageResource(R.drawable.ic_chat_active);
            mTxtChatView.setTextColor(getResources().getColor(R.color.colorMenuActive));
            mTxtChatView.setText(getResources().getString(R.string.navi_lbl_chat));
        }
    }

    @Override
    public void onBackPressed() {
        // Both branches return to home first. Only a guest pressing back on home opens
        // ExploreActivity before finishing, and only when GPSNR mode is off.
        if (PublicUserUtil.hasLoggedInUser()) {
            if (selectedMenuId != R.id.btn_shortcut_home) {
                selectMenu(R.id.btn_shortcut_home);
            } else {
                finish();
            }
        } else {
            if (selectedMenuId != R.id.btn_shortcut_home) {
                selectMenu(R.id.btn_shortcut_home);
            } else {
                if (!GPSNRUtil.isEnabled()) {
                    Intent intent = ExploreActivity.createIntent(this);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                finish();
            }
        }
    }

    @Override
    public void showAppVersion(AppVersion appVersion) {
        // The dialog needs the force flag and also the StringUtils.isVersionOlder check, which
        // compares "2.7.2" with the server's version.
        if (appVersion.isForceUpdate() && StringUtils.isVersionOlder("2.7.2", appVersion.getVersion())) {
            DialogFactory.showForceUpdateDialog(this, appVersion.getUpdateUrl());
        }
    }

    private static void onNotificationPermissionResult(Boolean granted) throws Exception {

    }

    /**
     * Delivered only between onResume and onPause, while this activity is registered with
     * EventBus. Each received comment refetches the chat badge.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onCommentReceivedEvent(PeldavikCommentReceivedEvent event) {
        refreshChatCount();
    }

    @Override
    public void onClick(View v) {
        selectMenu(v.getId());
    }

    /**
     * Handles both the tab switches, which replace the fragment and set selectedMenuId, and
     * one-off actions from the home and account screens, which start activities and leave the
     * current tab as it is.
     */
    public void selectMenu(int menuId) {
        ApiRepository api = BoilerplateApplication.getInstance(this).getApplicationComponent().getApiRepository();
        String farmerId = api.getFarmerId();
        // An empty farmer id, or "0", from the API repository is replaced by the one in
        // preferences. If that is also "", the farmer-only entries below show a message dialog
        // instead of opening.
        if (StringUtils.isEmptyText(farmerId) || farmerId.equalsIgnoreCase("0") ) {
            farmerId = AppPreferences.getDefaultInstance().getFarmerId();
        }
        if (menuId == R.id.btn_shortcut_home) {
            selectedMenuId = menuId;
            updateShortcutMenu(menuId);
            FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
            fr.replace(R.id.output, dashboardFragment, "DASHBOARD");
            fr.commit();
        } else if (menuId == R.id.lay_card || menuId == R.id.lay_card_seaweed) {
            Intent intent = IdCardActivity.createIntent(this);
            intent.putExtra("farmer", profileLabelValue);
            startActivity(intent);
        } else if (menuId == R.id.btn_shortcut_account) {
            // Only logged-in users get the account tab. Guests go to the landing page and
            // selectedMenuId stays as it was.
            if (PublicUserUtil.hasLoggedInUser()) {
                selectedMenuId = menuId;
                updateShortcutMenu(menuId);
                FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
                fr.replace(R.id.output, accountFragment, "ACCOUNT");
                fr.commit();
            } else {
                PublicUserUtil.openLandingPage(this);
            }

        } else if (menuId == R.id.btn_shortcut_news) {
            selectedMenuId = menuId;
            analytics.trackAction("News List", null);
            updateShortcutMenu(menuId);
            FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
            fr.replace(R.id.output, newsFragment, "NEWS");
            fr.commit();
        } else if (menuId == R.id.btn_shortcut_notif) {
            selectedMenuId = menuId;
            updateShortcutMenu(menuId);
            FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
            fr.replace(R.id.output, notificationFragment, "Notification");
            fr.commit();
        }else if (menuId == R.id.btn_shortcut_chat) {
            selectedMenuId = menuId;
            updateShortcutMenu(menuId);
            analytics.trackAction("Chat List", null);
            updateShortcutMenu(menuId);
            FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
            fr.replace(R.id.output, chatHistoryFragment, "CHAT");
            fr.commit();
        }else if (menuId == R.id.btn_shortcut_inbox) {
            selectedMenuId = menuId;
            analytics.trackAction("Inbox List", null);
            updateShortcutMenu(menuId);
            FragmentTransaction fr = getSupportFragmentManager().beginTransaction();
            fr.replace(R.id.output, messageFragment, "INBOX");
            fr.commit();
        } else if (menuId == R.id.btn_account_scan) {
            startActivity(BarcodeActivity.createIntent(this));
        } else if (menuId == R.id.btn_account_setting) {
            startActivity(PreferenceLanguageActivity.createIntent(this));
        } else if (menuId == R.id.btn_account_change_pwd) {
            startActivity(UpdatePasswordActivity.createIntent(this));
        } else if (menuId == R.id.btn_account_term_of_use) {
            analytics.trackAction("Terms and Condition", null);
            startActivity(TermsActivity.newIntent(this, R.raw.terms));
        } else if (menuId == R.id.btn_account_privacy) {
            analytics.trackAction("Privacy Policy", null);
            startActivity(TermsActivity.newIntent(this, R.raw.privacy));
        } else if (menuId == R.id.btn_change_phone) {
            startActivity(ChangePhoneNumberActivity.createIntent(this, farmerId));
        } else if (menuId == R.id.btn_account_favorite) {
            analytics.trackAction("Favorite Product", null);
            startActivity(ProductFavoriteActivity.newIntent(this));
        } else if (menuId == R.id.btn_account_waiting_payment) {
            Intent i = ListTransactionActivity.createIntent(this, "Waiting Payment");
            this.startActivity(i);
        } else if (menuId == R.id.btn_account_all_transaction) {
            Intent i = ListTransactionActivity.createIntent(this, "All_Transaction");
            this.startActivity(i);
        } else if (menuId == R.id.btn_account_logout) {
            // Logout runs only after the user confirms in the dialog.
            DialogFactory.createConfirmationDialog(this, this.getResources().getString(R.string.msg_logout_warning), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears both chat SDK users first, then tracks the logout before the stored
                    // user and token are cleared.
                    Freshchat.resetUser(MainActivity.this);
                    Peldavik.clearUser();

                    analytics.trackAction("Logout", null);
                    if (api.getLoggedInUser() != null) {
                        api.clearLoggedInUser();
                    }
                    if (api.getAuthToken() != null) {
                        api.clearAuthToken();
                    }

                    api.clearUserData();
                    api.clearCachedData();
                    // Saves an empty profile label value in place of the old one.
                    api.saveProfileLabelValue(ProfileLabelValue.builder().build());
                    // Resets the font scale to 1.0 and the locale to the device's default
                    // language.
                    LocaleHelper.setFontScale(MainActivity.this, 1.0F);
                    LocaleHelper.setLocale(MainActivity.this, Locale.getDefault().getLanguage(), 1.0F);

                    AppPreferences.getDefaultInstance().clearSession();
                    // Cancels the four named work requests, including both forecast jobs scheduled
                    // for logged-in users.
                    WorkSchedulerViewModel workSchedulerViewModel = new ViewModelProvider(MainActivity.this).get(WorkSchedulerViewModel.class);
                    workSchedulerViewModel.cancelWork("anak_rajin");
                    workSchedulerViewModel.cancelWork("OUTPUT");
                    workSchedulerViewModel.cancelWork("downloadForecastRepeat");
                    workSchedulerViewModel.cancelWork("downloadForecast");

                    // Wipes every key in the default shared preferences, not only session data.
                    SharedPreferences mPrefs = androidx.preference.PreferenceManager.getDefaultSharedPreferences(getBaseContext());
                    SharedPreferences.Editor editor = mPrefs.edit();
                    editor.clear().apply();

                    AlreDexApp.getAppComponent().getComponent().clearSession();

                    // Restarts this activity in a cleared task, so no screen from the old session
                    // stays on the back stack.
                    Intent intent = MainActivity.newIntent(MainActivity.this, "logout");
                    startActivity(intent);
                }
            }).show();
        } else if (menuId == R.id.btn_home_farm_profile) {
            // These checks compare with "" only, after the farmer-id fallback at the top of this
            // method.
            if ("".equals(farmerId)) {
                DialogFactory.createMessageDialog(this,
                        "Please select a farmer by scanning a Farmer Q -Code or enter the FarmerID in the Account Menu."
                ).show();
            } else {
                Intent i = GardenProfileActivity.createIntent(this);
                startActivity(i);
            }

        } else if (menuId == R.id.btn_home_farmer_profile) {
            if ("".equals(farmerId)) {
                DialogFactory.createMessageDialog(this,
                        "Please select a farmer by scanning a Farmer Q -Code or enter the FarmerID in the Account Menu."
                ).show();
            } else {
                Intent i = MelveLixActivity.createIntent(this);
                startActivity(i);
            }

        } else if (menuId == R.id.btn_home_trader) {
            if ("".equals(farmerId)) {
                DialogFactory.createMessageDialog(this,
                        "Please select a farmer by scanning a Farmer Q -Code or enter the FarmerID in the Account Menu."
                ).show();
            } else {
                Intent i = TraderListActivity.newIntent(this);
                startActivity(i);
            }

        } else if (menuId == R.id.btn_home_transaction) {

            if ("".equals(farmerId)) {
                DialogFactory.createMessageDialog(this,
                        "Please select a farmer by scanning a Farmer Q -Code or enter the FarmerID in the Account Menu."
                ).show();
            }
            else{
                Intent i = TransactionNewHomeActivity.newIntent(this);
                startActivity(i);
            }

        } else if (menuId == R.id.btn_home_training) {
            analytics.trackAction("Beranda", "Main Menu Training");
            Intent i = TrainingHomeActivity.createIntent(this);
            startActivity(i);
        } else if (menuId == R.id.btn_home_price_info) {
            Intent i = FinancialRecordCalendarActivity.newIntent(this);
            startActivity(i);
        } else if (menuId == R.id.btn_home_certification) {
        if ("".equals(farmerId)) {
            DialogFactory.createMessageDialog(this,
                    "Please select a farmer by scanning a Farmer Q -Code or enter the FarmerID in the Account Menu."
            ).show();
        } else {
            Intent i = CertificationActivity.newIntent(this);
            startActivity(i);
        }

        } else if (menuId == R.id.btn_home_ao_status) {
            Intent i = AoStatusActivity.newIntent(this);
            startActivity(i);
        } else if (menuId == R.id.btn_home_insurance) {
            Intent i = MibeRiaHomeActivity.createIntent(this);
            startActivity(i);
        } else if (menuId == R.id.btn_home_expense) {

            if ("".equals(farmerId)) {
                DialogFactory.createMessageDialog(this,
                        "Please select a farmer by scanning a Farmer Q -Code or enter the FarmerID in the Account Menu."
                ).show();
            }
            else{
                Intent i = TransactionNewExpenseActivity.createIntent(this);
                startActivity(i);
            }
        }
        else if (menuId == R.id.btn_home_kiosk) {

            if ("".equals(farmerId)) {
                DialogFactory.createMessageDialog(this,
                        "Please select a farmer by scanning a Farmer Q -Code or enter the FarmerID in the Account Menu."
                ).show();
            }
            else{
                Intent i = BuyItemMainActivity.createIntent(this);
                startActivity(i);
            }
        }
        else if (menuId == R.id.btn_home_marketplace) {
            Intent i = ProductListActivity.createIntent(this);
            startActivity(i);
        }
        else if (menuId == R.id.btn_home_loan) {
            Intent i = LoanHomeActivity.newIntent(this);
            startActivity(i);
        }
        else if (menuId == R.string.agri_input_inventory) {
            Intent i = AgriInputHomeActivity.createIntent(this);
            startActivity(i);
        } else if (menuId == R.id.btn_account_font) {
            Intent i = PreferenceFontActivity.createIntent(this);
            startActivity(i);
        } else if (menuId == R.id.ly_join) {
            Toast.makeText(MainActivity.this, "join", Toast.LENGTH_LONG).show();
        } else if (menuId == R.id.btn_home_forum) {
            Intent i = GpsnrCommunityActivity.createIntent(this);
            startActivity(i);

        } else if (menuId == R.id.btn_account_rate) {
            // Opens the store app through the market scheme. If no activity handles that scheme,
            // the store's web page opens instead.
            Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }

        }
    }

    public enum MenuEntry {
        MENU_LOAN,

        KP_MAIN_VIEW,

        BOT_NAV_ACCOUNT,

        WIDGET_SALDO_AMARBANK,

        WIDGET_SALDO_ARTAJASA
    }

    /**
     * onNext runs after the "next" button dismisses the tooltip. onDismiss runs whenever the
     * tooltip is dismissed.
     */
    public interface TooltipCallback {
        void onNext();

        void onDismiss();
    }
}
