/*
 * Gets a one-off device location from Android's LocationManager when constructed, and again each
 * time updateLocation is called. updateLocation checks which providers are enabled and whether
 * location permission is granted, asks the network provider first, and asks GPS only when no
 * location is held yet. The result is kept in lastLocation, latitude and longitude. The
 * LocationListener callbacks are empty, so no later fix arrives by callback, and onBind returns
 * null, so the service cannot be bound.
 */
package app.local;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

public class LocationService extends Service implements LocationListener {

    /**
     * Used for the system service lookup and the permission checks, in place of the service's own
     * context.
     */
    private final Context context;

    // flag for GPS status
    boolean gpsEnabled = false;

    // flag for network status
    boolean networkEnabled = false;

    // flag for whether any location provider is enabled
    boolean locationAvailable = false;

    // location
    Location lastLocation;

    // latitude & longitude
    double latitude;
    /**
     * Both stay 0.0 until a provider returns a last known location, and keep their previous values
     * when a later call finds none.
     */
    double longitude;

    protected LocationManager locationManager;

    public LocationService(Context context) {
        this.context = context;
        // Fills the location fields during construction, so the caller can read them as soon as
        // the object is created.
        updateLocation();
    }

    /**
     * Function to get location
     */
    public Location updateLocation() {
        try {
            locationManager = (LocationManager) context
                .getSystemService(LOCATION_SERVICE);

            // getting GPS status
            gpsEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            networkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With both providers off, nothing is queried and locationAvailable keeps its earlier
            // value; the method then returns whatever lastLocation already held.
            if (!gpsEnabled && !networkEnabled) {
                // no location provider is enabled
            } else {
                // Set whenever at least one provider is enabled; nothing here sets it back to
                // false.
                this.locationAvailable = true;
                if (networkEnabled) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                        // no location permission granted
                        return null;
                    }

                    // Registers this object for updates every 60000 ms or 10 m and removes it
                    // again once the last known location is read. onLocationChanged ignores the
                    // updates, so latitude and longitude change only when updateLocation runs.
                    locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        60000,
                        10, this);
                    if (locationManager != null) {
                        lastLocation = locationManager
                            .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        locationManager.removeUpdates(this);

                        if (lastLocation != null) {
                            latitude = lastLocation.getLatitude();
                            longitude = lastLocation.getLongitude();
                        }
                    }
                }

                // if GPS Enabled get lat/long using GPS Services
                if (gpsEnabled) {
                    // GPS is asked only while lastLocation is still null, for example when the
                    // network provider had no cached fix. A location kept from an earlier call
                    // also skips this step.
                    if (lastLocation == null) {
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                            // no location permission granted
                            return null;
                        }
                        locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            60000,
                            10, this);
                        if (locationManager != null) {
                            lastLocation = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                            locationManager.removeUpdates(this);

                            if (lastLocation != null) {
                                latitude = lastLocation.getLatitude();
                                longitude = lastLocation.getLongitude();
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            // Any exception, such as a failed service lookup, is printed, and the method falls
            // through to return the current lastLocation.
            e.printStackTrace();
        }

        // May be null when no provider had a cached fix. The permission checks above return null
        // directly when neither location permission is granted.
        return lastLocation;
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

}
