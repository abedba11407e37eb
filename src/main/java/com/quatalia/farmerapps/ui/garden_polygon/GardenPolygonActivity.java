/*
 * Shows one garden, read from the launching intent's "data" extra, on a hybrid Google map.
 * onCreate reads the garden and requests the map asynchronously. onMapReady then adds a list row,
 * a pin and a red outline parsed from the garden's JSON polygon string. Once fine location
 * permission is held, either when the map is ready or after the runtime prompt, a GoogleApiClient
 * is built and connected; onConnected subscribes to fused location updates, and onLocationChanged
 * keeps a single current-position marker. googleMap is assigned only in onMapReady, and the
 * permission and location paths start from there, so they run after it. onDestroy removes the
 * updates and disconnects the client.
 */
package com.quatalia.farmerapps.ui.garden_polygon;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.quatalia.farmcloud.R;
import com.quatalia.farmerapps.data.model.Garden;
import com.quatalia.farmerapps.ui.base.BaseActivity;
import com.quatalia.farmerapps.util.DialogFactory;

import javax.inject.Inject;

import certificate.AnalyticsTracker;
import app.subscription.SubscriptionPresenter;
import app.subscription.SubscriptionView;

import org.json.JSONArray;
import org.json.JSONObject;

public class GardenPolygonActivity extends BaseActivity implements SubscriptionView, OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, View.OnClickListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {

    @BindView(R.id.main_container)
    LinearLayout mContainer;
    @BindView(R.id.list_garden)
    LinearLayout mListGarden;
    @BindView(R.id.btn_arrow_back)
    ImageView mBtnBack;
    @Inject
    SubscriptionPresenter presenter;
    @Inject
    AnalyticsTracker analytics;

    private SupportMapFragment mapFragment;

    private GoogleMap googleMap;
    private LocationRequest locationRequest;
    private GoogleApiClient googleApiClient;
    private Location lastLocation;
    private Marker currentMarker;

    /**
     * Set once in onCreate from the intent extra. onMapReady and focusGardenPolygon read its
     * coordinates and polygon string.
     */
    private Garden garden;

