/*
 * Base activity that, on creation, warns about rooted devices with a dialog that offers to exit,
 * and gives each screen a numeric id that is kept across configuration changes through saved
 * state. A static cache maps that id to a config-persistent component, so a recreated activity
 * reuses the same component; each instance then builds its own ScreenInjector from it. The cache
 * entry is dropped in onDestroy only when the activity is not changing configuration. Subclasses
 * also get a toolbar helper and network listener registration, which maps each listener to one
 * ConnectivityManager callback.
 */
package com.quatalia.farmerapps.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.LongSparseArray;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.BoilerplateApplication;
import com.quatalia.farmerapps.injection.component.DaggerConfigPersistentComponent;
import com.quatalia.farmerapps.util.DialogFactory;
import com.quatalia.farmerapps.util.LocaleHelper;
import com.quatalia.farmerapps.util.network.NetworkStateListener;
import com.scottyab.rootbeer.RootBeer;

import app.di3.ActivityHolder;
import app.payment2.PaymentFactory;
import app.payment2.ScreenInjector;

import download.AppContextHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

@SuppressLint("Registered")
public class BaseActivity extends LocalizationActivity {

    public Toolbar toolbar;

    /**
     * Static, so it is shared by every activity instance in the process and keyed by activityId.
     * After process death it is empty, so a restored id finds no entry and a new component is
     * built.
     */
    private static final LongSparseArray<PaymentFactory> componentCache =
            new LongSparseArray<>();

    /**
     * Hands out ids from 0 upward; getAndIncrement gives the current value and moves the counter
     * on.
     */
    private static final AtomicLong activityIdCounter = new AtomicLong(0);

    private long activityId;

    /**
     * Set at the end of onCreate; subclasses must call super.onCreate before getActivityComponent,
     * or they get null.
     */
    private ScreenInjector activityComponent;
    private AppContextHolder helper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        RootBeer rootBeer = new RootBeer(this);
        if (rootBeer.isRooted()) {
            BaseActivity activity = this;

            // The warning does not stop onCreate; setup continues, and the dialog's button calls
            // exitApp.
            DialogFactory.showWarningDialog(this, "Your device is rooted", view -> activity.exitApp(view));
        }

        // A restored id comes from the bundle; otherwise a new one is taken, e.g. counter 5 gives
        // id 5 and leaves the counter at 6.
        activityId = savedInstanceState != null ? savedInstanceState.getLong(
                "KEY_ACTIVITY_ID") : activityIdCounter.getAndIncrement();
        if (savedInstanceState != null) {
            // Keep the counter past every restored id so new screens never reuse one.
            if (activityIdCounter.get() <= activityId) activityIdCounter.set(activityId + 1);
        }
        // Create the ActivityComponent and reuses cached ConfigPersistentComponent if this is
        // being called after a configuration change.

        LocaleHelper.wrapWithSavedLocale(this);

        // A miss (null default) means a first creation, or a cache cleared after process death.
        PaymentFactory component = componentCache.get(activityId, null);
        if (component == null) {
            timber.log.Timber.d("Creating new ConfigPersistentComponent id=%d", activityId);
            component = DaggerConfigPersistentComponent.builder()
                    .dependencies(BoilerplateApplication.get(this).getApplicationComponent())
                    .build();
            componentCache.put(activityId, component);
        }
        // A new ActivityHolder is made for each instance, so the injector is per instance while
        // the cached component outlives rotations.
        activityComponent = component.create(new ActivityHolder(this));

        helper = AppContextHolder.getInstance2();

    }


    @Override
    protected void onDestroy() {
        // isChangingConfigurations is true on rotation, so the entry is kept for the recreated
        // instance, which reads the same id from saved state.
        if (!isChangingConfigurations()) {
            timber.log.Timber.d("Clearing ConfigPersistentComponent id=%d", activityId);
            componentCache.remove(activityId);
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the id so the next onCreate finds the cached component.
        outState.putLong("KEY_ACTIVITY_ID", activityId);
    }

    public ScreenInjector getActivityComponent() {
        return activityComponent;
    }


    /**
     * finishAffinity closes this activity and those below it in the task that share its affinity.
     */
    private void exitApp(View view) {
        finishAffinity();
    }

    protected void setupToolbar(String title) {
        toolbar = findViewById(R.id.toolbar);
        // If the layout has no toolbar view, nothing is set up.
        if (toolbar!=null){
            setSupportActionBar(toolbar);
            // Any exception from the action bar calls is only printed, so a failed title setup
            // does not crash the screen.
            try {
                getSupportActionBar().setTitle(title);
                getSupportActionBar().setDisplayOptions(4);
                getSupportActionBar().setDisplayShowTitleEnabled(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /** The injector of this screen (same as getActivityComponent). */
    public ScreenInjector activityComponent() {
        return activityComponent;
    }

    /** The network callbacks registered for listeners of this screen. */
    private final Map<NetworkStateListener, ConnectivityManager.NetworkCallback> networkCallbacks = new HashMap<>();

    /**
     * Tells listener, on the main thread, when the default network comes or goes, until
     * unregisterNetworkListener. A second registration of the same listener is ignored.
     */
    public void registerNetworkListener(NetworkStateListener listener) {
        // A null manager or an already registered listener returns without adding a callback.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || networkCallbacks.containsKey(listener)) {
            return;
        }
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Network callbacks do not run on the UI thread, so each change is posted to it
                // before the listener is called.
                runOnUiThread(() -> listener.onConnectivityChanged(true));
            }

            @Override
            public void onLost(Network network) {
                runOnUiThread(() -> listener.onConnectivityChanged(false));
            }
        };
        manager.registerDefaultNetworkCallback(callback);
        // Stored only after registration, so the map holds only callbacks the manager knows.
        networkCallbacks.put(listener, callback);
    }

    public void unregisterNetworkListener(NetworkStateListener listener) {
        // The entry is removed even if the manager is null; an unknown listener gives null and
        // nothing is unregistered.
        ConnectivityManager.NetworkCallback callback = networkCallbacks.remove(listener);
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (callback != null && manager != null) {
            manager.unregisterNetworkCallback(callback);
        }
    }
}
