/*
 * Measures the distance between coordinates and runs the steps that make location usable. It
 * requests fine location permission, then checks location settings through Play services. If that
 * check fails with a resolvable error, it asks the user to turn on GPS in a bottom sheet that
 * opens system settings. Results come back through two ItemClickListener callbacks, one for
 * location available and one for denied or skipped, and both are called with true. The host
 * activity must pass onActivityResult to handleActivityResult, because the settings screen is
 * launched with request code 101 and its outcome is read only there.
 */
package com.quatalia.farmerapps.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.maps.android.SphericalUtil;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.util.bottomsheet.BottomSheetConfirmConfirmationDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.android.core.SentryLogcatAdapter;

import app.common.listener.ItemClickListener;

public class LocationUtil {

    /**
     * Any coordinate that is exactly 0 is treated as unset and yields 0, so a point on the equator
     * or the prime meridian also gives 0. Otherwise the result is the great-circle distance in
     * meters.
     */
    public static double distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        if (lat1 == 0 || lon1 == 0 || lat2 == 0 || lon2 == 0) return 0;
        return SphericalUtil.computeDistanceBetween(
                new LatLng(lat1, lon1),
                new LatLng(lat2, lon2)
        );
    }

    /**
     * Converts meters to kilometres and formats the value with NumberUtil's grouping and up to
     * three decimals; for example, 2500 m shows as "2.5" in English or "2,5" in Indonesian. A zero
     * result, including the unset-coordinate case, shows "-".
     */
    public static String formatDistanceKm(double lat1, double lon1, double lat2, double lon2) {
        double km = distanceMeters(lat1, lon1, lat2, lon2) / 1000.0;
        if (km == 0) return "-";
        return NumberUtil.formatNumber(km);
    }

    public static void requestLocationPermission(
            AppCompatActivity activity,
            ItemClickListener<Boolean> onLocationEnabled,
            ItemClickListener<Boolean> onPermissionDenied
    ) {
        RxPermissions rxPermission = new RxPermissions(activity);

        // The permission request is subscribed on the io scheduler and observed on the main
        // thread, so the callbacks and the Toast run on the main thread.
        rxPermission
                .request(Manifest.permission.ACCESS_FINE_LOCATION)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(granted -> {
                    // When permission is granted, the settings check runs. When it is denied,
                    // onPermissionDenied is called and a toast is shown, and the settings check
                    // never runs.
                    if (granted) {
                        checkLocationSettings(activity, onLocationEnabled, onPermissionDenied);
                    } else {
                        onPermissionDenied.onItemClick(true);
                        Toast.makeText(
                                activity,
                                activity.getString(R.string.lbl_location_permition),
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                });

    }

    public static void checkLocationSettings(
            AppCompatActivity activity,
            ItemClickListener<Boolean> onLocationEnabled,
            ItemClickListener<Boolean> onPermissionDenied
    ) {
        // Asks for high-accuracy updates every 10 s, with a fastest interval of 5 s. The request
        // is used only to ask whether the current settings satisfy it; it does not start any
        // updates.
        LocationRequest locationRequest = LocationRequest.create()
                .setInterval(10_000)
                .setFastestInterval(5_000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        LocationSettingsRequest.Builder builder =
                new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build());

        // Listeners registered with the activity are removed when it stops, so a result that
        // arrives later is dropped.
        task.addOnSuccessListener(activity, response -> {
            onLocationEnabled.onItemClick(true);
        });

        // Only a resolvable failure leads to the GPS prompt, and any other failure calls neither
        // callback. The system resolution dialog is not started. Instead, requireGpsEnabled checks
        // the GPS provider itself and calls onLocationEnabled if GPS is already on.
        task.addOnFailureListener(activity, e -> {
            if (e instanceof ResolvableApiException) {
                try {
                    requireGpsEnabled(activity, onLocationEnabled, onPermissionDenied);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Request code 100 handles a resolution result: RESULT_OK reports location enabled, and
     * RESULT_CANCELED shows the GPS prompt again. Request code 101 is the return from the settings
     * screen, where the GPS provider state decides which callback fires. Any other request or
     * result code is ignored.
     */
    public static void handleActivityResult(
            AppCompatActivity activity,
            int requestCode,
            int resultCode,
            ItemClickListener<Boolean> onLocationEnabled,
            ItemClickListener<Boolean> onPermissionDenied) {
        switch (requestCode) {
            case 100:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        LocationManager mLocationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                        onLocationEnabled.onItemClick(true);
                        break;
                    case Activity.RESULT_CANCELED:
                        SentryLogcatAdapter.d("GPS", "User denied to access location");
                        requireGpsEnabled(activity, onLocationEnabled, onPermissionDenied);
                        break;
                }
                break;
            case 101:
                // Handle returning from GPS settings
                LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                // Only the GPS provider counts, so a device with network location alone is
                // reported as denied.
                boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

                if (!isGpsEnabled) {
                    onPermissionDenied.onItemClick(true);
                } else {
                    onLocationEnabled.onItemClick(true);
                }
                break;
        }
    }

    /**
     * When GPS is off, shows the bottom sheet; its save button opens settings and its ok button
     * reports denied. The tag lookup stops a second copy from appearing when this is called again,
     * for example after each cancelled resolution. When GPS is on, onLocationEnabled fires at
     * once.
     */
    public static void requireGpsEnabled(
            AppCompatActivity activity,
            ItemClickListener<Boolean> onLocationEnabled,
            ItemClickListener<Boolean> onPermissionDenied
    ) {
        LocationManager locationManager =
                (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);

        boolean isGpsOn =
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        if (!isGpsOn) {

            BottomSheetConfirmConfirmationDialog dialog =
                    BottomSheetConfirmConfirmationDialog.newInstance(
                            "GPS",
                            activity.getString(R.string.message_gps_enable),
                            activity.getString(R.string.open_setting)
                    );

            dialog.setSaveListener(view -> {
                openLocationSettings(activity, view);
            });

            dialog.setOkListener(view -> {
                onGpsDialogSkipped(onPermissionDenied, view);
            });


            if (activity.getSupportFragmentManager().findFragmentByTag("BottomSheetConfirmConfirmationDialog") == null) {
                dialog.show(activity.getSupportFragmentManager(), "BottomSheetConfirmConfirmationDialog");
            }

        } else {
            onLocationEnabled.onItemClick(true);
        }
    }

    private static void openLocationSettings(AppCompatActivity activity, View view) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // Launched with request code 101 so that handleActivityResult checks GPS again on return;
        // the settings screen's own result code is not relied on.
        activity.startActivityForResult(intent, 101);
    }

    private static void onGpsDialogSkipped(
            ItemClickListener onPermissionDenied,
            View view
    ) {
        // A skipped dialog is reported through the denial callback.
        onPermissionDenied.onItemClick(true);
    }
}