    /**
     * The returned intent has no "data" extra. onCreate reads the garden from that key, so a
     * caller adds it before starting the activity.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, GardenPolygonActivity.class);
        return intent;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return true;
    }

    /**
     * Does nothing when fine location is already granted. Otherwise it asks with request code 99,
     * first showing an explanation dialog when the system says a rationale is due. The answer
     * arrives in onRequestPermissionsResult, which matches the same code 99.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle("Location Permission Needed")
                        .setMessage("This app needs the Location permission, please accept to use location functionality")
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //Prompt the user once explanation has been shown
                                ActivityCompat.requestPermissions(GardenPolygonActivity.this,
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        99);
                            }
                        })
                        .create()
                        .show();


            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        99);
            }
        }
    }

    /**
     * Row click handler. It zooms to the garden's pin at level 12 and shows a snackbar when the
     * polygon string is an empty JSON array. Drawing the outline stays in onMapReady.
     */
    private void focusGardenPolygon(LatLng latLng, View view) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 12));
        String polygon = garden.polygon();
        try {
            JSONArray jsonArray = new JSONArray(polygon);
            if (jsonArray.length() <= 0) {
                DialogFactory.showSnackbar(mContainer, getString(R.string.farm_no_polygon_message), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogFactory.showSnackbar(mContainer, getString(R.string.farm_no_polygon_message), null);
        }

    }

    /**
     * Uses a LocationRequest with default settings. Updates are requested only if permission still
     * holds at connect time, and they are delivered to onLocationChanged.
     */
    @Override
    public void onConnected(Bundle bundle) {
        locationRequest = new LocationRequest();
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * MissingPermission lint is suppressed because setMyLocationEnabled is reached only behind a
     * checkSelfPermission test.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap googleMapController) {
        googleMap = googleMapController;
        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        googleMap.getUiSettings().setAllGesturesEnabled(true);
        // Without a garden nothing is drawn, but the location setup below still runs.
        if (garden != null) {
            View rowView;
            rowView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.row_garden, null);
            TextView lblLandOwnership = rowView.findViewById(R.id.txt_land_ownership);
            lblLandOwnership.setText(garden.landOwnerShip());
            TextView lblSize = rowView.findViewById(R.id.txt_size);
            lblSize.setText(garden.size());
            TextView lblGardenNr = rowView.findViewById(R.id.txt_garden_nr);
            // Appends " " plus the number to the label text, or " -" when the number is null;
            // number 7 gives the label followed by " 7".
            lblGardenNr.setText(
                    getResources().getString(R.string.garden_lbl_garden) +
                            (garden.gardenNr() == null ? " -" : " " + garden.gardenNr()));

            // The row is added and made clickable only when both coordinates are non-empty, so a
            // garden without a location gets no row and no pin. The coordinates are parsed as
            // float, so non-numeric text throws NumberFormatException here.
            if (!TextUtils.isEmpty(garden.latitude()) && !TextUtils.isEmpty(garden.longitude())) {
                LatLng farm = new LatLng(Float.parseFloat(garden.latitude()), Float.parseFloat(garden.longitude()));
                rowView.setOnClickListener((view) -> focusGardenPolygon(farm, view));
                mListGarden.addView(rowView);
                googleMap.addMarker(new MarkerOptions().position(farm)
                        .title(garden.production()).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_farm)))
                        .setTag(garden);
                // Zoom 12 is only the starting view. A parsed polygon below moves the camera
                // again, to its first point at zoom 14.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(farm, 12));
            }
            PolygonOptions p = new PolygonOptions();
            p.strokeWidth(1.2f);
            p.strokeColor(Color.RED);
            p.clickable(false);

            if (garden.polygon() != null) {

                // the polygon is a JSON array of {latitude, longitude} points
                String polygon = garden.polygon();
                try {
                    // Each element must be an object with latitude and longitude values. A bad
                    // element is logged and skipped, so the remaining points still form the
                    // outline.
                    JSONArray shiftTimes = new JSONArray(polygon);
                    for (int t = 0; t < shiftTimes.length(); t++) {
                        try {
                            JSONObject jsonObject = shiftTimes.getJSONObject(t);
                            String lat = jsonObject.getString("latitude");
                            String lon = jsonObject.getString("longitude");
                            LatLng location = new LatLng(Float.parseFloat(lat), Float.parseFloat(lon));
                            p.add(location);
                            // Only the first point moves the camera, at zoom 14, which is closer
                            // than the pin's 12.
                            if (t == 0) {
                                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 14));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // The outline is added only if at least one point parsed. If every element
                    // failed, nothing is drawn.
                    if (p.getPoints() != null && p.getPoints().size() > 0) {
                        googleMap.addPolygon(p);
                    }
                } catch (Exception e) {
                    // A string that is not a JSON array leaves the map with just the pin.
                    e.printStackTrace();
                }

            }
        }
        // Runs whether or not a garden exists. The client is built here only when permission is
        // already granted; otherwise it waits for onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //Location Permission already granted
            buildGoogleApiClient();
            googleMap.setMyLocationEnabled(true);
        } else {
            //Request Location Permission
            requestLocationPermission();
        }
    }

    /**
     * Creates and connects the location client, with this activity receiving onConnected or
     * onConnectionFailed. It is called from onMapReady or from onRequestPermissionsResult.
     */
    protected synchronized void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        googleApiClient.connect();
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is given this listener, in onCreate.
        if (view == mBtnBack) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because presenter and analytics are injected fields used a few
        // lines below.
        getActivityComponent().injectGardenPolygonActivity(this);
        setContentView(R.layout.activity_garden_polygon);
        // Binding must precede the mBtnBack and mContainer uses.
        ButterKnife.bind(this);
        presenter.attachView(this);
        mBtnBack.setOnClickListener(this);
        garden = getIntent().getParcelableExtra("data");
        analytics.attach(this);
        // Dereferences garden, so the "data" extra has to be present.
        analytics.trackScreen("Farm Polygon", "Farm Number: " + garden.gardenNr());
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // onMapReady is called later, once the map is available.
        mapFragment.getMapAsync(this);
    }

    /**
     * Every menu item, including the action bar's up arrow, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        analytics.detach();
        // The client exists only if permission was granted at some point. Updates are removed only
        // while it is connected; then it is disconnected.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
            }
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Removes the previous marker before adding a new one, so at most one current-position
        // marker exists. The camera is not moved, so the view stays on the garden.
        presenter.attachView(this);
        lastLocation = location;
        if (currentMarker != null) {
            currentMarker.remove();
        }

        //Place current location marker
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title("Current Position");
        markerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_user_location));
        currentMarker = googleMap.addMarker(markerOptions);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        // Only code 99, the code requestLocationPermission uses, is handled. Other codes are
        // ignored.
        switch (requestCode) {
            case 99:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // permission was granted
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                        // Keeps a second client from being built when one already exists.
                        // googleMap is set by now because the request started in onMapReady.
                        if (googleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        googleMap.setMyLocationEnabled(true);
                    }

                } else {

                    // permission denied
                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-attaches the presenter each time the screen returns to the foreground.
        presenter.attachView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
