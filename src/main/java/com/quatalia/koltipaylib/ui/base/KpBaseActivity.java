/*
 * Gives every screen a dependency-injection component that survives configuration changes, a
 * context wrapped in the configured language, toolbar and status-bar helpers, and a best-effort
 * current location. onCreate assigns an id that is saved in the instance state and used as the key
 * of a static cache of ComponentFactory objects, so a recreated activity reuses the same factory
 * until onDestroy runs outside a configuration change. Location moves from
 * requestLocationIfEnabled through the settings screen or the permission prompt to
 * requestLocation, then to onLastLocation or the one-shot locationCallback. Those store the
 * coordinates that getLocationString formats. attachBaseContext runs before onCreate and reads the
 * language from the app component.
 */
package com.quatalia.koltipaylib.ui.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.LongSparseArray;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.quatalia.koltipaylib.AlreDexApp;
import com.quatalia.koltipaylib.R;
import com.quatalia.koltipaylib.core.KpRepository;
import com.quatalia.koltipaylib.core.injection.component.DaggerKPConfigPersistentComponent;

import app.injection.ComponentFactory;
import app.injection.ScreenInjector;
import app.payment.di.ActivityModule;
import billing.LocaleContextWrapper;
import com.google.android.gms.location.FusedLocationProviderClient;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import timber.log.Timber;

@SuppressLint("Registered")
public class KpBaseActivity extends AppCompatActivity {
    /**
     * Bundle key under which activityId is saved, so a recreated instance finds its cached factory
     * again.
     */
    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    /**
     * Matched in onRequestPermissionsResult to tell the location prompt apart from other
     * permission requests.
     */
    private static final int LOCATION_REQUEST_CODE = 100;

    /**
     * Shared by every instance of this class and its subclasses in the process; ids start at 0.
     */
    private static final AtomicLong nextActivityId = new AtomicLong(0);
    /**
     * Static map from activity id to its ComponentFactory; entries outlive a single instance and
     * are removed in onDestroy only when no configuration change is under way.
     */
    private static final LongSparseArray<ComponentFactory> componentCache = new LongSparseArray<>();

    private KpRepository appConfig;
    private long activityId;

    private ScreenInjector component;
    LocationManager locationManager;
    FusedLocationProviderClient locationClient;

    public Toolbar toolbar;

    /**
     * Stays 0.0 until a fix arrives, so getLocationString returns "0.0,0.0" before then.
     */
    private double latitude = 0.0;
    private double longitude = 0.0;

    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // A restored instance reuses its saved id; a new one takes the next counter value.
        activityId = savedInstanceState != null
                ? savedInstanceState.getLong(KEY_ACTIVITY_ID)
                : nextActivityId.getAndIncrement();
        // After process death the counter restarts at 0 while a restored id may be higher, e.g.
        // restored id 7 with counter 0 moves the counter to 8, so a later new activity cannot
        // receive the id 7 still in use.
        if (nextActivityId.get() <= activityId) {
            nextActivityId.set(activityId + 1);
        }

        // A hit means this is a recreation such as a rotation, and the earlier factory with its
        // config-persistent state is reused.
        ComponentFactory componentFactory = componentCache.get(activityId, null);

        if (componentFactory == null) {
            componentFactory = DaggerKPConfigPersistentComponent.builder()
                    .appComponent(AlreDexApp.getAppComponent())
                    .build();
            componentCache.put(activityId, componentFactory);
        }

        // A new screen-level component is built on every creation from the cached factory, bound
        // to this instance through ActivityModule.
        this.component = componentFactory.createComponent(new ActivityModule(this));
        locationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    protected void attachBaseContext(final Context baseContext) {
        // Runs before onCreate, so appConfig is set here rather than there; the saved language
        // sets the locale for every resource lookup of this activity.
        appConfig = AlreDexApp.getAppComponent().getComponent();
        super.attachBaseContext(LocaleContextWrapper.wrap(baseContext, new Locale(appConfig.getLanguage())));
    }

