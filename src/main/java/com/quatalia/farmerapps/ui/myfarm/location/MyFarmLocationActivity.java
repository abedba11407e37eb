/*
 * Lets the user pick a location by panning a satellite-style map and returns the coordinates at
 * the map centre to the calling screen. onCreate binds views and asks for the map. onMapReady then
 * stores the map, checks or requests the fine-location permission and registers a camera-idle
 * listener. After that it centres the camera on coordinates passed in the intent, or on the
 * device's last known location. Each time the camera stops, the centre point is reverse-geocoded
 * into the two labels. A connected GoogleApiClient streams location updates that redraw a single
 * current-position marker.
 */
package com.quatalia.farmerapps.ui.myfarm.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.MessageUtil;
import com.quatalia.farmerapps.util.RxUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import com.google.android.gms.maps.OnMapReadyCallback;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * The class is its own callback for map readiness, API client connection events and location
 * updates, so all those results arrive as the methods below.
 */
public class MyFarmLocationActivity extends BaseActivity implements OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, com.google.android.gms.location.LocationListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvLocationTitle)
    TextView tvLocationTitle;
    @BindView(R.id.tvLocationSubTitle)
    TextView tvLocationSubTitle;
    @BindView(R.id.btnChooseLocation)
    Button btnChooseLocation;

    /**
     * Stays null until onMapReady runs; chooseLocation checks for null, while the other map calls
     * run only after onMapReady.
     */
    private com.google.android.gms.maps.GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    /**
     * Built only once the permission is granted, so it may still be null at destroy time, which is
     * why onDestroy checks it.
     */
    private GoogleApiClient googleApiClient;
    private Location lastLocation;

    private LocationRequest locationRequest;

    /**
     * The single marker showing the device position; it is replaced rather than added to on each
     * update.
     */
    private com.google.android.gms.maps.model.Marker currentMarker;
    /**
     * The subscription of the latest reverse-geocode lookup, disposed before a new lookup starts
     * and in onDestroy, so an older result cannot overwrite the labels after a newer lookup has
     * begun.
     */
    io.reactivex.disposables.Disposable locationDisposable;

    /**
     * Does nothing when the permission is already held; otherwise it asks the system either
     * directly or after a rationale dialog. Both paths use request code 99, which
     * onRequestPermissionsResult matches.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(MyFarmLocationActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        99);
                            }
                        })
                        .create()
                        .show();

            } else {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        99);
            }
        }
    }

    /**
     * The extras use the same keys that chooseLocation puts in its result, so a previously chosen
     * point can be passed straight back in; passing 0, 0 makes the screen fall back to the device
     * location.
     */
    public static Intent newIntent(Context context, double latitude, double longitude) {
        Intent intent = new Intent(context, MyFarmLocationActivity.class);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        return intent;
    }

    /**
     * A stored point counts as given when either coordinate is non-zero. For example, (-6.2, 0) is
     * used as is, but exactly (0, 0) is treated as absent and the device's last location is used
     * instead.
     */
    private void requestCurrentLocation() {
        double latitude = getIntent().getDoubleExtra("latitude", 0);
        double longitude = getIntent().getDoubleExtra("longitude", 0);

        if (latitude != 0 || longitude != 0) {
            this.moveCameraToLocation(
                    new LatLng(latitude, longitude)
            );
        } else {
            LocationServices.getFusedLocationProviderClient(this).getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // getLastLocation can deliver null when no fix is cached; the camera
                            // then stays at the map's default position.
                            if (location != null) {
                                try {
                                    double latitude = location.getLatitude();
                                    double longitude = location.getLongitude();
                                    moveCameraToLocation(
                                            new LatLng(latitude, longitude)
                                    );
                                } catch (Exception e) {
                                    Toast.makeText(MyFarmLocationActivity.this,
                                            MessageUtil.getDefaultErrorMessage(e), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * First jumps to zoom 12 at the target, then animates to zoom 17 over 750 ms around the same
     * centre. Any failure is only printed to the log, not shown to the user.
     */
    private void moveCameraToLocation(LatLng latLng) {
        try {
            googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                            latLng,
                            12
                    )
            );
            googleMap.animateCamera(
                    CameraUpdateFactory.zoomTo(
                            17
                    ),
                    750,
                    null
            );

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * findFragmentById needs the inflated layout, so this must run after setContentView;
     * getMapAsync later calls onMapReady on this activity.
     */
    private void initMap() {
        mapFragment = (SupportMapFragment)
                this.getSupportFragmentManager()
                        .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Called after buildGoogleApiClient's connect succeeds. Updates use a default LocationRequest
     * and arrive in onLocationChanged; the permission is checked again because requesting updates
     * requires it.
     */
    @Override
    public void onConnected(Bundle bundle) {
        locationRequest = new LocationRequest();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    /**
     * The map must be stored first because every later step uses it. The idle listener is
     * registered before the camera is moved, so the initial position also gets an address once the
     * move settles.
     */
    @Override
    public void onMapReady(com.google.android.gms.maps.GoogleMap googleMapController) {
        googleMap = googleMapController;
        // hybrid map type
        googleMap.setMapType(4);
        googleMap.getUiSettings().setAllGesturesEnabled(true);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED) {
            buildGoogleApiClient();
            // Showing the my-location layer requires the permission, so it sits inside the granted
            // branch.
            googleMap.setMyLocationEnabled(true);
        } else {
            requestLocationPermission();
        }
        setupReverseGeocoding();
        requestCurrentLocation();
    }

    /**
     * Returns the camera centre, not the device position or marker, with RESULT_OK. Taps are
     * ignored until the map is ready.
     */
    @OnClick(R.id.btnChooseLocation)
    void chooseLocation() {
        if (googleMap != null) {
            LatLng selectedLocation = googleMap
                    .getCameraPosition()
                    .target;
            Intent intent = new Intent();
            intent.putExtra("longitude", selectedLocation.longitude);
            intent.putExtra("latitude", selectedLocation.latitude);

            setResult(
                    RESULT_OK,
                    intent
            );
            finish();
        }
    }

    /**
     * Order matters: injection precedes content, views are bound only after setContentView
     * inflates them, and the toolbar must be bound before it becomes the action bar.
     */
    @Override
    @SuppressLint("WrongConstant")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectMyFarmLocationActivity(this);
        setContentView(R.layout.activity_my_farm_location);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            // display home as up
            getSupportActionBar().setDisplayOptions(4);
            getSupportActionBar().setDisplayShowTitleEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        }
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_black);
        setTitle(getString(R.string.gps_location));

        initMap();
        initReserved();
    }

    /**
     * Cancels any pending geocode lookup. Location updates are removed only while connected, since
     * removal needs a connected client; then the client is disconnected.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtil.disposeIfNotDisposed(locationDisposable);
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
    }

    /**
     * Removing the previous marker first keeps at most one current-position marker on the map.
     * lastLocation keeps the most recent fix.
     */
    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (currentMarker != null) {
            currentMarker.remove();
        }

        LatLng latLng = new LatLng(
                location.getLatitude(),
                location.getLongitude()
        );
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.ic_marker_current_position));
        this.currentMarker = googleMap.addMarker(markerOptions);
    }

    /**
     * Up navigation behaves like Back. Because setResult is only called in chooseLocation, leaving
     * this way gives the caller the default cancelled result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only code 99 is handled here, and it returns without calling super. An empty result array
     * from a cancelled request falls into the denied branch. googleMap is non-null here because
     * the request is only made from onMapReady after the map is stored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
            String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {

                        // The client is built only if none exists, avoiding a second connection
                        // and a duplicate stream of updates.
                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        googleMap.setMyLocationEnabled(true);
                    }

                } else {
                    //permission denied
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * connect is asynchronous; the outcome arrives later through onConnected or
     * onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        googleApiClient.connect();
    }

    private void initReserved() {
    }

    /**
     * Each time the camera stops moving, the centre point is looked up for at most one address.
     * The lookup runs on the io scheduler, and its result updates the labels on the main thread.
     */
    private void setupReverseGeocoding() {
        googleMap.setOnCameraIdleListener(new com.google.android.gms.maps.GoogleMap.OnCameraIdleListener() {
            @Override
            public void onCameraIdle() {
                LatLng selectedLocation = googleMap
                        .getCameraPosition()
                        .target;
                RxUtil.disposeIfNotDisposed(locationDisposable);
                new pl.charmas.android.reactivelocation2.ReactiveLocationProvider(
                        MyFarmLocationActivity.this
                )
                        .getReverseGeocodeObservable(
                                selectedLocation.latitude,
                                selectedLocation.longitude,
                                1
                        )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<List<Address>>() {
                            @Override
                            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                                locationDisposable = d;
                            }

                            @Override
                            public void onNext(List<Address> addresses) {
                                try {
                                    // An empty address list makes get(0) throw; the exception is
                                    // swallowed, so the labels keep their previous text.
                                    Address address = addresses.get(0);
                                    tvLocationTitle.setText(address.getAdminArea());
                                    tvLocationSubTitle.setText(address.getAddressLine(0));
                                } catch (Exception err) {

                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Clearing both labels stops a failed lookup from leaving the
                                // address of an earlier camera position on screen.
                                tvLocationTitle.setText("");
                                tvLocationSubTitle.setText("");
                                Toast.makeText(MyFarmLocationActivity.this,
                                        MessageUtil.getDefaultErrorMessage(e), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onComplete() {

                            }
                        });

            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {

    }
}
