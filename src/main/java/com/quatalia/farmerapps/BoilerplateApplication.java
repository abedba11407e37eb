package com.quatalia.farmerapps;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Configuration;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatConfig;
import com.google.firebase.FirebaseApp;
import com.obnetix.sdk.main.ObnetixSDK;
import com.peldavik.sdk.chat.core.PeldavikCore;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.injection.component.DaggerApplicationComponent;
import com.quatalia.farmerapps.util.CommodityUtil;
import com.quatalia.koltipaylib.AlreDexApp;

import app.config.RunMode;
import app.di3.ServiceModule;
import app.local.AppPreferences;
import app.payment2.PaymentComponent;
import secret.SecretData;
import download.AppContextHolder;
import org.koin.core.error.KoinAppAlreadyStartedException;
import timber.log.Timber;
import uidata.CustomUiResource;
import zendesk.core.Zendesk;

/**
 * The application named in the manifest. It keeps the statics the code reads the application
 * through, builds the app component once, and starts the libraries that later screens expect
 * started: the e-money library, the banking SDK, the chat and support-chat SDKs, logging, Firebase.
 * WorkManager initialises on demand through {@link Configuration.Provider}.
 */
public class BoilerplateApplication extends Application implements Configuration.Provider {

    /** The application as a Context, for code that has none at hand. */
    public static Context appContext;
    /** Same object as appContext (older callers read this name). */
    public static Context context;
    public static BoilerplateApplication instance;

    private PaymentComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = this;
        context = this;

        // One debug tree for the process (the code logs through Timber.d); a second application
        // object in the same process (tests) plants none.
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }

        // Without google-services values there are no options: initializeApp then returns null and
        // Firebase stays off, which the push code already tolerates.
        FirebaseApp.initializeApp(this);

        getApplicationComponent();

        // Every screen reads the download helper's holder (BaseActivity.onCreate).
        AppContextHolder.init2(this);

        AlreDexApp.initialize(this);
        // The library reads its preferences and builds its HTTP clients through this context
        // (KpRepository.initPreferences, the service generators) before any of its screens opens.
        AlreDexApp.setContext(this);
        // Its settings live in the host's preferences file from the start: the landing page's
        // server setting writes the library's run mode there before anyone has signed in.
        AlreDexApp.getAppComponent().getComponent().initPreferences("android_boilerplate_pref_file");

        // Production mode is the live banking environment; every other mode is the test one.
        RunMode runMode = CommodityUtil.isProductionEnvironment(AppPreferences.getDefaultInstance().getMode())
                ? RunMode.LIVE : RunMode.TEST;
        // No partner credentials are kept in the app: null leaves what the SDK has stored.
        try {
            ObnetixSDK.INSTANCE.initialize(new SecretData(null, null, null), this, runMode,
                    new CustomUiResource(
                            colorHex(R.color.colorPrimary),
                            colorHex(R.color.colorPrimaryDark),
                            colorHex(R.color.colorAccent),
                            colorHex(R.color.black_80),
                            colorHex(R.color.white),
                            colorHex(R.color.black_100),
                            colorHex(R.color.gray),
                            ""));
        } catch (KoinAppAlreadyStartedException e) {
            // Declared by the SDK; it adds its modules to a Koin that is already running instead.
            Timber.w(e);
        }

        PeldavikCore.init(this, "");
        Zendesk.INSTANCE.init(this, "", "", "");
        Freshchat.getInstance(this).init(new FreshchatConfig("", ""));
    }

    private String colorHex(int colorRes) {
        return String.format("#%06X", 0xFFFFFF & ContextCompat.getColor(this, colorRes));
    }

    public static BoilerplateApplication getInstance(Context context) {
        return (BoilerplateApplication) context.getApplicationContext();
    }

    public static BoilerplateApplication get(Context context) {
        return (BoilerplateApplication) context.getApplicationContext();
    }

    /** The app component, built on first use and kept for the process. */
    public synchronized PaymentComponent getApplicationComponent() {
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .setModule(new ServiceModule(this))
                    .build();
        }
        return applicationComponent;
    }

    /** The commodity code the login or selection stored ("1" cocoa ... "6"), "1" before any. */
    public static String getStoredCommodityType() {
        return AppPreferences.getDefaultInstance().getCommodity();
    }

    /** The stored variant as region code ("0" global, "1" Indonesia, "2" rubber build). */
    public static String getStoredRegion() {
        return AppPreferences.getDefaultInstance().getVariant();
    }

    public static String getVariant() {
        return AppPreferences.getDefaultInstance().getVariant();
    }

    public static String getCommodity() {
        return AppPreferences.getDefaultInstance().getCommodity();
    }

    /** The trace app's name for the stored commodity type (and region). */
    public static String getTraceAppName() {
        return CommodityUtil.getTraceAppName(getStoredCommodityType());
    }

    /** The app configuration value: the stored commodity type. */
    public static String getAppConfig() {
        return CommodityUtil.getAppConfigValue();
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