    @Override
    protected void onDestroy() {
        // During a configuration change the same id comes back through the saved state, so the
        // factory must stay cached; otherwise it is dropped.
        if (!isChangingConfigurations()) {
            Timber.d("Clearing ConfigPersistentComponent id=%d", activityId);
            componentCache.remove(activityId);
        }
        // Stops any pending one-shot update so locationCallback is not called after the activity
        // is gone.
        locationClient.removeLocationUpdates(locationCallback);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == LOCATION_REQUEST_CODE) {
            // Only fine location is requested, so only the first entry is checked; a denial or a
            // cancelled prompt (empty array) does nothing.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLocation();
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // Either fine or coarse permission is enough to go on; with neither, fine location is
        // requested and the flow resumes in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_REQUEST_CODE);
        } else {
            locationClient.getLastLocation().addOnCompleteListener(task -> onLastLocation(this, task));
        }
    }

    private void onLastLocation(@NonNull Context context, Task<Location> t) {
        // A failed lookup leaves the earlier coordinates as they were.
        if (!t.isSuccessful()) {
            return;
        }
        Location location = t.getResult();

        if (location == null) {
            // No cached location: ask for a single fresh update
            LocationRequest locationRequest = LocationRequest.create();
            // Intervals are in milliseconds; with setNumUpdates(1) the callback fires once and the
            // request then ends.
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(5);
            locationRequest.setFastestInterval(0);
            locationRequest.setNumUpdates(1);
            // Replaces the client made in onCreate, so onDestroy removes updates through whichever
            // client was stored last.
            locationClient = LocationServices.getFusedLocationProviderClient(context);
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
        } else {
            // A cached fix is used directly, with no new request.
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the read in onCreate so the same cache entry is found after recreation.
        outState.putLong(KEY_ACTIVITY_ID, activityId);
    }

    protected void setupBackToolbar() {
        // The back arrow is tinted with the toolbar icon colour before it is handed to the action
        // bar.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_back);
        upArrow.setColorFilter(getResources().getColor(R.color.toolbar_icon), PorterDuff.Mode.SRC_ATOP);
        // With a theme action bar only the indicator is set; otherwise the layout's R.id.toolbar
        // is installed first, and a layout without one leaves the arrow unset.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        } else {
            toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                try {
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void requestLocationIfEnabled() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; if it is off the user is sent to system location
        // settings, and requestLocation runs on return whatever they chose.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            openLocationSettings();
        } else {
            requestLocation();
        }
    }
    public void setStatusBar(int statusBarColor, String statusBarLabelColor){

        Window window = getWindow();

        // statusBarLabelColor affects only the branch for versions before API 30.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            WindowInsetsController insetsController = window.getDecorView().getWindowInsetsController();

            // On Android 11 and above the light status bar appearance is always applied
            insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);

            window.setStatusBarColor(statusBarColor);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            // Starting from 0 and replacing the visibility flags clears earlier system-UI flags;
            // only the exact string "light" adds the light-status-bar flag, while null or any
            // other value leaves it off.
            int flags = 0;
            if (Objects.equals(statusBarLabelColor, "light")) {
                flags = flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }

            window.getDecorView().setSystemUiVisibility(flags);
            window.setStatusBarColor(statusBarColor);
        }
    }
    protected void setupToolbar(String title) {


        try {
            toolbar = findViewById(R.id.toolbar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // When the theme supplies an action bar, the layout toolbar is hidden so two bars are not
        // shown, and the title goes to the existing bar.
        if (getSupportActionBar() != null) {
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            }

            // setDisplayOptions replaces all display bits with the given value, which is why title
            // display is switched back on right after.
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            setTitle(title);
        } else {
            toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                try {
                    getSupportActionBar().setTitle(title);
                    getSupportActionBar().setDisplayOptions(4);
                    getSupportActionBar().setDisplayShowTitleEnabled(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Works like setupToolbar, except that it does not hide the layout toolbar when a theme bar
     * exists and it logs when the layout has no toolbar.
     */
    protected void setupToolbarWithSubtitle(String title, String subtitle) {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setSubtitle(subtitle);
        } else {
            toolbar = findViewById(R.id.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                try {
                    if (getSupportActionBar() != null) {
                        getSupportActionBar().setTitle(title);
                        getSupportActionBar().setSubtitle(subtitle);
                        getSupportActionBar().setDisplayOptions(4);
                        getSupportActionBar().setDisplayShowTitleEnabled(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                SentryLogcatAdapter.d("TAG", "mTopToolbar iS NULL!");
            }
        }
    }

    /**
     * Runs on the looper passed in onLastLocation and keeps the newest fix of the delivered batch.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();

                new StringBuilder().append(latitude).append("|").append(longitude);
            }
        }
    };

    /**
     * Registered as a field initializer, since result launchers must be registered before the
     * activity is started.
     */
    private final ActivityResultLauncher<Intent> locationSettingsLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onLocationSettingsResult);

    private void openLocationSettings() {
        Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        locationSettingsLauncher.launch(settingsIntent);
    }

    /**
     * The result code is ignored; requestLocation runs in every case and goes through its own
     * permission check and last-location lookup.
     */
    private void onLocationSettingsResult(ActivityResult result) {
        requestLocation();
    }

    public ScreenInjector getComponent() {
        return component;
    }

    /**
     * Joins with a comma using Java's default double text, e.g. 12.5 and -3.0 give "12.5,-3.0".
     */
    public String getLocationString() {
        String latLng = "";
        try {
            latLng = latitude + "," + longitude;
        }catch (Exception ignore){}

        return latLng;
    }

}
